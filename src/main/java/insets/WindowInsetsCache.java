package insets;

/** compat.ViewCompatHelper (ViewCompat) under the name these screens use. */
public final class WindowInsetsCache extends compat.ViewCompatHelper {
}
