/*
 * toList returns a new ArrayList copy, so changing the list leaves the array untouched.
 */
package app.collections;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Kotlin's Array.toMutableList() under another name.
 */
public class ArrayUtils {

    protected ArrayUtils() {
    }

    public static List toList(Object[] values) {
        return ArraysKt.toMutableList(values);
    }
}
