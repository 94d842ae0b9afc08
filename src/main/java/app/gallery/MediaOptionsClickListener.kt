/*
 * Handles clicks on a media item's options control and on a delete confirmation, with the behavior
 * chosen by the type that the constructor fixed. For list items (types 0 and 1) it reads the
 * values held in the Ref boxes at click time and opens a BottomSheetDialog, using a response key
 * picked from the adapter's state. For type 2 it dismisses the Dialog held in data and records the
 * path in AppSettings.currentFilePath. Then, keyed by the extra string, it either calls b on a
 * Room database's DAO and then notifies, navigates or finishes, or it removes the media through
 * MediaFiles.deleteMediaUris. The fields are typed Any or Serializable, so every branch casts them
 * back to what its constructor stored, and a mismatch throws ClassCastException.
 */
package app.gallery

import android.app.Activity
import android.app.Dialog
import android.content.ContentUris
import android.content.Context
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.room.Room
import app.ads.ActivityNavigator
import app.media.AppSettings
import app.media.AppUtils
import app.media.MediaFiles
import app.media.model.ItemDeleteListener
import com.ralledor.audio.video.player.model.db.VideoEntity
import com.google.android.gms.internal.ads.Xd
import com.ralledor.audio.video.player.ads.ApplicationClass
import com.ralledor.audio.video.player.model.db.VideoDatabase
import com.ralledor.audio.video.player.view.activities.MainActivity
import com.ralledor.audio.video.player.view.fragment.BottomSheetDialog
import java.io.File
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Each constructor stores its arguments in the same shared fields with different meanings, so what
 * a field means depends on type, as the casts in onClick show.
 */
class MediaOptionsClickListener : View.OnClickListener {

    // 0: audio list item, 1: video list item, 2: delete confirmation
    val type: Int
    /**
     * Holds the GridItemHolder (type 0), the FileItemHolder (type 1), or the FragmentActivity that
     * type 2 uses as its Context.
     */
    val holder: Any
    /**
     * Holds the adapter for types 0 and 1, and the media path string for type 2.
     */
    val owner: Any
    /**
     * Holds a box with the VideoEntity (type 0), a box with a description string (type 1), or the
     * key that picks the deletion branch (type 2).
     */
    val extra: Serializable
    /**
     * Holds a box with the display name for types 0 and 1, and the current list name string for
     * type 2.
     */
    val label: Serializable
    /**
     * Holds a box with the real path (type 0), the VideoEntity (type 1), or the Dialog to dismiss
     * (type 2).
     */
    val data: Ref.ObjectRef<*>
    /**
     * Holds the file name for type 0 but the real path for type 1, and for type 2 a File whose
     * path is only logged.
     */
    val file: Ref.ObjectRef<*>
    /**
     * Row id passed to the sheet for types 0 and 1, and to b on the DAO for type 2.
     */
    val itemId: Int

    /**
     * The Ref boxes themselves are stored, not their values, so onClick sees whatever the caller
     * last assigned to element.
     */
    constructor(

        owner: VideoListAdapter,
        data: Ref.ObjectRef<String?>,
        file: Ref.ObjectRef<String?>,
        label: Ref.ObjectRef<String?>,
        itemId: Int,
        extra: Ref.ObjectRef<VideoEntity>,
        holder: GridItemHolder
    ) {
        this.type = 0
        this.data = data
        this.owner = owner
        this.file = file
        this.label = label
        this.itemId = itemId
        this.extra = extra
        this.holder = holder

    }

    /**
     * Here data carries the VideoEntity and file carries the real path, which is the reverse of
     * the type 0 layout.
     */
    constructor(

        data: Ref.ObjectRef<VideoEntity>,
        owner: FileListAdapter,
        file: Ref.ObjectRef<String?>,
        label: Ref.ObjectRef<String?>,
        extra: Ref.ObjectRef<String?>,
        itemId: Int,
        holder: FileItemHolder
    ) {
        this.type = 1
        this.data = data
        this.owner = owner
        this.file = file
        this.label = label
        this.extra = extra
        this.itemId = itemId
        this.holder = holder

    }

    /**
     * The Dialog in data must already be set when the click happens, because onClick casts and
     * dismisses it first.
     */
    constructor(

        data: Ref.ObjectRef<*>,
        owner: String,
        label: String, extra: String,
        holder: FragmentActivity,

        itemId: Int,
        file: Ref.ObjectRef<File?>

    ) {
        this.type = 2
        this.data = data
        this.owner = owner
        this.label = label
        this.extra = extra
        this.holder = holder
        this.itemId = itemId
        this.file = file

    }

