/*
 * EmptyCoroutineContext adds nothing, so the dispatcher and parent Job come from the scope and
 * cancelling the scope cancels the block; the returned Job cancels it alone.
 */
package app.tasks;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' launch with its defaults: the block starts at once in the scope's context.
 */
public final class CoroutineLauncher {
    public static Job launch(CoroutineScope scope, Function2 block) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
