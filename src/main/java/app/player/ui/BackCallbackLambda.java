/*
 * Provides one shared one-argument function object, INSTANCE, built with arity 1; calling it has
 * no effect and returns Unit.
 */
package app.player.ui;

import kotlin.Unit;
import app.functions.OneArgFunction;
import app.jvm.BaseLambda;

public final class BackCallbackLambda extends BaseLambda implements OneArgFunction {
    public static final BackCallbackLambda INSTANCE = new BackCallbackLambda(1);

    public BackCallbackLambda(int arity) {
        super(arity);
    }

    // Back-press callback body that does nothing.
    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
