/*
 * Each method forwards to Kotlin's string functions with ignoreCase fixed to false unless the
 * caller passes it, so matching is case-sensitive. Whatever the trailing int holds, lastIndexOf
 * starts at the last index and the three-argument indexOf at 0.
 */
package app.text;

import kotlin.text.StringsKt;

/**
 * Kotlin's String extensions (kotlin.text.StringsKt) under the names the callers use. Where a
 * caller passes a trailing int after the arguments it spells out, that int is the shrunk
 * defaults mask: the remaining parameters take their defaults.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Returns length minus 1, so an empty text gives -1.
     */
    public static int lastIndex(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    /**
     * Kotlin's trim removes characters by Char.isWhitespace, including Unicode spaces that Java's
     * String.trim keeps.
     */
    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    public static boolean contains(String text, String other) {
        return StringsKt.contains(text, other, false);
    }

    /**
     * Searches backwards from the end and returns -1 when c does not occur.
     */
    public static int lastIndexOfChar(String text, char c) {
        return StringsKt.lastIndexOf(text, c, StringsKt.getLastIndex(text), false);
    }

    public static int lastIndexOf(String text, String other, int defaults) {
        return StringsKt.lastIndexOf(text, other, StringsKt.getLastIndex(text), false);
    }

    public static int indexOf(String text, String other, int defaults) {
        return StringsKt.indexOf(text, other, 0, false);
    }

    public static int indexOf(String text, String other, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** The part after the last '.', like File.extension; missing is returned without a dot. */
    public static String getExtension(String name, String missing) {
        // Example: a.tar.gz gives gz, archive. gives an empty string, and readme, with no dot,
        // gives missing.
        return StringsKt.substringAfterLast(name, '.', missing);
    }
}
