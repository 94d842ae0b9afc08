/*
 * Stand-in for the protobuf encoder registry; encoder is the proto encoder the code writes
 * messages with. None is set up here, so it is null.
 */
package registry;

import com.google.android.gms.internal.ads.GE;

public final class ProtoRegistry {
    public static GE encoder;
}
