/*
 * A one-method callback that receives a single result, typed only as Object.
 */
package handlers;

/**
 * Handles one delivered result.
 */
public interface ResultHandler {
    void handle(Object result);
}
