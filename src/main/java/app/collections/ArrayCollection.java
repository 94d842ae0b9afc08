/*
 * Wraps the array without copying it, so size and iteration follow later writes to values; add
 * throws UnsupportedOperationException, as do remove and clear whenever they would drop an
 * element.
 */
package app.collections;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A read-only Collection view of an array, like kotlin's ArrayAsCollection that arrayListOf(...)
 * copies from; isVarargs says the array was built for a vararg call.
 */
public final class ArrayCollection extends AbstractCollection {

    public final Object[] values;
    public final boolean isVarargs;

    public ArrayCollection(Object[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public Iterator iterator() {
        // Arrays.asList is a fixed-size view over the same array, not a copy.
        return Arrays.asList(values).iterator();
    }

    @Override
    public int size() {
        return values.length;
    }
}
