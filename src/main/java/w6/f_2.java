/*
 * Non-instantiable class inheriting every static member from checks.NullChecks; its private
 * constructor prevents instances.
 */
package w6;

/**
 * Kotlin Intrinsics under a shrunk name; every member is inherited from checks.NullChecks.
 */
public final class f_2 extends checks.NullChecks {

    private f_2() {
    }
}
