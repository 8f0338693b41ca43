/*
 * Exposes the static capture state to callers through inheritance from LivenessBitmapCache and
 * adds a lookup of the recorded video file in the app's private files directory.
 */
package ai.advance.liveness.lib;

import android.content.Context;

import java.io.File;

/**
 * 活体检测最终反馈给调用者的结果对象
 */
public class LivenessResult extends LivenessBitmapCache {

    private static EKYCPlusResult ekycPlusResult;

    public static void setEkycPlusResult(EKYCPlusResult ekycPlusResult) {
    }

    /**
     * Returns null when no video name is set, when context is null, or when the file named by
     * videoFileName is not present under getFilesDir().
     */
    public static File getVideoFile(Context context) {
        if (videoFileName == null || context == null) {
            return null;
        }
        File videoFile = new File(context.getFilesDir() + File.separator + videoFileName);
        if (videoFile.exists()) {
            return videoFile;
        }
        return null;
    }
}
