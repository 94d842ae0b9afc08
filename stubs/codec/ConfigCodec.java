/*
 * Stand-in for the Firebase encoder configuration singleton that the JSON encoder is built from.
 */
package codec;

public final class ConfigCodec {
    public static final ConfigCodec instance = new ConfigCodec();
}
