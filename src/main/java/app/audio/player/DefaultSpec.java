/*
 * Koin calls invoke when it resolves such a definition and gets an empty ParametersHolder back.
 */
package app.audio.player;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

/**
 * The parameters handed to Koin for a definition that takes none: an empty ParametersHolder.
 */
public final class DefaultSpec implements Function0<ParametersHolder> {
    /**
     * It holds no state, so this one instance serves every call.
     */
    public static final DefaultSpec INSTANCE = new DefaultSpec();

    @Override
    public final ParametersHolder invoke() {
        return ParametersHolderKt.emptyParametersHolder();
    }
}
