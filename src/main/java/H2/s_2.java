/*
 * Creates asynchronous Media3 codec adapters. Each call to c builds a new
 * DefaultMediaCodecAdapterFactory forced into asynchronous mode and passes it the crypto flag
 * currently held in c. The result comes back wrapped in j_2. trackType and kind keep the values
 * given to the constructor.
 */
package H2;

import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;

import java.io.IOException;

/**
 * Shrunk name of Media3's AsynchronousMediaCodecAdapter.Factory(trackType) (kind 2 picks it among
 * the merged suppliers); c is the async crypto flag, c(...) createAdapter. That factory is not
 * public, so this hands on to DefaultMediaCodecAdapterFactory forced to the asynchronous adapter,
 * which builds it for the configuration's track type.
 */
public final class s_2 {
    public final int trackType;
    public final int kind;
    /**
     * False until set; it is read on every call to c, so setting it only affects adapters created
     * after that point.
     */
    public boolean c;

    public s_2(int trackType, int kind) {
        this.trackType = trackType;
        this.kind = kind;
    }

    public final A0.j_2 c(A0.h_2 configuration) throws IOException {
        // A new factory is built on every call, so each adapter picks up the current value of c.
        DefaultMediaCodecAdapterFactory factory = new DefaultMediaCodecAdapterFactory()
                .forceEnableAsynchronous()
                .experimentalSetAsyncCryptoFlagEnabled(c);
        return new A0.j_2(factory.createAdapter(configuration.configuration));
    }
}
