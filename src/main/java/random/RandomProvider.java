/*
 * Gives access to Kotlin's shared default Random. companion is Random.Default itself, and random()
 * on the one defaultRandom instance returns that same object, so every caller draws from one
 * generator.
 */
package random;

import kotlin.random.Random;

/**
 * Kotlin's default Random (Random.Default) as InAppActivity reads it: the companion, and the
 * platform random behind it.
 */
public final class RandomProvider {

    public static final Random.Default companion = Random.Default;

    public static final RandomProvider defaultRandom = new RandomProvider();

    private RandomProvider() {
    }

    public Random random() {
        return companion;
    }
}
