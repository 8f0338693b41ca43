/*
 * Builds the microphone capture and AAC encoding pieces for recordings: a mono 16-bit PCM
 * AudioRecord at 44.1 kHz and an AAC-LC encoder whose format uses the same sample rate and channel
 * count. getMinBufferSize derives the capture buffer from that shared parameter set. Changing a
 * constant therefore changes both sides together. All methods are static and keep no state.
 */
package ai.advance.common.camera;

import ai.advance.core.PermissionUtils;

import android.Manifest;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.io.IOException;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
class AudioRecorder {
    private static final int AUDIO_SOURCE = MediaRecorder.AudioSource.MIC;
    private static final int SAMPLE_RATE = 44100;
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
    private static final int CHANNEL_COUNT = 1;
    /**
     * AAC output at 96 kbit/s.
     */
    private static final int BIT_RATE = 96000;
    private static final String MIME_TYPE = "audio/mp4a-latm";

    /**
     * Returns null instead of throwing when RECORD_AUDIO is not granted or the platform rejects
     * the parameters, so callers must check for null before reading.
     */
    public static AudioRecord createAudioRecord(Context context) {
        final int minBuffSize = getMinBufferSize();
        if (PermissionUtils.hasPermission(context, Manifest.permission.RECORD_AUDIO)) {
            final AudioRecord audioRecord
                    = new AudioRecord(AUDIO_SOURCE, SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT, minBuffSize);
            if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                return audioRecord;
            }
        }

        return null;
    }

    /**
     * Checks for an AAC encoder first so that a missing codec gives a clear error. The encoder
     * comes back configured but not started, so the caller must call start() before queuing input.
     */
    public static MediaCodec createAacEncoder() throws IOException {
        if (null == findAacEncoderInfo()) {
            throw new RuntimeException(MIME_TYPE + " encoder is not available");
        }
        MediaFormat format = MediaFormat.createAudioFormat(MIME_TYPE, SAMPLE_RATE, CHANNEL_COUNT);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE);
        MediaCodec encoder = MediaCodec.createEncoderByType(MIME_TYPE);
        encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);

        return encoder;
    }

    /**
     * Uses the platform minimum for these settings. AudioRecord reports unsupported settings with
     * a negative error code instead of a size.
     */
    public static int getMinBufferSize() {
        final int minBuffSize
                = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT);

        return minBuffSize;
    }

    /**
     * Returns the first encoder in list order that lists the AAC type, compared ignoring case, or
     * null when none does.
     */
    private static MediaCodecInfo findAacEncoderInfo() {
        for (int i = 0, n = MediaCodecList.getCodecCount(); i < n; i++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            if (!codecInfo.isEncoder()) {
                continue;
            }
            for (String type : codecInfo.getSupportedTypes()) {
                if (type.equalsIgnoreCase(MIME_TYPE)) {
                    return codecInfo;
                }
            }
        }
        return null;
    }

    private static void log(String text) {
    }
}
