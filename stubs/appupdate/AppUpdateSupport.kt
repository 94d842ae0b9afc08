// Stand-in for Play in-app update's AppUpdateManagerFactory, merged by the shrinker with the
// coroutine launcher (kotlinx.coroutines launch), which is handed on to the real library.
package appupdate

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object AppUpdateSupport {
    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    @JvmStatic
    fun create(context: Context): UpdateManagerImpl = UpdateManagerImpl()
}
