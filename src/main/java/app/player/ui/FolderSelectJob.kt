/*
 * Runs a folder scan behind a progress dialog, then resets scan and selection state and opens the
 * playlist screen. The dialog is shown on the caller's dispatcher. loadFolders runs on
 * Dispatchers.IO, and the code after withContext resumes on the caller's dispatcher, which must be
 * the main thread for these UI calls. The Ref parameters are read for their current elements at
 * each step.
 */
package app.player.ui

import android.app.Dialog
import android.util.Log
import android.widget.Toast
import com.ralledor.audio.video.player.R
import com.ralledor.audio.video.player.ads.ApplicationClass
import com.ralledor.audio.video.player.view.activities.AudioPlaylistActivity
import com.ralledor.audio.video.player.view.activities.SelectFolderAudioActivity
import app.ads.ActivityNavigator
import app.media.AppSettings
import app.media.AppUtils
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun folderSelectJob(dialogRef: ObjectRef<Any?>, activity: SelectFolderAudioActivity, titleRef: ObjectRef<Any?>, idRef: ObjectRef<Any?>){
    (dialogRef.element as Dialog).show()
    withContext(Dispatchers.IO) {
        SelectFolderAudioActivity.loadFolders(activity, titleRef.element as String?, null)
    }
    (dialogRef.element as Dialog).dismiss()
    // Clears the global loading, scanning and filtering flags along with the adapter's checkbox
    // and selection mode.
    AppUtils.isLoading = false
    AppSettings.isScanning = false
    activity.adapter?.showCheckboxes = false
    activity.adapter?.allSelected = false
    AppSettings.isFiltering = false
    activity.adapter?.let {
        it.isEnabled = false
        // The adapter is refreshed right after it is disabled, before selectedCount is zeroed.
        it.notifyDataSetChanged()
    }
    activity.adapter?.selectedCount = 0
    // The overlay is dimmed to alpha 0.7 and made non-clickable.
    activity.binding.overlay.setAlpha(0.7f)
    activity.binding.overlay.setClickable(false)
    Log.d(
        "titrliud",
        (titleRef.element as String?) + " " + (idRef.element as String?)
    )
    // titleRef.element is force-unwrapped here, so a null title throws NullPointerException; a
    // null id is passed on as is.
    ActivityNavigator.navigate(
        activity,
        AudioPlaylistActivity(),
        "title",
        "id",
        titleRef.element!! as String,
        idRef.element as String?,
        "finishes",
        ApplicationClass.counterP0
    )
    Toast.makeText(activity, activity.getString(R.string.scanning_completed), Toast.LENGTH_SHORT)
        .show()
}
