/*
 * trimIndent drops a blank first and last line and strips the indent shared by the remaining
 * lines.
 */
package app.text;

import kotlin.text.StringsKt;

/**
 * Formats the text of the share message (Kotlin's trimIndent on the literal).
 */
public final class ShareHelper {

    private ShareHelper() {
    }

    public static String format(String text) {
        return StringsKt.trimIndent(text);
    }
}
