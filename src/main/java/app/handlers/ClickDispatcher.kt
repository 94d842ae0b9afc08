package app.handlers

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import app.audio.player.PlaylistVisibilityCallback
import app.convert.ConversionTask
import app.gallery.FolderAdapter
import app.gallery.SimpleItemHolder
import app.gallery.VideoSectionAdapter
import collectionutils.FileUtils
import app.media.AppSettings
import app.media.AppUtils
import app.media.model.TrendingVideo
import app.media.model.VideoItem
import app.player.ui.DialogDismissListener
import com.ralledor.audio.video.player.R
import com.ralledor.audio.video.player.view.activities.CategoryTrendingVideoActivity
import com.ralledor.audio.video.player.view.activities.MainActivity
import com.ralledor.audio.video.player.view.activities.SplashActivity
import com.ralledor.audio.video.player.view.activities.VideoConverterActivity
import com.ralledor.audio.video.player.view.activities.VideoPlayerActivity
import com.ralledor.audio.video.player.view.fragment.AllVideosFragment
import com.ralledor.audio.video.player.view.fragment.BottomSheetPlaylist
import com.ralledor.audio.video.player.view.fragment.VideoFragment
import kotlin.jvm.internal.Ref.ObjectRef
import java.io.File

/**
 * A click listener shared by several screens: [mode] selects the action, [first] and
 * [second] hold what that action works on.
 */
