/*
 * Receives a loaded raw ArrayList, so implementers cast elements themselves.
 */
package app.media.model;

import java.util.ArrayList;

public interface ListCallback {
    void onLoaded(ArrayList items);
}
