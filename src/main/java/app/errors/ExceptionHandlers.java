/*
 * Passes the exception to the context's CoroutineExceptionHandler if it has one, otherwise to
 * kotlinx.coroutines' global uncaught handling.
 */
package app.errors;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * kotlinx.coroutines' handleCoroutineException under another name.
 */
public final class ExceptionHandlers {

    private ExceptionHandlers() {
    }

    public static void handle(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
