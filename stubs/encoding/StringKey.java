/*
 * Stand-in for the transport library's Encoding: the name of a payload encoding ("proto",
 * "json", ...).
 */
package encoding;

public final class StringKey {
    public final String name;

    public StringKey(String name) {
        this.name = name;
    }
}
