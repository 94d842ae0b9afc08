/*
 * Reading koin never throws: it gives the running application, or null when none is started.
 */
package app.context

import androidx.fragment.app.f_2
import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext

/**
 * The global Koin context as ApplicationClass starts it: [lock] is the monitor Koin's own
 * GlobalContext locks, and [koin] is the started application as Koin's GlobalContext holds it
 * (stopKoin() clears it). Setting it registers the application there, so Kotlin's `by inject`
 * and the shrunk lookups (e7.a_2.b) resolve from the same container.
 */
object SelectItemClickListener {
    @JvmField
    val lock: Any = GlobalContext

    var koin: KoinApplication?
        get() = GlobalContext.getOrNull()?.let { GlobalContext.getKoinApplicationOrNull() }
        set(value) {
            // A null value throws NullPointerException, and a second start throws Koin's
            // already-started exception; either way the assignment below never runs, so the two
            // stay in step.
            GlobalContext.startKoin(value!!)
            e7.a_2.b = f_2(value, m7.a_2(value.koin))
        }
}
