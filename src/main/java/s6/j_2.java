/*
 * Keeps Kotlin's single Unit instance in field a for callers that need the Unit value.
 */
package s6;

/**
 * kotlin.Unit under its shrunk name.
 */
public final class j_2 {

    /** Unit.INSTANCE */
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private j_2() {
    }
}
