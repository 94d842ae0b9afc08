/*
 * Lets any implementation of c act as a Media3 adapter factory. createAdapter wraps the
 * configuration, calls c and unwraps the adapter from the result.
 */
package A0;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

import java.io.IOException;

/** Shrunk name of Media3's MediaCodecAdapter.Factory (c = createAdapter). */
public interface i_2 extends MediaCodecAdapter.Factory {
    j_2 c(h_2 configuration) throws IOException;

    @Override
    default MediaCodecAdapter createAdapter(MediaCodecAdapter.Configuration configuration) throws IOException {
        // An IOException thrown by c reaches Media3 unchanged.
        return c(new h_2(configuration)).adapter;
    }
}
