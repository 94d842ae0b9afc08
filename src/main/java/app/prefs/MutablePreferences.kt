/*
 * Stores the given map itself, not a copy; frozen is an AtomicBoolean, so a change made on one
 * thread is seen on others.
 */
package app.prefs

import java.util.concurrent.atomic.AtomicBoolean

/**
 * DataStore's MutablePreferences: the pairs in [preferencesMap]; [frozen] is set once the store
 * takes it back, after which it must not change.
 */
class MutablePreferences(val preferencesMap: MutableMap<Any?, Any?>, frozen: Boolean) : Preferences() {
    val frozen = AtomicBoolean(frozen)
}
