/*
 * The private constructor means no instance exists; only the class object is used.
 */
package app.injection;

/**
 * A type DefinitionRegistry registers beside itself.
 */
public final class ClassKey {

    private ClassKey() {
    }
}
