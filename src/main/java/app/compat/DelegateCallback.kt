/*
 * One call per delegate; the boolean it returns is whatever the implementation reports.
 */
package app.compat

/** An AppCompat delegate as ApplicationClass reapplies night mode to it (AppCompatDelegate.applyDayNight). */
interface DelegateCallback {
    fun applyNightMode(allowRecreation: Boolean, isLocalOnly: Boolean): Boolean
}
