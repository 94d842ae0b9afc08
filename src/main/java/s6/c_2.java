package s6;

/**
 * kotlin.Lazy under its shrunk name. Lazies made by
 * com.google.android.gms.internal.play_billing.H0_2.x (lazy.LazyValue) are of this type.
 */
public interface c_2 extends kotlin.Lazy<Object> {
}
