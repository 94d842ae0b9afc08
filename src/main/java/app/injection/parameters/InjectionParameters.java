/*
 * Hands the value list straight to k7.a_2 and adds no state or behavior.
 */
package app.injection.parameters;

import java.util.List;

/**
 * Koin's parametersOf(...) holder under another name (the same type as k7.a_2).
 */
public final class InjectionParameters extends k7.a_2 {

    public InjectionParameters(List values) {
        super(values);
    }
}
