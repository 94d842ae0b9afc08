/*
 * Lets any implementer reach the app-wide Koin container: getKoin returns whatever GlobalContext
 * holds, which throws IllegalStateException if Koin has not been started.
 */
package d7;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

/**
 * Koin's KoinComponent under its shrunk name; getKoin is the global Koin, as in Koin.
 */
public interface a_2 extends KoinComponent {

    @Override
    default Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
