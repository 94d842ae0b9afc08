/*
 * Stand-in for Remote Config's fetch constants: the backoff durations in minutes used after
 * throttled fetches.
 */
package configs;

public final class ConfigConstants {
    public static final int[] codes = {2, 4, 8, 16, 32, 64, 128, 256};
}
