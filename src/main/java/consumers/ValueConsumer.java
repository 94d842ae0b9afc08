/*
 * A one-method callback contract: the implementer receives a single value of any type and acts on
 * it.
 */
package consumers;

/**
 * Something that is handed one value to act on.
 */
public interface ValueConsumer {
    void applyTo(Object value);
}
