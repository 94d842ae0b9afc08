/*
 * A shared add step writes picked media into a playlist, and three thin entry points, one per
 * picker screen, call it. They differ only in which selected list they pass and in the audio flag.
 * addToPlaylist opens a Room database named after the playlist title. It turns each picked path
 * into a file name and a MediaStore content uri, and passes each pair as a VideoEntity to the
 * dao's f.
 */
package app.player.ui

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import androidx.room.Room
import app.media.MediaFiles
import app.media.model.VideoItem
import com.google.android.gms.internal.ads.Xd
import com.ralledor.audio.video.player.model.db.VideoDatabase
import com.ralledor.audio.video.player.model.db.VideoEntity
import com.ralledor.audio.video.player.view.activities.SelectAudioActivity
import com.ralledor.audio.video.player.view.activities.SelectFolderVideosActivity
import com.ralledor.audio.video.player.view.activities.SelectVideoActivity
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Adds the checked files to the playlist database named [title]: one row per file, with the file
 * name and its MediaStore uri, as the playlist screens read them. Runs on the caller's (IO) thread.
 */
fun addToPlaylist(context: Context, title: String?, selected: List<*>?, audio: Boolean) {
    // title!! throws NullPointerException when no title was set. The title is the database name,
    // so each playlist has its own database; main-thread queries are not enabled, so Room rejects
    // this work on the main thread.
    val database = Room.databaseBuilder(context.applicationContext, VideoDatabase::class.java, title!!).build()
    val dao = database.videoDao() as Xd
    // A null selection writes nothing; every element must be a VideoItem or the cast throws.
    selected?.forEach { item ->
        val path = (item as VideoItem).videoPath
        val uri = if (audio) {
            ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaFiles.getAudioIdByPath(context, path))
        } else {
            ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaFiles.getVideoIdByPath(context, path))
        }
        dao.f(VideoEntity(File(path).name, uri.toString()))
    }
}

/** The folder video picker's add step: its checked videos go to the playlist in [titleHolder]. */
class FolderPlaylistBlock(
    private val activity: SelectFolderVideosActivity,
    private val titleHolder: Ref.ObjectRef<String>
) {
    operator fun invoke() {
        addToPlaylist(activity, titleHolder.element, activity.selectedItems, false)
    }
}

/** The video picker's add step: its checked videos go to the playlist in [titleHolder]. */
class VideoPlaylistBlock(
    private val activity: SelectVideoActivity,
    private val titleHolder: Ref.ObjectRef<String>
) {
    operator fun invoke() {
        addToPlaylist(activity, titleHolder.element, activity.selectedVideos, false)
    }
}

/** The audio picker's add step: its checked audio goes to the playlist in [playlistTitle]. */
fun addItemsToPlaylist(activity: SelectAudioActivity, playlistTitle: Ref.ObjectRef<String?>) {
    addToPlaylist(activity, playlistTitle.element, activity.selectedItems, true)
}