class ClickDispatcher(val first: Any, val mode: Int, val second: Any) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // The mode must match the runtime types of first and second. A mismatch throws
        // ClassCastException on click, not at construction. Any mode outside 0 to 9 falls through
        // to DismissDialogListener.
        when (mode) {
            0 -> {
                // Forwards the click to the action listener, then dismisses the bar
                val snackbar = first as SnackbarImpl
                val listener = second as View.OnClickListener
                // The action listener runs before the dismiss, so it still sees the bar on screen.
                listener.onClick(view)
                snackbar.dispatchDismiss(1)
            }
            // ObjectRef elements are read at click time, so a value assigned after this listener
            // was built is the one used.
            1 -> PermissionSettingsListener(first as ObjectRef<*>, second as MainActivity).onClick(view)
            2 -> RateNowListener(first as ObjectRef<*>, second as SplashActivity).onClick(view)
            3 -> VideoConversionListener(first as VideoConverterActivity, second as ObjectRef<*>).onClick(view)
            4 -> PlayerDialogCloseListener(first as Dialog, second as VideoPlayerActivity).onClick(view)
            5 -> FolderOpenListener(first as FolderAdapter, second as ObjectRef<*>).onClick(view)
            6 -> ConvertVideoListener(first as SimpleItemHolder, second as ObjectRef<*>).onClick(view)
            7 -> TrendingCategoryListener(first as VideoSectionAdapter, second as TrendingVideo).onClick(view)
            8 -> PlaylistSheetListener(first as BottomSheetPlaylist, second as ObjectRef<*>).onClick(view)
            9 -> SortToggleListener(first as VideoFragment, second as ObjectRef<*>).onClick(view)
            else -> DismissDialogListener(first as ObjectRef<*>, second as Context).onClick(view)
        }
    }

    /**
     * A click listener that dismisses the enclosing dialog, shows a hint and opens the app settings.
     */
    private data class PermissionSettingsListener(private val dialog: ObjectRef<*>,
        private val activity: MainActivity) : View.OnClickListener {
        override fun onClick(view: View) {
            (this.dialog.element as Dialog).dismiss()
            Toast.makeText(this.activity, activity.getString(R.string.permission_denied_toast),
                Toast.LENGTH_SHORT
            ).show()

            // The "package:" URI makes the settings screen open on this app's own details page.
            activity.startActivity(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${activity.packageName}")
                )
            )

        }
    }

    /**
     * A click listener that dismisses the enclosing dialog and opens the Play Store page for the app.
     */
    private data class RateNowListener(private val dialog: ObjectRef<*>,
        private val activity: SplashActivity) : View.OnClickListener {
        override fun onClick(view: View) {
            (this.dialog.element as Dialog).dismiss()
            val packageName = activity.packageName
            try {
                // The market URI needs an app that handles it. If none does,
                // ActivityNotFoundException is thrown and the web store page is opened instead.
                activity.startActivity(
                    Intent(
                        "android.intent.action.VIEW", android.net.Uri.parse("market://details?id=$packageName")
                    )
                )
            } catch (e: ActivityNotFoundException) {

                activity.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        android.net.Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }

        }
    }

    /**
     * A click listener that pauses playback, shows a progress dialog and runs the conversion
     * on a background thread.
     */
    private data class VideoConversionListener(private val activity: VideoConverterActivity,
        private val path: ObjectRef<*>) : View.OnClickListener {
        override fun onClick(view: View) {
            // Pauses playback while converting. Nothing happens when exoPlayer is null.
            activity.player?.setPlayWhenReady(false)
            // The path must already be set to a non-null String, or this throws
            // NullPointerException.
            val filePath = path.element!! as String
            val name = activity.displayName
            // The dialog sits in an ObjectRef so the cancel button and the background task share
            // the same reference.
            val dialogRef = ObjectRef<Dialog>()
            val dialog = Dialog(activity)
            dialogRef.element = dialog
            dialog.setContentView(R.layout.dialog_converting)
            val window = dialogRef.element.window!!
            // A fully transparent background lets the layout draw its own shape.
            window.setBackgroundDrawable(ColorDrawable(0))
            // A tap outside must not close the dialog while the conversion runs; only the cancel
            // button does.
            dialogRef.element.setCanceledOnTouchOutside(false)
            val cancelButton = dialogRef.element.findViewById<AppCompatButton>(R.id.btnCancel)!!
            val progressRef = ObjectRef<View>()
            progressRef.element = dialogRef.element.findViewById(R.id.progress_dialog)
            val text = dialogRef.element.findViewById<TextView>(R.id.tvDialog)!!
            // An empty display name falls back to the file's base name.
            text.text = name.takeIf { it.isNotEmpty() } ?: run { FileUtils.baseName(File(filePath)) }

            cancelButton.setOnClickListener(DialogDismissListener(4, dialogRef))
            // A cancel pressed while the last dialog still showed after its copy ended must not stop this one.
            AppSettings.isConversionCanceled = false
            // The task is started before the dialog is shown, and it receives the same dialog and
            // progress references.
            Thread(ConversionTask(activity, name, filePath, progressRef, dialogRef, 3)).start()
            dialogRef.element.show()
        }
    }

    /**
     * A click listener that dismisses the dialog and puts the player back into immersive full screen.
     */
    private data class PlayerDialogCloseListener(private val dialog: Dialog,
        private val activity: VideoPlayerActivity) : View.OnClickListener {
        override fun onClick(view: View) {
            dialog.dismiss()
            // Immersive mode with hidden navigation and status bars
            activity.window.decorView.systemUiVisibility = 2562
        }
    }

    /**
     * A click listener that opens the playlist picker, using the audio playlist database for audio sources.
     */
    private data class PlaylistSheetListener(private val bottomSheet: BottomSheetPlaylist,
        private val recyclerPlaylist: ObjectRef<*>) : View.OnClickListener {
        override fun onClick(view: View) {
            // An audio source picks the audio playlist database with callback mode 0. Every other
            // source uses the video playlist database with mode 1.
            if (bottomSheet.ifAudio == "fav_audio_db" || bottomSheet.ifAudio == "audio") {
                AppUtils.showConfirmDialog(
                    bottomSheet.requireActivity(), "audio_playlist_db", "sheet", PlaylistVisibilityCallback(
                        bottomSheet, recyclerPlaylist, 0
                    )
                )

            } else {
                AppUtils.showConfirmDialog(
                    bottomSheet.requireActivity(), "playlist_db", "sheet", PlaylistVisibilityCallback(
                        bottomSheet, recyclerPlaylist, 1
                    )
                )

            }
        }
    }

    /**
     * A click listener that toggles the video sort order and refreshes the fragment content.
     */
    private data class SortToggleListener(private val fragment: VideoFragment,
        private val sharedPreferences: ObjectRef<*>) : View.OnClickListener {
        override fun onClick(view: View) {
            // Flips the order and persists it under "sort". The icon shows the new order, so
            // switching to descending sets the desc icon. apply() writes the change
            // asynchronously.
            if (fragment.sortAscending) {
                (fragment.binding.sortIcon as ImageView).setImageResource(R.drawable.desc_icon)
                fragment.sortAscending = false
                (sharedPreferences.element as SharedPreferences).edit().putBoolean(
                    "sort", fragment.sortAscending
                ).apply()

            } else {
                (fragment.binding.sortIcon as ImageView).setImageResource(R.drawable.asc_icon)
                fragment.sortAscending = true
                (sharedPreferences.element as SharedPreferences).edit().putBoolean(
                    "sort", fragment.sortAscending
                ).apply()

            }
            // Clears the container before loading a fresh AllVideosFragment, so the old content is
            // not left alongside the new one.
            fragment.binding.container.removeAllViews()
            fragment.showFragment(AllVideosFragment())

        }
    }

    /**
     * A click listener that passes the item's data to the adapter's callback.
     */
    private data class FolderOpenListener(private val adapter: FolderAdapter, private val data: ObjectRef<*>) : View.OnClickListener {
        override fun onClick(view: View) {
            // The element may be null and is passed on as a nullable String.
            adapter.itemClick.onResult(data.element as String?)
        }
    }

    /**
     * A click listener that dismisses the dialog and opens the app's Play Store page.
     */
    data class DismissDialogListener(private val dialog: ObjectRef<*>, private val context: Context) : View.OnClickListener {
        override fun onClick(view: View) {
            (dialog.element as Dialog).dismiss()
            val packageName = context.packageName
            // There is no market URI attempt here; the web store page opens directly.
            context.startActivity(
                Intent(
                    "android.intent.action.VIEW",
                    android.net.Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    /**
     * A click listener that launches the [VideoConverterActivity] with the holder's video path
     * and closes the current screen.
     */
    private data class ConvertVideoListener(private val holder: SimpleItemHolder, private val data: ObjectRef<*>) : View.OnClickListener {
        override fun onClick(view: View) {
            // The item view's context must be an Activity, because it is cast for finish() below.
            val intent = Intent(holder.itemView.context, VideoConverterActivity::class.java)
            intent.putExtra("path", (data.element as VideoItem).path)
            // The converter is started before the current screen finishes.
            holder.itemView.context.startActivity(intent)
            (holder.itemView.context as Activity).finish()
        }
    }

    /**
     * A click listener that opens [CategoryTrendingVideoActivity] for the clicked category.
     */
    private data class TrendingCategoryListener(private val adapter: VideoSectionAdapter,
        private val current: TrendingVideo) : View.OnClickListener {
        override fun onClick(view: View) {
            Log.d("Asdjhad", "click")
            val context = adapter.context
            val intent = Intent(context, CategoryTrendingVideoActivity::class.java)
            intent.putExtra("name", current.category)
            context.startActivity(intent)
        }
    }
}
