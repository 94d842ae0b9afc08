package compat;

/** The same ViewCompat helper under the name some screens use. */
public class WindowInsetsCache extends ViewCompatHelper {
}
