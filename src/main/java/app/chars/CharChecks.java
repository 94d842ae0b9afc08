/*
 * Always returns 10; Kotlin's checkRadix passes any radix from 2 to 36 back unchanged.
 */
package app.chars;

import kotlin.text.CharsKt;

/**
 * Kotlin's checkRadix for the decimal radix that String.toIntOrNull() uses.
 */
public final class CharChecks {

    private CharChecks() {
    }

    public static int checkRadix() {
        return CharsKt.checkRadix(10);
    }
}
