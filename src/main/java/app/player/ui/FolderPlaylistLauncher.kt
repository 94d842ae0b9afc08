/*
 * Wraps up playlist creation from the folder video screen. It shows the held dialog, runs
 * FolderPlaylistBlock on the IO dispatcher with the activity and title holder, and dismisses the
 * dialog once that block returns. It then clears the global and adapter selection state and opens
 * VideoPlaylistActivity with the held title and id. The dialog holder's element must be set before
 * invoke is called.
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
import com.ralledor.audio.video.player.view.activities.SelectFolderVideosActivity
import com.ralledor.audio.video.player.view.activities.VideoPlaylistActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FolderPlaylistLauncher(

    private val dialogHolder: Ref.ObjectRef<Dialog>,
    private val titleHolder: Ref.ObjectRef<String>,
    private val idHolder: Ref.ObjectRef<String>,
    private val activity: SelectFolderVideosActivity
) {

    /**
     * Call this from a coroutine on the main thread: withContext resumes on the caller's
     * dispatcher, and the dialog and views are touched both before and after the IO switch.
     */
    suspend operator fun invoke() {

        dialogHolder.element.show()

        withContext(Dispatchers.IO) {
            FolderPlaylistBlock(activity, titleHolder)()
        }

        dialogHolder.element.dismiss()

        Log.d("titrliud", "${titleHolder.element} ${idHolder.element}")

        AppUtils.isLoading = false
        AppSettings.isCreatePlayList = false
        activity.adapter?.isActionMode = false
        activity.adapter?.selectionMode = false
        with(activity) {
            AppSettings.isSelectAll = false
            adapter?.isSelectAll = false
            adapter?.notifyDataSetChanged()
            adapter?.selectedCount = 0
            // The create-playlist button is dimmed to 0.7 alpha and made unclickable because the
            // selection it acted on has just been cleared.
            binding.createPlaylist.alpha = 0.7f
            binding.createPlaylist.isClickable = false


            ActivityNavigator.navigate(
                activity,
                VideoPlaylistActivity(),
                "title",
                "id",
                titleHolder.element,
                idHolder.element,
                "finishes",
                ApplicationClass.folderVideosCounter
            )
            Toast.makeText(
                activity,
                activity.getString(R.string.playlist_created),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
