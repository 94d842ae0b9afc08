package app.async;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Guava's FutureCallback under the name the code uses: told a future's result or its failure.
 */
public interface ResultCallback extends FutureCallback<Object> {
}
