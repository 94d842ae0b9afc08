/*
 * Copies every track of a media file into a new container sample by sample, without re-encoding,
 * on the calling thread. convert selects all tracks and registers each with the muxer. It then
 * loops, reading samples into one shared buffer and writing each under its mapped muxer track
 * index. Progress, cancellation and completion are posted to the main looper, where ListenerAction
 * kind 0 handles a cancel and kind 1 a finished copy. The static AppSettings.isConversionCanceled
 * flag, checked before each sample, drives cancellation.
 */
package app.media;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import app.progress.ProgressRunnable;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;

public final class AudioConverter {
    /**
     * All listener work is posted through this main-looper handler, so UI code runs on the main
     * thread while convert blocks its own thread.
     */
    public final Handler mainHandler;

    public AudioConverter(Context context) {
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * str is the source path and str2 the output path. An IOException from setDataSource or the
     * MediaMuxer constructor propagates before any callback is posted.
     */
    public final void convert(String str, String str2, FileTransferParams listener) throws IOException {
        MediaExtractor mediaExtractor = new MediaExtractor();
        mediaExtractor.setDataSource(str);
        Intrinsics.checkNotNull(str2);
        MediaMuxer mediaMuxer = new MediaMuxer(str2, 0);
        int trackCount = mediaExtractor.getTrackCount();
        int i = -1;
        long j = -1;
        // Maps extractor track index to the index addTrack returns, because the muxer's numbering
        // need not match the source's.
        HashMap hashMap = new HashMap(trackCount);
        for (int i2 = 0; i2 < trackCount; i2++) {
            MediaFormat trackFormat = mediaExtractor.getTrackFormat(i2);
            Intrinsics.checkNotNullExpressionValue(trackFormat, "getTrackFormat(...)");
            String string = trackFormat.getString("mime");
            Log.d("dfjhsff", String.valueOf(string));
            mediaExtractor.selectTrack(i2);
            hashMap.put(i2, Integer.valueOf(mediaMuxer.addTrack(trackFormat)));
            // The single buffer must fit the largest sample of any track, so the largest
            // max-input-size is kept; tracks without the key are ignored.
            if (trackFormat.containsKey("max-input-size")) {
                int integer = trackFormat.getInteger("max-input-size");
                if (integer > i) {
                    i = integer;
                }
            }
            // Only the first track's duration is read, and it drives both the progress step and
            // the percentage.
            if (j == -1) {
                j = trackFormat.getLong("durationUs");
            }
        }
        // No track declared a size, so the buffer falls back to 1,048,576 bytes.
        if (i < 0) {
            i = 1048576;
        }
        mediaMuxer.start();
        ByteBuffer allocate = ByteBuffer.allocate(i);
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        // The step is 1% of the duration. For 180,000,000 µs the step is 1,800,000 µs, and a
        // sample at 90,000,000 µs reports (90e6 / 180e6) * 100 = 50. A duration under 100 µs gives
        // a step of 0, so every sample reports.
        long j2 = j / 100;
        long j3 = 0;
        boolean canceled = false;
        while (true) {
            Log.d("AudioExtractor", "isConversionCanceled: " + AppSettings.isConversionCanceled);
            if (AppSettings.isConversionCanceled) {
                // Reset before leaving so the next conversion does not start out cancelled.
                AppSettings.isConversionCanceled = false;
                canceled = true;
                this.mainHandler.post(new ListenerAction(listener, 0));
                break;
            }
            bufferInfo.offset = 0;
            bufferInfo.size = mediaExtractor.readSampleData(allocate, 0);
            // readSampleData returns a negative size at end of stream, and the loop ends without
            // writing that read.
            if (bufferInfo.size < 0) {
                Log.d("AudioExtractorDecoder", "Saw input EOS.");
                bufferInfo.size = 0;
                break;
            }
            bufferInfo.presentationTimeUs = mediaExtractor.getSampleTime();
            bufferInfo.flags = mediaExtractor.getSampleFlags();
            Object obj = hashMap.get(Integer.valueOf(mediaExtractor.getSampleTrackIndex()));
            Intrinsics.checkNotNull(obj);
            mediaMuxer.writeSampleData(((Number) obj).intValue(), allocate, bufferInfo);
            // Must come after the write: sample time, flags and track index all describe the
            // current sample, and after advance they would describe the next one.
            mediaExtractor.advance();
            long j4 = bufferInfo.presentationTimeUs;
            // report progress about every 1% of the duration
            if (j4 - j3 >= j2) {
                this.mainHandler.post(new ProgressRunnable(listener, (int) ((((double) j4) / ((double) j)) * ((double) 100)), 6));
                j3 = bufferInfo.presentationTimeUs;
            }
        }
        // Reached after both end of stream and cancellation; the kind 1 action is posted only
        // when the copy was not cancelled.
        mediaMuxer.stop();
        mediaMuxer.release();
        mediaExtractor.release();
        if (!canceled) {
            this.mainHandler.post(new ListenerAction(listener, 1));
        }
    }
}
