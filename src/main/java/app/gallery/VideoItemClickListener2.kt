/*
 * Handles clicks on media rows across several adapters: type selects the action, and each
 * constructor fixes type and fills the untyped fields in its own order. Type 0 opens
 * AudioPlayerFragment after rebuilding AppSettings.audioItems from AppSettings.items, and type 1
 * opens a BottomSheetDialog. Type 2 either starts VideoConverterActivity or records the video in
 * the "video_db" Room database and starts VideoPlayerActivity. Type 3 starts VideoPlayerActivity
 * for a stored entity, and type 4 toggles a row's favourite flag and tint. Fields mean different
 * things per type, so onClick casts them back according to the constructor that set them.
 */
package app.gallery

import android.content.ContentUris
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.google.android.gms.internal.ads.Xd
import com.ralledor.audio.video.player.R
import com.ralledor.audio.video.player.model.db.VideoDatabase
import com.ralledor.audio.video.player.view.activities.VideoConverterActivity
import com.ralledor.audio.video.player.view.activities.VideoPlayerActivity
import com.ralledor.audio.video.player.view.fragment.AudioPlayerFragment
import com.ralledor.audio.video.player.view.fragment.BottomSheetDialog
import com.ralledor.audio.video.player.model.db.VideoEntity
import kotlin.jvm.internal.Ref
import app.media.model.VideoItem as VideoFile
import app.media.model.VideoItem
import app.media.model.TrendingVideo
import app.gallery.FileItemHolder as FileListHolder
import app.gallery.FileViewHolder2 as FileListHolder2
import app.gallery.FileViewHolder as VideoRowHolder
import app.media.AppSettings
import app.media.MediaFiles
import app.media.model.AudioItem
import collectionutils.FileUtils
import java.io.File

class VideoItemClickListener2 : View.OnClickListener {
    val type: Int
    val data: Ref.ObjectRef<*>
    val fileName: Any?
    val extra: Any?
    val position: Int
    val holder: Any?

    constructor(
        data: Ref.ObjectRef<*>,
        fileName: Ref.ObjectRef<*>,
        extra: Ref.ObjectRef<*>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        type: Int
    ) {
        // General form: types 0 and 1 read data, fileName and extra as the path, name and size
        // refs. Type 0 needs a GridItemHolder and a String path, type 1 a FileViewHolder and a
        // VideoItem.
        this.type = type
        this.data = data
        this.fileName = fileName
        this.extra = extra
        this.position = position
        this.holder = holder
    }

    constructor(
        data: Ref.ObjectRef<*>,
        adapter: FileListAdapter,
        realPath: Ref.ObjectRef<*>,
        holder: FileListHolder,
        position: Int
    ) {
        // Here fileName holds the resolved path ref and extra the adapter, and data must hold a
        // VideoEntity.
        type = 3
        this.data = data
        extra = adapter
        fileName = realPath
        this.holder = holder
        this.position = position
    }

    constructor(
        adapter: FileListAdapter2,
        holder: FileListHolder2,
        data: Ref.ObjectRef<*>,
        fileName: Ref.ObjectRef<*>,
        position: Int
    ) {
        type = 2
        extra = adapter
        this.holder = holder
        this.data = data
        this.fileName = fileName
        this.position = position
    }

    constructor(
        adapter: VideoSectionAdapter,
        videoHolder: Ref.ObjectRef<*>,
        holder: RecyclerView.ViewHolder,
        current: TrendingVideo,
        position: Int
    ) {
        // Fields are reused differently here: fileName holds the adapter, extra the view holder
        // and holder the TrendingVideo, while data's element must be a VideoItemHolder.
        type = 4
        fileName = adapter
        data = videoHolder
        extra = holder
        this.holder = current
        this.position = position
    }

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val nameRef = fileName as Ref.ObjectRef<*>
                val sizeRef = extra as Ref.ObjectRef<*>
                // The refs are read only on click, so the sheet shows whatever the adapter last
                // stored in them.
                val itemHolder = holder as GridItemHolder
                val filePath = data.element as String
                val title = nameRef.element as String
                val totalSize = sizeRef.element as String

