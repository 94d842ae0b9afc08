/*
 * Builds synchronous Media3 codec adapters for wrapped configurations.
 */
package B5;

import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter;

import java.io.IOException;

/** Shrunk name of Media3's SynchronousMediaCodecAdapter.Factory (c = createAdapter). */
public final class e_2 {
    public final A0.j_2 c(A0.h_2 configuration) throws IOException {
        // Each call uses a new Media3 factory, and the adapter comes back wrapped in j_2 for the
        // adapter-factory path to unwrap.
        return new A0.j_2(new SynchronousMediaCodecAdapter.Factory().createAdapter(configuration.configuration));
    }
}
