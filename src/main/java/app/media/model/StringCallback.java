/*
 * Single-method listener that receives one String result when invoked.
 */
package app.media.model;

public interface StringCallback {
    void onResult(String result);
}
