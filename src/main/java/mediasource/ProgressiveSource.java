/*
 * A WrappingMediaSource that overrides nothing, so all work goes to the source passed in.
 */
package mediasource;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.WrappingMediaSource;

/** Media3's ProgressiveMediaSource under the app's name: plays the source it wraps. */
public final class ProgressiveSource extends WrappingMediaSource {

    public ProgressiveSource(MediaSource source) {
        super(source);
    }
}
