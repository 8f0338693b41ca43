/*
 * Static helpers for recorder setup. They find an encoder for a MIME type, pick a YUV420 color
 * format the frame converters can feed, and read total and available device memory in megabytes
 * for choosing the frame rate. Both memory readers return -1 when the query throws.
 */
package ai.advance.common.camera;

import android.app.ActivityManager;
import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
class VideoRecorderUtil {
    private static Context appContext;

    /**
     * Takes the first format in the codec's own list that is one of the accepted YUV420 layouts,
     * or 0 when none is.
     */
    public static int selectColorFormat(MediaCodecInfo codecInfo,
                                        String mimeType) {
        MediaCodecInfo.CodecCapabilities capabilities
                = codecInfo.getCapabilitiesForType(mimeType);
        for (int i = 0; i < capabilities.colorFormats.length; i++) {
            int colorFormat = capabilities.colorFormats[i];
            if (isSupportedColorFormat(colorFormat)) {
                return colorFormat;
            }
        }
        return 0;
    }

    /**
     * Integer division truncates: 1,572,864 bytes is 1.5 MB and gives 1.
     */
    private static long bytesToMb(long bytes) {
        return bytes / 1_024 / 1_024;
    }

    /**
     * Available memory in megabytes, used by the recorder to choose its frame rate.
     */
    public static long getAvailableMemory(Context context) {
        appContext = context;
        try {
            ActivityManager actManager
                    = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            actManager.getMemoryInfo(memInfo);
            return bytesToMb(memInfo.availMem);
        } catch (Exception exception) {
            return -1L;
        }
    }

    /**
     * Returns the first encoder in list order that lists the type, compared ignoring case, or null
     * when none does.
     */
    public static MediaCodecInfo findEncoderInfo(String mimeType) {
        for (int i = 0, n = MediaCodecList.getCodecCount(); i < n; i++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            if (!codecInfo.isEncoder()) {
                continue;
            }
            for (String type : codecInfo.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mimeType)) {
                    return codecInfo;
                }
            }
        }
        return null;
    }

    /**
     * Accepts planar, packed planar and semi-planar YUV420, the layouts the recorder's converters
     * write.
     */
    private static boolean isSupportedColorFormat(int colorFormat) {
        switch (colorFormat) {
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar:
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
                return true;
            default:
                return false;
        }
    }

    /**
     * Same query as getAvailableMemory, but reads the device's total memory.
     */
    public static long getTotalMemory(Context context) {
        try {
            ActivityManager actManager
                    = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            actManager.getMemoryInfo(memInfo);
            return bytesToMb(memInfo.totalMem);
        } catch (Exception exception) {
            return -1L;
        }
    }
}
