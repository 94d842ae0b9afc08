/*
 * Static helpers over Kotlin's string extensions, each forwarding to StringsKt with either fixed
 * or caller-given case handling.
 */
package K6;

import kotlin.text.StringsKt;

/**
 * Kotlin's string extensions (kotlin.text.StringsKt) under their shrunk names.
 */
public final class h_2 {

    private h_2() {
    }

    /** CharSequence.contains(other) */
    public static boolean N(CharSequence text, CharSequence other) {
        // Case-sensitive, so "Video clip" does not contain "video".
        return StringsKt.contains(text, other, false);
    }

    /** String.endsWith(suffix, ignoreCase) */
    public static boolean O(String text, String suffix, boolean ignoreCase) {
        // With ignoreCase true, "clip.MP4" ends with ".mp4"; with false it does not.
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** String?.equals(other, ignoreCase) */
    public static boolean P(String text, String other, boolean ignoreCase) {
        // Accepts nulls: two nulls are equal, and a null and a string are not.
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** String.substringBeforeLast(delimiter) */
    public static String c0(String text, String delimiter) {
        // When the delimiter is absent the whole text comes back; "a.b.c" with "." gives "a.b".
        return StringsKt.substringBeforeLast(text, delimiter, text);
    }

    /**
     * CharSequence.lastIndexOf(string) with the defaults taken; the int is the default-argument
     * mask callers pass (6: startIndex and ignoreCase left at their defaults).
     */
    public static int W(CharSequence text, String string, int defaultsMask) {
        // Searches backwards from the last index with case sensitivity and returns -1 when there
        // is no match; "a.b.c" with "." gives 3.
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }
}
