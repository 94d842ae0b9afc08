/*
 * Builds progressive media sources from a data source factory, taking app-typed items and
 * returning the results as ProgressiveSource.
 */
package mediasource;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import media.ResponseHandle;

/** Media3's ProgressiveMediaSource.Factory under the app's name. */
public final class ProgressiveSourceFactory {
    public final ProgressiveMediaSource.Factory factory;

    public ProgressiveSourceFactory(DataSource.Factory dataSourceFactory) {
        this.factory = new ProgressiveMediaSource.Factory(dataSourceFactory);
    }

    public final ProgressiveSource createMediaSource(ResponseHandle mediaItem) {
        // The handle is unwrapped for Media3, and the source Media3 builds is wrapped again.
        return new ProgressiveSource(factory.createMediaSource(mediaItem.mediaItem));
    }
}
