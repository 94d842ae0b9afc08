/*
 * Turns an object array into a new mutable List through Kotlin's toMutableList; later changes to
 * the list do not affect the array.
 */
package t6;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Kotlin's array extensions (kotlin.collections.ArraysKt) under their shrunk names.
 */
public final class h_2 {

    private h_2() {
    }

    /** Array.toMutableList() */
    public static List h0(Object[] values) {
        return ArraysKt.toMutableList(values);
    }
}
