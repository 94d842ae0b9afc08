/*
 * Stand-in for the transport library's Transformer: turns an event into the bytes sent.
 */
package transport;

public interface PayloadTransformer {
    Object apply(Object event);
}
