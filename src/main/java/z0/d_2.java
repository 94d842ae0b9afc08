/*
 * DecoderException subclass that offers only the two parent constructors, one taking a message and
 * one taking a cause.
 */
package z0;

import androidx.media3.decoder.DecoderException;

/** Shrunk name of Media3's ImageDecoderException. */
public final class d_2 extends DecoderException {
    public d_2(String message) {
        super(message);
    }

    public d_2(Throwable cause) {
        super(cause);
    }
}
