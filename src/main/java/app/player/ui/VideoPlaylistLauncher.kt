/*
 * Finishes playlist creation from the video selection screen. It shows the held dialog, runs
 * VideoPlaylistBlock on the IO dispatcher and dismisses the dialog when that block returns. It
 * then clears the selected videos and the view model's selection state, and opens
 * VideoPlaylistActivity with the held title and id along with selectVideosCounter.
 */
package app.player.ui

import android.app.Dialog
import android.util.Log
import android.widget.Toast
import app.ads.ActivityNavigator
import app.media.AppSettings
import app.media.AppUtils
import com.ralledor.audio.video.player.R
import com.ralledor.audio.video.player.ads.ApplicationClass
import com.ralledor.audio.video.player.view.activities.SelectVideoActivity
import com.ralledor.audio.video.player.view.activities.VideoPlaylistActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoPlaylistLauncher(
    private val dialogHolder: Ref.ObjectRef<Dialog>,
    private val titleHolder: Ref.ObjectRef<String>,
    private val idHolder: Ref.ObjectRef<String>,
    private val activity: SelectVideoActivity
) {
    /**
     * Must run in a coroutine on the main thread: withContext resumes on the caller's dispatcher,
     * and the dialog, view model and binding are touched there.
     */
    suspend operator fun invoke() {

        dialogHolder.element.show()

        withContext(Dispatchers.IO) {
            VideoPlaylistBlock(activity, titleHolder)()
        }

        dialogHolder.element.dismiss()

        Log.d("titrliud", "${titleHolder.element} ${idHolder.element}")

        AppUtils.isLoading = false
        activity.selectedVideos?.clear()
        activity.getViewModel().selectedCount = 0
        AppSettings.isCreatePlayList = false
        activity.getViewModel().isActionMode = false
        activity.getViewModel().selectionMode = false
        AppSettings.isSelectAll = false
        activity.getViewModel().isSelectAll = false
        activity.getViewModel().notifyDataSetChanged()
        activity.getViewModel().selectedCount = 0
        // The create-playlist button is dimmed and made unclickable because nothing is selected
        // any more.
        activity.binding.createPlaylist1.alpha = 0.7f
        activity.binding.createPlaylist1.isClickable = false
        ActivityNavigator.navigate(
            activity,
            VideoPlaylistActivity(),
            "title",
            "id",
            titleHolder.element,
            idHolder.element,
            "finishes",
            ApplicationClass.selectVideosCounter
        )
        Toast.makeText(
            activity,
            activity.getString(R.string.playlist_created),
            Toast.LENGTH_SHORT
        ).show()
    }
}
