/*
 * Final with a private constructor, so it is neither instantiated nor extended.
 */
package app.collections;

/**
 * The same array helper as ArrayUtils, under the name MediaFiles uses; toList is inherited.
 */
public final class ArrayHelper extends ArrayUtils {

    private ArrayHelper() {
    }
}
