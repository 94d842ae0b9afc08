/*
 * Adds no members; calls through this name reach the static checks of NullChecks.
 */
package checks;

/**
 * Kotlin Intrinsics under a shrunk name; every member is inherited from checks.NullChecks.
 */
public final class KotlinChecks extends checks.NullChecks {

    private KotlinChecks() {
    }
}
