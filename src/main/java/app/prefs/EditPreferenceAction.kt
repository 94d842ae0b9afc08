/*
 * Runs the transform and sets frozen on its result; a result that is not MutablePreferences makes
 * the cast throw.
 */
package app.prefs

internal class EditPreferenceAction(private val transform: suspend (Preferences) -> Preferences) {

    suspend operator fun invoke(prefs: Preferences): Preferences {
        val transformed = transform(prefs) as MutablePreferences
        transformed.frozen.set(true)
        return transformed
    }
}
