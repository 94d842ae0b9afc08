/*
 * Stand-in for the transport library's Priority.
 */
package encoding;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
