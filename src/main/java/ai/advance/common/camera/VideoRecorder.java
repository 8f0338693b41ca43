/*
 * Records camera YUV frames into an MPEG-4 file using an H.264 MediaCodec encoder and a
 * MediaMuxer. startEncoding opens the muxer and codec, sets encodingStarted and launches a
 * RecorderThread. Camera callbacks push frames through queueFrame into a small queue, and the
 * thread's loop calls encode, which converts one frame, feeds it to the codec and writes one
 * encoded buffer to the muxer. The volatile flags encodingStarted, stopRequested and aborted are
 * shared between the caller and that thread, and frameLatch lets an idle encode wait for the next
 * frame. stopEncoding lets queued frames finish and closes the stream, abortEncoding deletes the
 * file, and the thread releases the codecs and muxer when its loop ends.
 */
package ai.advance.common.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.YuvImage;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public class VideoRecorder {
    private static final String VIDEO_MIME_TYPE = "video/avc";
    /**
     * Static, so setBitRate changes the rate for every instance. It is read only when
     * startEncoding builds the format, so it must be set before then.
     */
    public static int bitRate = 1000000;
    public static final int FRAME_RATE = 30;
    /**
     * Passed to configure as the encode flag; its value matches MediaCodec.CONFIGURE_FLAG_ENCODE.
     */
    public static final int ENCODE_FLAG = 1;
    public static final int AUDIO_ENCODE_FLAG = 1;

    public AudioRecord audioRecord;
    public volatile boolean audioEncodingEnded;
    /**
     * Volatile because the caller's thread writes these flags and the recorder thread reads them
     * on each loop pass and each encode call.
     */
    public volatile boolean encodingStarted;
    public volatile boolean stopRequested;
    public volatile boolean aborted;
    public int orientation;
    public int width;
    public int height;
    public int maxDurationMs;
    public File outputFile;
    public MediaCodec videoCodec;
    /**
     * Counts only frames actually queued to the codec. It sets each frame's timestamp and the
     * end-of-stream timestamp.
     */
    public int videoFrameIndex;
    public int audioFrameCount;
    public MediaMuxer muxer;
    /**
     * Null until the codec reports its output format and addTrack adds the track. Encoded samples
     * produced before that are not written.
     */
    public Integer videoTrackIndex;
    public Integer audioTrackIndex;
    /**
     * Spacing for timestamps; configureFrameRate lowers it to 18 on low-memory devices.
     */
    public int frameRate = FRAME_RATE;
    private int droppedFrameCount = 0;
    /**
     * Pending frames from queueFrame. Because queueFrame drops the oldest, with one producer the
     * queue never holds more than three.
     */
    public ConcurrentLinkedQueue<YuvImage> yuvQueue = new ConcurrentLinkedQueue<>();
    public ConcurrentLinkedQueue<byte[]> audioQueue = new ConcurrentLinkedQueue<>();
    public int colorFormat;
    public MediaCodec audioCodec;
    private RecorderThread recorderThread;

    public final Object frameLock = new Object();

    /**
     * Conversion output, allocated at the first frame's size and reused, so each converted frame
     * is overwritten by the next.
     */
    public byte[] yuvBuffer;
    public int audioSampleRate = 8000;
    /**
     * Created by encode when it finds no frame, and counted down by queueFrame, stopEncoding or
     * abortEncoding to wake it.
     */
    public volatile CountDownLatch frameLatch;

    private long startTimeMs;
    private Context context;
    public final Object muxerLock = new Object();

    @SuppressLint("MissingPermission")
    public VideoRecorder(Context context) {
        this.context = context;
        audioRecord = AudioRecorder.createAudioRecord(context);
        configureFrameRate(context);
    }

    /**
     * Calls encode() repeatedly until encodingStarted turns false and, after a stop, the queue is
     * empty. It then ends the stream and releases the codecs. Exceptions are swallowed so
     * that one failing frame does not end recording.
     */
    public class RecorderThread extends Thread {
        public RecorderThread() {
            super("liveness_video_recorder_thread");
        }

        @Override
        public void run() {
            startTimeMs = System.currentTimeMillis();

            // Keeps running while recording. After a normal stop it keeps draining until the queue
            // is empty, while an abort ends it at once.
            while (encodingStarted || (stopRequested && !aborted && !yuvQueue.isEmpty())) {
                try {
                    encode();
                } catch (Exception e) {
                }

                // 超过最大录制时长后停止录制
                long durationMs = System.currentTimeMillis() - startTimeMs;
                // The limit is measured from thread start, not from the first frame. stopEncoding
                // clears encodingStarted, which ends the loop once the queued frames are encoded.
                if (durationMs >= maxDurationMs) {
                    stopEncoding();
                }
            }

            // The end-of-stream pass runs only after a normal stop, so an aborted recording gets
            // no finishing.
            if (stopRequested && !aborted) {
                try {
                    finishVideo();
                } catch (Exception e) {
                }
            }
            // Runs on every exit path, so this thread releases the codecs and muxer whenever it
            // was running when a stop or abort came.
            releaseCodecs();

            super.run();
        }
    }

    /**
     * Turns a frame count into microseconds: frame 45 at 30 fps gives 45 * 1,000,000 / 30 =
     * 1,500,000, and at 18 fps gives 2,500,000. Multiplying in long before dividing keeps the
     * precision.
     */
    private long toPresentationTimeUs(long frameIndex) {
        return frameIndex * 1_000_000L / frameRate;
    }

    /**
     * Sends an empty input buffer flagged end-of-stream, stamped one frame after the last, then
     * writes the remaining encoded buffers until the flag comes back. A 200 ms wait with no input
     * or output buffer returns early.
     */
    private void finishVideo() {
        int inputBufferIndex = videoCodec.dequeueInputBuffer(200000L);
        if (inputBufferIndex < 0) {
            return;
        }
        videoCodec.queueInputBuffer(inputBufferIndex, 0, 0, toPresentationTimeUs(videoFrameIndex),
                MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        while (true) {
            int outputBufferIndex = videoCodec.dequeueOutputBuffer(bufferInfo, 200000L);
            if (outputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                return;
            }
            // The format can first arrive here if no encode call saw it, so the track is added and
            // the muxer started before any sample is written.
            if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                addTrack(MediaType.VideoType, videoCodec.getOutputFormat());
                continue;
            }
            if (outputBufferIndex < 0) {
                continue;
            }
            ByteBuffer outputBuffer = getOutputBuffer2(MediaType.VideoType, outputBufferIndex);
            // Empty buffers, such as one carrying only the end-of-stream flag, are skipped.
            // Position and limit select just the encoded bytes.
            if (outputBuffer != null && videoTrackIndex != null && bufferInfo.size != 0) {
                ((Buffer) outputBuffer).position(bufferInfo.offset);
                ((Buffer) outputBuffer).limit(bufferInfo.offset + bufferInfo.size);
                muxer.writeSampleData(videoTrackIndex, outputBuffer, bufferInfo);
            }
            videoCodec.releaseOutputBuffer(outputBufferIndex, false);
            if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                return;
            }
        }
    }

    /**
     * From API 21 the codec returns the buffer for one index. Older versions index into the array
     * of all input buffers.
     */
    private ByteBuffer getInputBuffer2(MediaType type, int index) {
        if (Build.VERSION.SDK_INT >= 21) {
            if (type == MediaType.VideoType) {
                return videoCodec.getInputBuffer(index);
            } else {
                return audioCodec.getInputBuffer(index);
            }
        } else {
            if (type == MediaType.VideoType) {
                return videoCodec.getInputBuffers()[index];
            } else {
                return audioCodec.getInputBuffers()[index];
            }
        }
    }

    /**
     * Only appends; drainAudio takes the chunks from the queue.
     */
    public void encodeAudioData(byte[] input) {
        audioQueue.add(input);
    }

    /**
     * Starts the audio codec, then on each pass reads one minimum-size chunk from audioRecord and
     * queues it only when the read was complete. It then feeds one queued chunk to the codec and
     * writes at most one encoded buffer. Once encodingStarted is cleared, the next chunk is queued
     * with the end-of-stream flag. The method returns right after the codec reports its format and
     * the audio track is added.
     */
    private void drainAudio() {
        audioCodec.start();
        final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        audioEncodingEnded = false;

        long encodedBytesCount = 0;
        long presentationTimeUs = 0L;
        while (encodingStarted) {
            final int minBufferSize = AudioRecorder.getMinBufferSize();
            byte[] audioBuffer = new byte[minBufferSize];
            int read = audioRecord.read(audioBuffer, 0, minBufferSize);
            if (read == minBufferSize) {
                encodeAudioData(audioBuffer);
            }

            // An empty queue here means the read was short; the 1 ms sleep keeps the loop from
            // spinning.
            byte[] input = audioQueue.poll();
            if (input == null) {
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                continue;
            }

            final int inputBufferIndex = audioCodec.dequeueInputBuffer(10_000L);
            if (inputBufferIndex >= 0) {
                final ByteBuffer inputBuffer = getInputBuffer2(MediaType.AudioType, inputBufferIndex);
                ((Buffer) inputBuffer).clear();
                ((Buffer) inputBuffer).limit(input.length);
                inputBuffer.put(input);
                encodedBytesCount += input.length;
                if (encodingStarted) {
                    audioCodec
                            .queueInputBuffer(inputBufferIndex, 0, input.length, presentationTimeUs, 0);
                } else {
                    audioEncodingEnded = true;
                    audioCodec.queueInputBuffer(inputBufferIndex, 0, input.length,
                            presentationTimeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                }
                presentationTimeUs = input.length * encodedBytesCount * 1000000L / audioSampleRate / 2;

                audioFrameCount++;
            }

            int outputBufferIndex = audioCodec.dequeueOutputBuffer(bufferInfo, 10_000L);
            switch (outputBufferIndex) {
                case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                    addTrack(MediaType.AudioType, audioCodec.getOutputFormat());
                    return;

                case MediaCodec.INFO_TRY_AGAIN_LATER:
                default:
            }

            ByteBuffer outputBuffer
                    = getOutputBuffer2(MediaType.AudioType, outputBufferIndex);
            if (outputBufferIndex >= 0 && bufferInfo.size != 0) {
                if (outputBuffer == null) {
                    continue;
                }
                ((Buffer) outputBuffer).position(bufferInfo.offset);
                ((Buffer) outputBuffer).limit(bufferInfo.offset + bufferInfo.size);
                // Locks on the muxer around the write. Samples that arrive before the audio track
                // exists are skipped.
                synchronized (muxer) {
                    if (audioTrackIndex != null) {
                        muxer.writeSampleData(audioTrackIndex, outputBuffer, bufferInfo);
                    }
                }
                audioCodec.releaseOutputBuffer(outputBufferIndex, false);
            }
        }
    }

    private ByteBuffer getOutputBuffer2(MediaType type, int index) {
        if (Build.VERSION.SDK_INT >= 21) {
            if (type == MediaType.VideoType) {
                return videoCodec.getOutputBuffer(index);
            } else {
                return audioCodec.getOutputBuffer(index);
            }
        } else {
            if (type == MediaType.VideoType) {
                return videoCodec.getOutputBuffers()[index];
            } else {
                return audioCodec.getOutputBuffers()[index];
            }
        }
    }

    // Swaps each pair of bytes in the interleaved chroma data.
    private byte[] convertYuvSwapped(int width, int height, YuvImage yuvImage) {
        // Holds width*height luma bytes plus half as many chroma bytes. It is allocated once, so a
        // later frame of another size reuses the first size.
        if (yuvBuffer == null) {
            yuvBuffer = new byte[width * height * 3 / 2];
        }

        byte[] yuv = yuvImage.getYuvData();
        int ySize = width * height;

        if (ySize >= 0) System.arraycopy(yuv, 0, yuvBuffer, 0, ySize);
        // Only odd i act, so each pair (i-1, i) is swapped once: for a 4x2 frame ySize is 8, and i
        // = 9 and i = 11 swap bytes 8-9 and 10-11.
        for (int i = ySize; i < ySize * 3 / 2; i++) {
            if ((i + 1) % 2 == 0) {
                yuvBuffer[i] = yuv[i - 1];
                yuvBuffer[i - 1] = yuv[i];
            }
        }

        return yuvBuffer;
    }

    // Splits the interleaved chroma data into two separate planes.
    private byte[] copyYuvPlanes(int width, int height, YuvImage yuvImage) {
        if (yuvBuffer == null) {
            yuvBuffer = new byte[width * height * 3 / 2];
        }

        byte[] yuv = yuvImage.getYuvData();
        int ySize = width * height;
        if (ySize >= 0) System.arraycopy(yuv, 0, yuvBuffer, 0, ySize);

        // Even-offset chroma bytes go to the plane starting a quarter of ySize after the luma, and
        // odd ones go to the plane right after it. For a 4x2 frame (ySize 8), yuv[8] lands at 10,
        // yuv[9] at 8, yuv[10] at 11 and yuv[11] at 9.
        int uIndex = ySize + (ySize / 4);
        int vIndex = ySize;
        for (int i = ySize; i < ySize * 3 / 2; i += 2) {
            yuvBuffer[uIndex++] = yuv[i];
            yuvBuffer[vIndex++] = yuv[i + 1];
        }

        return yuvBuffer;
    }

    /**
     * Semi-planar encoders get interleaved chroma with each pair swapped. Every other format,
     * including 0 when no supported format was found, gets two separate chroma planes.
     */
    private byte[] convertFrame(int width, int height, YuvImage yuvImage) {
        return (colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar) ? convertYuvSwapped(width, height, yuvImage) : copyYuvPlanes(width, height, yuvImage);
    }

    /**
     * Number of frames waiting to be encoded.
     */
    public int getYUVImageSize() {
        return yuvQueue.size();
    }

    public boolean isEncodingStarted() {
        return encodingStarted;
    }

    public void queueFrame(YuvImage yuvImage) {
        // Frames are ignored until startEncoding succeeds and again after a stop or abort.
        if (!encodingStarted) {
            return;
        }

        long startTimeMs = System.currentTimeMillis();
        // Drops the oldest frame when three are waiting, so the encoder stays near the newest
        // frame instead of falling behind.
        if (yuvQueue.size() > 2) {
            yuvQueue.poll();
            droppedFrameCount += 1;
        }

        yuvQueue.add(yuvImage);

        // Wakes an encode call that found the queue empty.
        if (frameLatch != null && frameLatch.getCount() > 0) {
            frameLatch.countDown();
        }
    }

    /**
     * Deletes the output file first, even when nothing was started. If the codec or muxer was
     * never created, there is no thread to stop.
     */
    public void abortEncoding() {
        encodingStarted = false;
        if (outputFile != null) {
            outputFile.delete();
            outputFile = null;
        }

        if (videoCodec == null || muxer == null) {
            return;
        }

        // The flags and fresh queues make any further encode() call return early.
        if (recorderThread == null || !recorderThread.isAlive()) {
            releaseCodecs();
        }
        stopRequested = true;
        aborted = true;
        yuvQueue = new ConcurrentLinkedQueue<>();
        audioQueue = new ConcurrentLinkedQueue<>();

        synchronized (frameLock) {
            if (frameLatch != null && frameLatch.getCount() > 0) {
                frameLatch.countDown();
            }
        }
    }

    /**
     * availableMemMb is -1 when the memory query fails, which also selects 18 fps.
     */
    private void configureFrameRate(Context context) {
        long totalMemMb = VideoRecorderUtil.getTotalMemory(context);
        long availableMemMb = VideoRecorderUtil.getAvailableMemory(context);
        frameRate = availableMemMb < 1024 ? 18 : FRAME_RATE;
    }

    /**
     * Handles at most one input frame and one output buffer per call. It returns at once when not
     * started and no stop was requested, when aborted, or when a stop was requested and the queue
     * is empty.
     */
    public void encode() {
        long encodeStartTimeMs = System.currentTimeMillis();
        if (aborted || (!encodingStarted && !stopRequested)
                || (stopRequested && yuvQueue.size() == 0)) {
            return;
        }

        YuvImage yuvImage = yuvQueue.poll();
        // With no frame waiting, encode blocks on a fresh latch until queueFrame or a stop counts
        // it down, then tries the queue once more. After a stop it does not wait.
        if (yuvImage == null) {
            synchronized (frameLock) {
                frameLatch = new CountDownLatch(1);
                try {
                    if (encodingStarted) {
                        frameLatch.await();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                yuvImage = yuvQueue.poll();
            }
        }

        if (yuvImage == null) {
            return;
        }

        long dt1000 = System.currentTimeMillis() - encodeStartTimeMs;
        long t1 = System.currentTimeMillis();
        byte[] data = convertFrame(width, height, yuvImage);
        long t2 = System.currentTimeMillis();
        // Waits up to 200 ms for an input buffer. If none is free, the converted frame is dropped
        // and videoFrameIndex does not advance, so timestamps stay gapless.
        int inputBufferIndex = videoCodec.dequeueInputBuffer(200000L);

        long presentationTimeUs = 0L;

        presentationTimeUs = toPresentationTimeUs(videoFrameIndex);

        if (inputBufferIndex >= 0) {
            ByteBuffer inputBuffer = getInputBuffer2(MediaType.VideoType, inputBufferIndex);
            ((Buffer) inputBuffer).clear();
            inputBuffer.put(data);
            videoCodec.queueInputBuffer(inputBufferIndex, 0, data.length, presentationTimeUs, 0);
            videoFrameIndex++;
        }

        // At most one encoded buffer is taken per call, so output can lag input until finishVideo
        // drains the rest.
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        int outputBufferIndex = videoCodec.dequeueOutputBuffer(bufferInfo, 200000L);

        switch (outputBufferIndex) {
            case MediaCodec.INFO_TRY_AGAIN_LATER:
                return;

            // A format change adds the video track, which also starts the muxer; this call then
            // writes nothing.
            case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                addTrack(MediaType.VideoType, videoCodec.getOutputFormat());
                return;

            default:
                if (outputBufferIndex < 0) {
                    return;
                }
        }

        ByteBuffer outputBuffer = getOutputBuffer2(MediaType.VideoType, outputBufferIndex);
        if (outputBuffer == null) {
            return;
        }

        ((Buffer) outputBuffer).position(bufferInfo.offset);
        ((Buffer) outputBuffer).limit(bufferInfo.offset + bufferInfo.size);
        // Buffers that arrive before the track exists are released without being written.
        if (videoTrackIndex != null) {
            long t4 = System.currentTimeMillis();
            muxer.writeSampleData(videoTrackIndex, outputBuffer, bufferInfo);

        }

        videoCodec.releaseOutputBuffer(outputBufferIndex, false);
    }

    /**
     * MediaMuxer accepts tracks only before start, and start runs as soon as the video track
     * exists, so an audio track is included only if its format arrived first.
     */
    private void addTrack(MediaType type, MediaFormat newFormat) {
        if (type == MediaType.VideoType) {
            videoTrackIndex = muxer.addTrack(newFormat);
        } else if (type == MediaType.AudioType) {
            audioTrackIndex = muxer.addTrack(newFormat);
        }

        if (videoTrackIndex != null) {
            muxer.start();
        }
    }

    /**
     * Read only in startEncoding, where it becomes the muxer's orientation hint, so it must be
     * called before that.
     */
    public void setVideoRotation(int orientation) {
        this.orientation = orientation;
    }

    public void setBitRate(int bitRate) {
        VideoRecorder.bitRate = bitRate;
    }

    private void log(String text) {
    }

    /**
     * Sets up the muxer and video codec and starts the recorder thread. Any failure here, such as
     * an unusable path or no H.264 encoder, returns quietly with encodingStarted still false, so
     * later frames are ignored and stopEncoding does nothing.
     */
    public void startEncoding(int width, int height, int maxDullationMs, File outputFile) {
        this.width = width;
        this.height = height;
        this.maxDurationMs = maxDullationMs;
        this.outputFile = outputFile;

        if (outputFile.exists()) {
            this.outputFile.delete();
        }

        try {
            muxer = new MediaMuxer(this.outputFile.getCanonicalPath(),
                    MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            muxer.setOrientationHint(orientation);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        final MediaCodecInfo encoderInfo = VideoRecorderUtil.findEncoderInfo(VIDEO_MIME_TYPE);
        if (encoderInfo == null) {
            return;
        }

        // 0 when the encoder offers none of the three YUV420 formats the converters handle.
        colorFormat = VideoRecorderUtil.selectColorFormat(encoderInfo, VIDEO_MIME_TYPE);

        final MediaFormat format = MediaFormat.createVideoFormat(VIDEO_MIME_TYPE, width, height);
        // set parameters
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);
        // One key frame per second.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);

        try {
            videoCodec = MediaCodec.createByCodecName(encoderInfo.getName());
        } catch (Exception e) {
            return;
        }

        videoCodec.configure(format, null, null, ENCODE_FLAG);
        videoCodec.start();
        encodingStarted = true;

        recorderThread = new RecorderThread();
        recorderThread.start();
    }

    /**
     * Each release sits in its own try so one failure does not skip the rest. muxer.stop throws if
     * the muxer never started, and that is caught here.
     */
    public void releaseCodecs() {
        try {
            if (videoCodec != null) {
                videoCodec.release();
            }
        } catch (Exception ignore) {
        }

        try {
            if (audioCodec != null) {
                audioCodec.release();
            }
        } catch (Exception ignore) {
        }

        try {
            if (muxer != null) {
                muxer.stop();
                muxer.release();
            }
        } catch (Exception ignore) {
        }

        yuvQueue.clear();
        audioQueue.clear();
    }

    /**
     * Synchronized and guarded by encodingStarted, so both the caller and the recorder thread (at
     * the time limit) can call it and only the first call acts. stopRequested lets the thread
     * drain the queue and finish the file; if the thread is not running, everything is released
     * here at once.
     */
    public synchronized void stopEncoding() {
        if (!encodingStarted) {
            return;
        }
        encodingStarted = false;
        if (videoCodec != null && muxer != null) {
            stopRequested = true;

            if (frameLatch != null && frameLatch.getCount() > 0) {
                frameLatch.countDown();
            }
        }

        if (recorderThread == null || !recorderThread.isAlive()) {
            releaseCodecs();
        }
    }

    /**
     * Selects which codec the buffer helpers and addTrack work on.
     */
    public enum MediaType {
        VideoType, AudioType
    }
}
