/*
 * Shows a progress dialog, runs addItemsToPlaylist inside withContext(M6.I_2.a), then dismisses
 * the dialog and clears selection state in AppUtils, AppSettings and the activity's viewModel. It
 * then dims and disables the done button, navigates to AudioPlaylistActivity and shows the
 * playlist_created toast. Code after withContext runs on the caller's context, so the caller must
 * launch this where views can be touched.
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
import com.ralledor.audio.video.player.view.activities.AudioPlaylistActivity
import com.ralledor.audio.video.player.view.activities.SelectAudioActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

suspend fun PlaylistLaunchCoroutine(
    selectAudioActivity: SelectAudioActivity,
    progressDialog: Ref.ObjectRef<Dialog>,
    playlistTitle: Ref.ObjectRef<String?>,
    playlistId: Ref.ObjectRef<String?>
) {
    progressDialog.element.show()
    // An exception from addItemsToPlaylist propagates and skips the dismissal and every step
    // below.
    withContext(M6.I_2.a) {
        addItemsToPlaylist(
            selectAudioActivity,
            playlistTitle
        )
    }
    progressDialog.element.dismiss()
    Log.d("titrliud", "${playlistTitle.element} ${playlistId.element}")
    AppUtils.isLoading = false
    AppSettings.isSelecting = false
    selectAudioActivity.viewModel?.checkable =
        false
    selectAudioActivity.viewModel?.selectAll =
        false
    AppSettings.isFiltering = false
    selectAudioActivity.viewModel?.apply {
        selectMode = false
        notifyDataSetChanged()
    }
    selectAudioActivity.viewModel?.selectedIndex =
        0
    selectAudioActivity.binding.doneButton.alpha = 0.7f
    selectAudioActivity.binding.doneButton.isClickable = false
    // The title and id are read from the refs only after addItemsToPlaylist returns. A null title
    // makes !! throw here, after the reset above has run, and a null id is passed as the string
    // "null".
    ActivityNavigator.navigate(
        selectAudioActivity,
        AudioPlaylistActivity(),
        "title",
        "id",
        playlistTitle.element!!,
        playlistId.element.toString(),
        "finishes",
        ApplicationClass.counterY0
    )
    Toast.makeText(
        selectAudioActivity,
        selectAudioActivity.getString(R.string.playlist_created),
        Toast.LENGTH_SHORT
    ).show()
}
