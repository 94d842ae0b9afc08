/*
 * Stateless static helpers, each a single call into the Kotlin standard library,
 * kotlinx.coroutines or Guava.
 */
package com.google.android.gms.internal.play_billing;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import lazy.LazyValue;

/**
 * Kotlin stdlib and coroutine helpers (and one future helper) that the shrinker merged into this
 * class; each hands on to the library function it stands for.
 */
public final class H0_2 {

    private H0_2() {
    }

    /** lazy(initializer): synchronized, like kotlin's lazy. */
    public static LazyValue x(Function0 initializer) {
        return new LazyValue(initializer);
    }

    /** Int.coerceAtMost(maximumValue) */
    public static int n(int value, int maximumValue) {
        // Caps value from above: n(12, 10) is 10, while n(7, 10) stays 7.
        return RangesKt.coerceAtMost(value, maximumValue);
    }

    /** Int.until(to) */
    public static IntRange O(int from, int to) {
        // The end is exclusive: O(0, 5) covers 0 to 4, and O(3, 3) is empty.
        return RangesKt.until(from, to);
    }

    /** IntProgression.step(step) */
    public static H6.a_2 J(IntProgression progression, int step) {
        // Keeps the first element and adds step each time: 0 until 10 stepped by 3 yields 0, 3, 6,
        // 9. A step of zero or less throws IllegalArgumentException.
        return new H6.a_2(RangesKt.step(progression, step));
    }

    /** mapCapacity(expectedSize): the HashMap capacity for that many entries. */
    public static int z(int expectedSize) {
        // Sizes for a 0.75 load factor: z(10) is (int)(10 / 0.75 + 1) = 14, and below 3 the result
        // is expectedSize + 1.
        return MapsKt.mapCapacity(expectedSize);
    }

    /** Futures.getDone: the result of a future that is already done. */
    public static Object s(Future future) throws ExecutionException {
        // Throws IllegalStateException if the future is not done yet, ExecutionException with the
        // cause if it failed, and CancellationException if it was cancelled.
        return Futures.getDone(future);
    }

    /** CoroutineScope(context) */
    public static CoroutineScope a(CoroutineContext context) {
        // A Job is added when context has none, so the whole scope can be cancelled at once.
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
