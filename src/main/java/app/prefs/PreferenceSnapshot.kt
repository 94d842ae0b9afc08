/*
 * Copies the stored preferences map, keeping entry order, into a new unfrozen MutablePreferences,
 * lets block edit that copy and returns it.
 */
package app.prefs

import java.util.Collections
import java.util.LinkedHashMap

internal class PreferenceSnapshot(private val block: suspend (MutablePreferences) -> Unit) {

    suspend operator fun invoke(stored: Preferences): Preferences {
        val map = Collections.unmodifiableMap((stored as MutablePreferences).preferencesMap)
        val copy = MutablePreferences(LinkedHashMap(map), frozen = false)
        block(copy)
        return copy
    }
}
