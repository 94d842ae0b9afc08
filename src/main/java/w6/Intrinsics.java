/*
 * Non-instantiable class whose static members all come from checks.NullChecks; the private
 * constructor blocks instances.
 */
package w6;

/**
 * Kotlin Intrinsics under a shrunk name; every member is inherited from checks.NullChecks.
 */
public final class Intrinsics extends checks.NullChecks {

    private Intrinsics() {
    }
}
