/*
 * No copy of the night mode is kept: every read and write of localNightMode goes straight to
 * AppCompat's process-wide default, so a change is seen at once by all later readers.
 */
package app.compat

import androidx.appcompat.app.AppCompatDelegate
import java.lang.ref.WeakReference

/**
 * AppCompatDelegate's default night mode and its registry of active delegates, under the names
 * ApplicationClass uses. Setting [localNightMode] hands on to AppCompatDelegate.setDefaultNightMode,
 * which itself reapplies the mode to AppCompat's live delegates; those stay inside AppCompat, so
 * [activeDelegates] here holds none.
 */
object DelegateRegistry {
    @JvmStatic
    var localNightMode: Int
        get() = AppCompatDelegate.getDefaultNightMode()
        set(value) = AppCompatDelegate.setDefaultNightMode(value)

    @JvmField
    val activeDelegatesLock = Any()

    /**
     * ArrayList is not synchronized, so code touching this list should hold activeDelegatesLock.
     */
    @JvmField
    val activeDelegates: MutableList<WeakReference<Any>> = ArrayList()
}
