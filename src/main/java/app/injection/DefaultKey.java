/*
 * The private constructor makes INSTANCE the only object of this class.
 */
package app.injection;

/**
 * The entry DefinitionRegistry registers for its classes.
 */
public final class DefaultKey {

    public static final DefaultKey INSTANCE = new DefaultKey();

    private DefaultKey() {
    }
}