                // Unlike type 1, the path here is a plain String, as VideoListAdapter fills it
                // from the entity's uri.
                val bottomSheetDialog: DialogFragment = AudioPlayerFragment(filePath, position, title, totalSize)

                val ctx = itemHolder.itemView.context
                // The sheet walks AppSettings.audioItems from this row's position: hand it the
                // rows of the list it was opened from, as the adapter shows them.
                AppSettings.audioItems = AppSettings.items.mapTo(ArrayList()) { entity ->
                    val file = File(runCatching { MediaFiles.getDataPath(ctx, Uri.parse((entity as VideoEntity).uri)) }.getOrNull() ?: "")
                    // An entity whose uri doesn't resolve, or whose lookup throws, gets an empty
                    // path; that File reports length 0, so its size text is the one for zero
                    // bytes.
                    AudioItem(FileUtils.getDisplayName(file), MediaFiles.formatFileSize(file.length()), file.path)
                }
                bottomSheetDialog.show((ctx as AppCompatActivity).supportFragmentManager, "ModalBottomSheet")
            }

            1 -> {
                val nameRef = fileName as Ref.ObjectRef<*>
                val sizeRef = extra as Ref.ObjectRef<*>
                val holders = holder as VideoRowHolder
                val fileUri = (data.element as VideoFile).path!!
                val datatitle = nameRef.element as String
                val datasize = sizeRef.element as String

                // The empty tag, 0 and empty string fill the sheet's remaining arguments, where
                // BottomSheetClickListener passes the adapter's tag instead.
                val bottomSheetDialog: DialogFragment = BottomSheetDialog(fileUri, datatitle, datasize, position, "", 0, "")

                val ctx = holders.itemView.context
                bottomSheetDialog.show((ctx as AppCompatActivity).supportFragmentManager, "ModalBottomSheet")
            }

            2 -> {
                val adapter = extra as FileListAdapter2
                val itemHolder = holder as FileListHolder2
                val nameRef = fileName as Ref.ObjectRef<*>

                // In selection mode a click only sends the path to the converter, and no database
                // entry is written.
                if (adapter.selectable) {
                    val intent = Intent(itemHolder.itemView.context, VideoConverterActivity::class.java)
                    intent.putExtra("path", (data.element as VideoFile).path)
                    itemHolder.itemView.context.startActivity(intent)
                } else {
                    val database = Room.databaseBuilder(
                        itemHolder.itemView.context.applicationContext, VideoDatabase::class.java, "video_db").allowMainThreadQueries().build()
                    val videoDao = database.videoDao() as Xd

                    // Look up the MediaStore id of the file to build its content uri
                    val selectionArgs = arrayOf((data.element as VideoFile).path!!)
                    // "_data=?" matches rows whose stored file path equals the item's path
                    // exactly.
                    val cursor: Cursor? = itemHolder.itemView.context.contentResolver
                        .query(MediaStore.Files.getContentUri("external"), arrayOf("_id"), "_data=?", selectionArgs, null)
                    // If the cursor is null or finds no row, id stays 0 and the uri below ends in
                    // /0. With several rows, the last id read wins.
                    var id = 0L
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            id = cursor.getString(cursor.getColumnIndex("_id")).toLong()
                        }
                        cursor.close()
                    }
                    val uri: Uri = ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), id)

                    // The entity pairs the row's name with the content uri, which is also the key
                    // the observer compares.
                    val videoEntity = VideoEntity(nameRef.element as String, uri.toString())
                    // Each list the observer receives is searched by uri, and f gets the entity
                    // only when no entry matches it.
                    videoDao.c().observe(itemHolder.itemView.context as LifecycleOwner, Observer<List<VideoEntity>> { entries ->
                        if (entries.none { it.uri == uri.toString() }) {
                            videoDao.f(videoEntity)
                        }
                    })

                    val intent = Intent(itemHolder.itemView.context, VideoPlayerActivity::class.java)
                    // REORDER_TO_FRONT brings an existing VideoPlayerActivity forward instead of
                    // stacking a new one. FINISH_ACTIVITY is broadcast only after the start.
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    intent.putExtra("path", (data.element as VideoFile).path)
                    intent.putExtra("position", position)
                    itemHolder.itemView.context.startActivity(intent)
                    LocalBroadcastManager.getInstance(itemHolder.itemView.context).sendBroadcast(Intent("FINISH_ACTIVITY"))
                }
            }

            3 -> {
                val itemClickListener = extra as FileListAdapter
                val context = data.element as VideoEntity
                val realPath = fileName as Ref.ObjectRef<*>
                val holder = holder as FileListHolder

                Log.d("Sdjhd", context.uri)
                // With showHeader set, the player starts without the reorder flag, the position
                // extras or the broadcast. Both branches pass the resolved path and the entity id
                // as text.
                if (itemClickListener.showHeader) {
                    Log.d("Sdjhd", realPath.element.toString())
                    val intent = Intent(holder.itemView.context, VideoPlayerActivity::class.java)
                    intent.putExtra("path", realPath.element as String?)
                    intent.putExtra("id", context.id.toString())
                    holder.itemView.context.startActivity(intent)

                } else {
                    Log.d("Sdjhd", realPath.element.toString())

                    val intent = Intent(holder.itemView.context, VideoPlayerActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    intent.putExtra("path", realPath.element as String?)
                    intent.putExtra("position", position)
                    // The same position goes out under both "position" and "dbAdapter".
                    intent.putExtra("dbAdapter", position)
                    intent.putExtra("id", context.id.toString()) // Convert id to String

                    holder.itemView.context.startActivity(intent)
                    LocalBroadcastManager.getInstance(holder.itemView.context).sendBroadcast(Intent("FINISH_ACTIVITY"))
                }

            }

            else -> {
                val videoItem = fileName as VideoSectionAdapter
                val itemHolder = extra as RecyclerView.ViewHolder
                val current = holder as TrendingVideo

                // Any exception, such as a failed cast or a null title or url, is caught and
                // dropped, and any tint or flag change made before it stays.
                try {
                    // The row's own flag toggles on each click. The first click sets the white
                    // tint and stores the item. The next click adds position to
                    // AppSettings.selectedIds and restores the dark tint.
                    if (!(data.element as VideoItemHolder).isFavourite) {
                        (data.element as VideoItemHolder).isFavourite = true
                        (data.element as VideoItemHolder).overlayImage.backgroundTintList = videoItem.context.resources.getColorStateList(R.color.color_white)

                        // Favourites go to a separate "trending_video_db" database, not the
                        // "video_db" that type 2 writes.
                        val database = Room.databaseBuilder(
                            itemHolder.itemView.context.applicationContext, VideoDatabase::class.java, "trending_video_db").allowMainThreadQueries().build()

                        val videoDao = database.videoDao() as Xd
                        // A null title or url throws here, after the flag and tint have already
                        // changed.
                        val videoEntity = VideoEntity(current.title!!, current.url!!)
                        videoDao.f(videoEntity)
                    } else {
                        AppSettings.selectedIds.add(position)
                        (data.element as VideoItemHolder).isFavourite = false
                        (data.element as VideoItemHolder).overlayImage.backgroundTintList = videoItem.context.resources.getColorStateList(R.color.semi_trans_black)

                        val database = Room.databaseBuilder(itemHolder.itemView.context.applicationContext, VideoDatabase::class.java, "trending_video_db").allowMainThreadQueries().build()
                        val videoDao = database.videoDao() as Xd
                        current.title!!
                        current.url!!
                        // This observer ignores every list it receives.
                        videoDao.c().observe(itemHolder.itemView.context as LifecycleOwner, Observer<List<VideoEntity>> { })
                    }
                } catch (e: Exception) {}

            }
        }
    }
}
