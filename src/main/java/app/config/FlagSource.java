/*
 * Supplies a flag's current value on demand; FlagCache reads it both when refreshing every flag
 * and when resolving one.
 */
package app.config;

public interface FlagSource {
    Object getValue();
}
