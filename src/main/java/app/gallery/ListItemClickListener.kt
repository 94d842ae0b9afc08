/*
 * Routes a row click to one of four actions, chosen by type, which each constructor fixes. Type 1
 * opens AudioPlayerFragment for an audio row. Type 0, type 2 and any other value hand the clicked
 * TrendingVideo, its position and the adapter's whole list to that adapter's onVideosLoaded
 * callback. The constructors store the adapter or holder in listener and the item in item without
 * a type, so onClick casts them back. A type that doesn't match what was stored throws
 * ClassCastException.
 */
package app.gallery

import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ralledor.audio.video.player.view.fragment.AudioPlayerFragment
import kotlin.jvm.internal.Ref
import app.media.model.AudioItem as AudioFile
import app.media.model.TrendingVideo
import androidx.recyclerview.widget.RecyclerView.ViewHolder as AudioItemHolder
import app.gallery.VideoAdapter as FragmentRunnable
import app.gallery.ThumbnailAdapter as VideoItemAdapter
import app.gallery.ThumbnailListAdapter as VideoItemAdapter2

class ListItemClickListener : View.OnClickListener {
    val type: Int
    val position: Int
    val listener: Any?
    val item: Any?

    constructor(
        position: Int,
        listener: FragmentRunnable,
        item: Ref.ObjectRef<*>
    ) {
        type = 0
        this.position = position
        this.listener = listener
        this.item = item
    }

    constructor(
        item: Ref.ObjectRef<*>,
        position: Int,
        holder: AudioItemHolder
    ) {
        type = 1
        this.item = item
        this.position = position
        listener = holder
    }

    /**
     * The caller picks type: 2 expects a ThumbnailAdapter and a ref, and any value other than 0, 1
     * or 2 expects a ThumbnailListAdapter and a bare TrendingVideo.
     */
    constructor(
        listener: RecyclerView.Adapter<*>,
        position: Int,
        item: Any?,
        type: Int
    ) {
        this.type = type
        this.listener = listener
        this.position = position
        this.item = item
    }

    override fun onClick(view: View?) {
        when (type) {
            1 -> {
                val data = item as Ref.ObjectRef<*>
                val songsList = listener as AudioItemHolder

                // A null path or size throws. The size text fills the fourth argument, as in
                // VideoItemClickListener2.
                val mediaPath = (data.element as AudioFile).path!!
                val song = data.element as AudioFile
                val fileName = song.name
                val size = song.size!!

                val bottomSheetDialog: DialogFragment = AudioPlayerFragment(
                    mediaPath,
                    position,
                    fileName,
                    size
                )
                // The holder's context must be an AppCompatActivity, since the sheet is shown
                // through its supportFragmentManager.
                val ctx = songsList.itemView.context
                bottomSheetDialog.show((ctx as AppCompatActivity).supportFragmentManager, "ModalBottomSheet")
            }
            2 -> {
                val songs = listener as VideoItemAdapter
                val data = item as Ref.ObjectRef<*>
                val album = data.element as TrendingVideo
                // The items list is only cast to ArrayList, so the callback receives the adapter's
                // own list object.
                songs.clickItem.onVideosLoaded(position, album, songs.items as ArrayList<TrendingVideo>)
            }
            0 -> {
                val context = listener as FragmentRunnable
                val data = item as Ref.ObjectRef<*>
                Log.d("askjad", position.toString())

                val result = data.element as TrendingVideo
                context.clickListener.onVideosLoaded(position, result, context.videos as ArrayList<TrendingVideo>)
            }
            else -> {
                val albums = listener as VideoItemAdapter2
                // Unlike the other branches, item here is the TrendingVideo itself, not a ref to
                // it.
                val category = item as TrendingVideo
                albums.clickItem.onVideosLoaded(position, category, albums.items as ArrayList<TrendingVideo>)
            }
        }
    }
}