    override fun onClick(view: View?) {

        when (type) {
            0 -> {
                var adapter = owner as VideoListAdapter


                // In selection mode the sheet gets the favorites key fav_audio_db instead of the
                // playlist key or the plain audio key.
                var showHeader = adapter.selectionMode

                var realPath = data as Ref.ObjectRef<String?>
                var fileName = file as Ref.ObjectRef<String?>
                var audioName = label as Ref.ObjectRef<String?>
                var audioDesc = extra as Ref.ObjectRef<VideoEntity>
                var holder = this.holder as GridItemHolder

                var responseType = "fav_audio_db"
                if (showHeader) {


                    // realPath and audioName are unwrapped with !!, so a null in either box throws
                    // NullPointerException, while fileName may stay null.
                    var bottomSheetDialog =
                        BottomSheetDialog(
                            realPath.element!!, fileName.element,
                            audioName.element!!, itemId, responseType, audioDesc.element.id, ""
                        )
                    // The item view's context must be an AppCompatActivity to reach its fragment
                    // manager, otherwise the cast throws.
                    bottomSheetDialog.show(
                        (holder.itemView.context as AppCompatActivity).supportFragmentManager,
                        "ModalBottomSheet"
                    )
                } else if (adapter.sortKey == "audioPlaylist") {
                    Log.d("fyhsff", audioDesc.element.id.toString())
                    // Inside an audio playlist, filterKey becomes the response key and sortKey is
                    // passed last. For example, filterKey my_list gives the arguments (...,
                    // my_list, id, audioPlaylist).
                    var bottomSheetDialog =
                        BottomSheetDialog(
                            realPath.element!!, fileName.element,
                            audioName.element!!, itemId, adapter.filterKey,
                            audioDesc.element.id, adapter.sortKey
                        )
                    bottomSheetDialog.show(
                        (holder.itemView.context as AppCompatActivity).supportFragmentManager,
                        "ModalBottomSheet"
                    )
                } else {
                    Log.d("fyhsff", audioDesc.element.id.toString())
                    // In a plain audio list the fixed key is audio_db and the last argument is
                    // empty.
                    var bottomSheetDialog =
                        BottomSheetDialog(
                            realPath.element!!, fileName.element,
                            audioName.element!!, itemId, "audio_db",
                            audioDesc.element.id, ""
                        )
                    bottomSheetDialog.show(
                        (holder.itemView.context as AppCompatActivity).supportFragmentManager,
                        "ModalBottomSheet"
                    )
                }


            }

            1 -> {

                var adapter = owner as FileListAdapter
                var videoData = data as Ref.ObjectRef<VideoEntity>


                Log.d("asdjkd", videoData.element.videoName)

                // Type 1 makes the same three-way choice as type 0, but keyed on showHeader and
                // sortOrder, with fav_db, adapter.category and video_db as the response keys.
                var showHeader = adapter.showHeader
                var responseType = "fav_db"
                var realPath = file as Ref.ObjectRef<String?>
                var videoDesc = extra as Ref.ObjectRef<String?>
                var videoLabel = label as Ref.ObjectRef<String?>
                var holder = this.holder as FileItemHolder

                if (showHeader) {


                    var bottomSheetDialog =
                        BottomSheetDialog(
                            realPath.element!!, videoLabel.element,
                            videoDesc.element!!, itemId, responseType, videoData.element.id, ""
                        )
                    bottomSheetDialog.show(
                        (holder.itemView.context as AppCompatActivity).supportFragmentManager,
                        "ModalBottomSheet"
                    )
                } else if (adapter.sortOrder == "videoPlaylist") {

                    var bottomSheetDialog =
                        BottomSheetDialog(
                            realPath.element!!, videoLabel.element,
                            videoDesc.element!!, itemId, adapter.category,
                            videoData.element.id, adapter.sortOrder
                        )
                    bottomSheetDialog.show(
                        (holder.itemView.context as AppCompatActivity).supportFragmentManager,
                        "ModalBottomSheet"
                    )
                } else {
                    Log.d("fyhsff", videoData.element.id.toString())
                    var bottomSheetDialog =
                        BottomSheetDialog(
                            realPath.element!!, videoLabel.element,
                            videoDesc.element!!, itemId, "video_db", videoData.element.id, ""
                        )
                    bottomSheetDialog.show(
                        (holder.itemView.context as AppCompatActivity).supportFragmentManager,
                        "ModalBottomSheet"
                    )
                }


            }

            else -> {


                var videoPath = owner as String
                var currentList = label as String
                var currentListItemId = extra as String
                var oid = holder as Context

                // The dialog is dismissed before any other work, so it closes even if a later cast
                // or deletion throws.
                var dialog = data.element as Dialog
                dialog.dismiss()
                AppSettings.currentFilePath = videoPath


                // On API 29 and below, adHelper.onPlay runs just for plain lists. For example,
                // list "" with key video_db calls it, while list videoPlaylist or key fav_db only
                // logs. On higher APIs neither step runs.
                if (Build.VERSION.SDK_INT <= 29) {


                    if (currentList == "audioPlaylist" || currentList == "videoPlaylist" || currentListItemId == "fav_audio_db" || currentListItemId == "fav_db") {
                        Log.d("SDJHSFD", "ENTER")
                    } else {
                        AppUtils.adHelper?.onPlay()
                    }
                }

                // Looks up the video id for the path and builds the external video content URI
                // from it. Only the final else branch uses this URI.
                var idt = MediaFiles.getVideoIdByPath(oid, videoPath)
                var uri = ContentUris.withAppendedId(
                    MediaStore.Video.Media.getContentUri("external"), idt
                )


                // Branches are tested in order, so a named key wins over the playlist check
                // further down, even when currentList names a playlist.
                if (currentListItemId == "fav_db") {


                    // Each of these branches builds a Room database named by its key and calls b
                    // with itemId on its DAO cast to Xd. allowMainThreadQueries lets this run on
                    // the click thread.
                    var dbUpd = Room.databaseBuilder(
                        oid.applicationContext,
                        VideoDatabase::class.java, "fav_db"
                    )
                        .allowMainThreadQueries().build()
                    (dbUpd.videoDao() as Xd).b(itemId)
                    // The refresh callback fires only when the context implements
                    // ItemDeleteListener, and other contexts get no notice.
                    if (oid is ItemDeleteListener) {
                        // Invoke the onItemDeleted method
                        (oid as ItemDeleteListener).onItemDeleted()
                    }
                } else if (currentListItemId == "video_db") {


                    var dbUpd = Room.databaseBuilder(
                        oid.applicationContext,
                        VideoDatabase::class.java, "video_db"
                    )
                        .allowMainThreadQueries().build()
                    (dbUpd.videoDao() as Xd).b(itemId)
                    if (oid is ItemDeleteListener) {
                        // Invoke the onItemDeleted method
                        (oid as ItemDeleteListener).onItemDeleted()
                    }
                } else if (currentListItemId == "fav_audio_db") {


                    var dbUpd = Room.databaseBuilder(
                        oid.applicationContext,
                        VideoDatabase::class.java, "fav_audio_db"
                    )
                        .allowMainThreadQueries().build()
                    (dbUpd.videoDao() as Xd).b(itemId)
                    if (oid is ItemDeleteListener) {
                        // Invoke the onItemDeleted method
                        (oid as ItemDeleteListener).onItemDeleted()
                    }
                } else if (currentListItemId == "audio_db") {


                    var dbUpd = Room.databaseBuilder(
                        oid.applicationContext,
                        VideoDatabase::class.java, "audio_db"
                    )
                        .allowMainThreadQueries().build()
                    (dbUpd.videoDao() as Xd).b(itemId)
                    if (oid is ItemDeleteListener) {
                        // Invoke the onItemDeleted method
                        (oid as ItemDeleteListener).onItemDeleted()
                    }
                } else if (currentListItemId == "audio") {
                    Log.d("Sdkhsd", "deletee")
                    AppSettings.currentFilePath = videoPath
                    // Audio resolves its own id and audio content URI, shadowing the video ones
                    // built above. deleteMediaUris then needs the context to be an Activity.
                    var idt = MediaFiles.getAudioIdByPath(oid, videoPath)
                    var uri = arrayOf(
                        ContentUris.withAppendedId(
                            MediaStore.Audio.Media.getContentUri("external"), idt

                        )
                    )

                    MediaFiles.deleteMediaUris(oid as Activity, uri, videoPath)


                } else if (currentListItemId == "videoItemPlaylist") {


                    // Removes the item from playlist_db, then navigates to MainActivity with the
                    // videoPlaylist key and the finishes flag. ItemDeleteListener is not called on
                    // this path.
                    var dbUpd = Room.databaseBuilder(
                        oid.applicationContext,
                        VideoDatabase::class.java, "playlist_db"
                    )
                        .allowMainThreadQueries().build()
                    (dbUpd.videoDao() as Xd).b(itemId)
                    ActivityNavigator.navigate(
                        oid as AppCompatActivity,
                        MainActivity(), "videoPlaylist", "", "", "", "finishes",
                        ApplicationClass.e1
                    )
                } else if (currentListItemId == "audioItemPlaylist") {


                    // For an audio playlist item the database is audio_playlist_db, and the
                    // activity is finished instead of notified.
                    var dbUpd = Room.databaseBuilder(
                        oid.applicationContext,
                        VideoDatabase::class.java, "audio_playlist_db"
                    )
                        .allowMainThreadQueries().build()
                    (dbUpd.videoDao() as Xd).b(itemId)
                    // This bare cast smart-casts oid so that finish can be called, and a
                    // non-Activity context throws here.
                    oid as Activity
                    oid.finish()
                } else if (currentList == "audioPlaylist" || currentList == "videoPlaylist") {

                    // Any other key inside a playlist is used as the database name. For example,
                    // currentList audioPlaylist with key my_list opens the database my_list.
                    var dbUpd = Room.databaseBuilder(
                        oid.applicationContext,
                        VideoDatabase::class.java, currentListItemId
                    )
                        .allowMainThreadQueries().build()
                    (dbUpd.videoDao() as Xd).b(itemId)
                    if (oid is ItemDeleteListener) {
                        // Invoke the onItemDeleted method
                        (oid as ItemDeleteListener).onItemDeleted()
                    }
                } else {

                    // file.element must be a non-null File, or the cast in this log throws before
                    // the delete runs.
                    Log.d("sdfkujdfui", (file.element as File).path)
                    // Wraps the video URI built earlier into the one-element array that
                    // deleteMediaUris takes.
                    var uri = arrayOf(uri)

                    MediaFiles.deleteMediaUris(oid as Activity, uri, videoPath)
                }

            }
        }

    }

}
