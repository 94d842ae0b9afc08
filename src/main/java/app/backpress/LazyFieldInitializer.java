/*
 * Each screen builds one with itself and a kind. Koin calls invoke and uses the returned
 * InjectionParameters to build the adapter.
 */
package app.backpress;

import java.util.Arrays;
import java.util.Collections;

import app.injection.parameters.InjectionParameters;
import kotlin.jvm.functions.Function0;

/**
 * The parametersOf(owner) a screen hands to Koin when its adapter is first needed: the screen
 * itself, which the adapter takes as its listener. The video folder screen (kind 8) passes it
 * twice, as the Context and as the check listener.
 */
public final class LazyFieldInitializer implements Function0 {
    public final Object owner;
    public final int kind;

    public LazyFieldInitializer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 8 gives [owner, owner] and any other kind gives [owner]; the list order is the
        // order in which the parameters are handed on.
        if (this.kind == 8) {
            return new InjectionParameters(Arrays.asList(this.owner, this.owner));
        }
        return new InjectionParameters(Collections.singletonList(this.owner));
    }
}
