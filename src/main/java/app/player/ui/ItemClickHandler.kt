/*
 * Routes clicks from several screens through one listener, chosen by kind. Kind 0 picks a playback
 * speed in VideoPlayerActivity. Kind 1 looks up a tapped file's MediaStore id, attaches an
 * EntityInsertObserver and opens the player. Kind 2 opens a bottom sheet for an audio item. Kind 3
 * toggles selection in an audio folder list, and any other value does the same for a video folder
 * list. The selection branches share state with their adapter (selectedPositions, selectedCount,
 * action mode) and with the global AppSettings flags.
 */
package app.player.ui

import android.content.ContentUris
import android.content.Intent
import android.database.Cursor
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import app.gallery.AudioFolderAdapter
import app.gallery.AudioFolderViewHolder
import app.gallery.EntityInsertObserver
import app.gallery.FileViewHolder
import app.gallery.ItemListAdapter
import app.gallery.ItemViewHolder
import app.gallery.VideoFolderAdapter
import app.gallery.VideoFolderViewHolder
import app.media.AppSettings
import com.ralledor.audio.video.player.model.db.VideoEntity
import app.media.model.AudioItem
import app.media.model.VideoItem
import com.google.android.gms.internal.ads.Xd
import com.ralledor.audio.video.player.model.db.VideoDatabase
import com.ralledor.audio.video.player.view.activities.VideoPlayerActivity
import com.ralledor.audio.video.player.view.fragment.BottomSheetDialog
import java.io.Serializable
import kotlin.jvm.internal.Ref.ObjectRef

