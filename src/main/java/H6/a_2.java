/*
 * Copies a Kotlin integer progression and exposes its bounds as fields: b is first, c is last and
 * d is step.
 */
package H6;

import kotlin.ranges.IntProgression;

/**
 * kotlin.ranges.IntProgression with its first, last and step readable as the fields the shrunk
 * callers read (b, c, d).
 */
public class a_2 extends IntProgression {

    public final int b;
    public final int c;
    public final int d;

    public a_2(IntProgression progression) {
        // The source is already normalized, so the copy has the same bounds; for 1..10 step 4 this
        // gives b 1, c 9 and d 4, because last is the final element actually reached.
        super(progression.getFirst(), progression.getLast(), progression.getStep());
        this.b = getFirst();
        this.c = getLast();
        this.d = getStep();
    }
}