class ItemClickHandler(
    private val target: Any?,
    private val payload: Serializable,
    private val position: Int,
    private val extra: Any?,
    private val kind: Int
) : View.OnClickListener {

    /**
     * Takes the payload as an ObjectRef and places extra before position. It only reorders the
     * arguments and casts the ref to Serializable for the primary constructor.
     */
    constructor(
        target: Any?,
        payload: ObjectRef<*>,
        extra: Any?,
        position: Int,
        kind: Int
    ) : this(
        target,
        payload as Serializable,
        position,
        extra,
        kind
    )

    override fun onClick(v: View) {

        // Each branch casts target, payload and extra to the types it expects, so passing objects
        // meant for another kind fails with ClassCastException on the first click.
        when (kind) {

            0 -> {
                val activity = target as VideoPlayerActivity
                @Suppress("UNCHECKED_CAST")
                val speedItems = payload as Array<TextView>
                @Suppress("UNCHECKED_CAST")
                val speeds = extra as Array<Float>

                // position indexes both arrays, so speedItems and speeds must line up and hold at
                // least position+1 entries. For example, position 2 highlights the third TextView
                // and passes the third speed.
                activity.highlightSelected(speedItems[position])
                VideoPlayerActivity.player?.m(speeds[position])
                activity.resizeMode = position
            }

            1 -> {
                val holder = target as FileViewHolder
                val ref = payload as ObjectRef<VideoItem>
                val nameRef = extra as ObjectRef<String>
                val appContext = holder.itemView.context.applicationContext
                val db = X4.b_2.b(
                    appContext,
                    VideoDatabase::class.java,
                    "video_db"
                ).apply { j = true }
                    .b() as VideoDatabase
                val dao = db.videoDao
                // Matches the file's row in the external MediaStore Files table by its exact DATA
                // path. videoPath must be non-null or the !! throws.
                val selection = MediaStore.Files.FileColumns.DATA + "=?"
                val selectionArgs = arrayOf(ref.element.videoPath!!)
                val projection = arrayOf("_id")
                // Look up the MediaStore id of the file by its path
                val c: Cursor? =
                    holder.itemView.context.contentResolver.query(
                        MediaStore.Files.getContentUri("external"),
                        projection,
                        selection,
                        selectionArgs,
                        null
                    )

                var id = 0L
                if (c != null) {
                    // Keeps the id of the last matching row. If the cursor is null or empty, id
                    // stays 0 and the uri built below ends in /0.
                    while (c.moveToNext()) {
                        val columnIndex = c.getColumnIndex("_id")
                        id = c.getString(columnIndex).toLong()
                    }
                    c.close()
                }

                val uri = ContentUris.withAppendedId(
                    MediaStore.Video.Media.getContentUri("external"),
                    id
                )

                // The observer is bound to the item view's context as a LifecycleOwner, so that
                // context must be one, such as an activity, or the cast throws. It carries a
                // VideoEntity made from the held name and the uri string.
                val xd = dao as Xd
                xd.c().observe(
                    holder.itemView.context as LifecycleOwner,
                    EntityInsertObserver(
                        xd,
                        VideoEntity(nameRef.element, uri.toString()),
                        uri,
                        1
                    )
                )

                val it = Intent(holder.itemView.context, VideoPlayerActivity::class.java)
                // REORDER_TO_FRONT brings an existing VideoPlayerActivity in the task to the front
                // rather than stacking a second copy. The clicked position travels as the
                // "position" extra.
                it.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                val videoItem = ref.element
                it.putExtra("path", videoItem.videoPath)
                it.putExtra("position", position)
                holder.itemView.context.startActivity(it)

                // The FINISH_ACTIVITY intent is created only after startActivity, so it goes out
                // once the player launch has been requested.
                val finishIntent = Intent("FINISH_ACTIVITY")
                n0.b_2.a(holder.itemView.context).b(finishIntent)
            }

            2 -> {
                val adapter = target as ItemListAdapter
                val itemRef = payload as ObjectRef<AudioItem>
                val holder = extra as ItemViewHolder

                // A "recent" label is rewritten to "gone" on the adapter itself, so later clicks
                // on this adapter also see "gone". A null label reaches the sheet as "audio".
                if (adapter.label == "recent") {
                    adapter.label = "gone"
                }

                val item = itemRef.element
                // path and size are forced with !!, so an item missing either throws here instead
                // of opening the sheet.
                val bottomSheetDialog = BottomSheetDialog(
                    item.path!!,
                    item.name,
                    item.size!!,
                    position,
                    adapter.label ?: "audio",
                    0,
                    ""
                )
                bottomSheetDialog.d0(
                    (holder.itemView.context as AppCompatActivity).supportFragmentManager,
                    "ModalBottomSheet"
                )
            }

            3 -> {
                val adapter = target as AudioFolderAdapter
                val itemRef = payload as ObjectRef<AudioItem>
                val holder = extra as AudioFolderViewHolder

                // In playlist mode selection has no cap and selectedCount is left unchanged.
                // Otherwise at most 20 items can be checked.
                val isPlaylist = adapter.mode == "playlist"

                val selected = adapter.selectedPositions
                val listener = adapter.listener

                val checkBox = holder.checkBox
                val item = itemRef.element

                // The click enters action mode and clears the global create-playlist and
                // select-all flags before the item's check state flips.
                if (isPlaylist) {
                    adapter.isActionMode = true
                    AppSettings.isCreatePlayList = false
                    AppSettings.isSelectAll = false

                    item.isChecked = !item.isChecked
                    checkBox?.isChecked = item.isChecked

                    if (item.isChecked) {
                        selected?.add(position)
                    } else {
                        selected?.remove(position)
                    }

                    // The listener gets the new check state and the item path.
                    // notifyDataSetChanged then redraws every row, not just this one.
                    listener?.onToggle(item.isChecked, item.path)
                    adapter.notifyDataSetChanged()
                } else {
                    val count = adapter.selectedCount
                    val context = holder.itemView.context

                    // With 20 already selected, tapping an unchecked item only shows a toast and
                    // returns, leaving state unchanged. Tapping a checked item still unchecks it;
                    // for example, count 20 becomes 19.
                    if (count >= 20 && !item.isChecked) {
                        Toast.makeText(context, "You cannot check more than 20 items", Toast.LENGTH_SHORT).show()
                        return
                    }

                    adapter.isActionMode = true
                    AppSettings.isCreatePlayList = false
                    AppSettings.isSelectAll = false

                    item.isChecked = !item.isChecked
                    checkBox?.isChecked = item.isChecked

                    if (item.isChecked) {
                        if (count < 20) {
                            adapter.selectedCount = count + 1
                            selected?.add(position)
                        } else {
                            item.isChecked = true
                            checkBox?.isChecked = true
                            Toast.makeText(context, "You cannot select more than 20 items", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        // Unchecking lowers the count by one and drops the position, freeing room
                        // under the cap for another item.
                        adapter.selectedCount = count - 1
                        selected?.remove(position)
                    }

                    listener?.onToggle(item.isChecked, item.path)
                    adapter.notifyDataSetChanged()
                }
            }

            else -> {
                // Same flow as the audio folder branch, but for VideoFolderAdapter: it reports
                // videoPath and takes the toast context from the adapter instead of the view.
                val adapter = target as VideoFolderAdapter
                val itemRef = payload as ObjectRef<VideoItem>
                val holder = extra as VideoFolderViewHolder

                val isPlaylist = adapter.mode == "playlist"

                val selected = adapter.selectedPositions
                val listener = adapter.listener

                val checkBox = holder.checkBox
                val item = itemRef.element

                if (isPlaylist) {
                    adapter.isActionMode = true
                    AppSettings.isCreatePlayList = false
                    AppSettings.isSelectAll = false

                    item.isChecked = !item.isChecked
                    checkBox?.isChecked = item.isChecked

                    if (item.isChecked) {
                        selected?.add(position)
                    } else {
                        selected?.remove(position)
                    }

                    listener?.onToggle(item.isChecked, item.videoPath)
                    adapter.notifyDataSetChanged()
                } else {
                    val count = adapter.selectedCount
                    val context = adapter.context

                    // Same 20-item cap as above: a full selection blocks new checks but never
                    // blocks unchecking.
                    if (count >= 20 && !item.isChecked) {
                        Toast.makeText(context, "You cannot check more than 20 items", Toast.LENGTH_SHORT).show()
                        return
                    }

                    adapter.isActionMode = true
                    AppSettings.isCreatePlayList = false
                    AppSettings.isSelectAll = false

                    item.isChecked = !item.isChecked
                    checkBox?.isChecked = item.isChecked

                    if (item.isChecked) {
                        if (count < 20) {
                            adapter.selectedCount = count + 1
                            selected?.add(position)
                        } else {
                            item.isChecked = true
                            checkBox?.isChecked = true
                            Toast.makeText(context, "You cannot select more than 20 items", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        adapter.selectedCount = count - 1
                        selected?.remove(position)
                    }

                    listener?.onToggle(item.isChecked, item.videoPath)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
