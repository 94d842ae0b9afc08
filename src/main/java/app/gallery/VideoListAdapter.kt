/*
 * Shows AppSettings.items as a grid of VideoEntity rows, resolving each entity's uri to a file
 * path to get its display name and size. Every binding creates fresh refs for path, name and size
 * and passes them to two click listeners. The thumbnail gets a MediaOptionsClickListener, and the
 * card gets VideoItemClickListener2 type 0, which opens the audio sheet. The adapter keeps no list
 * of its own, so any change to AppSettings.items must be followed by a notify call such as
 * updateItem or refreshItem.
 */
package app.gallery

import android.annotation.SuppressLint
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.google.android.gms.internal.ads.Xd
import com.ralledor.audio.video.player.R
import com.ralledor.audio.video.player.model.db.VideoDatabase
import com.ralledor.audio.video.player.model.db.VideoEntity
import collectionutils.FileUtils
import java.io.File
import kotlin.jvm.internal.Ref
import app.media.AppSettings
import app.media.MediaFiles

class VideoListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var selectionMode: Boolean = false
    @JvmField var sortKey: String? = null
    @JvmField var filterKey: String? = null
    private var videoDatabase: VideoDatabase? = null



    /**
     * Each position is its own view type, so a holder is only reused for the same position;
     * onCreateViewHolder ignores viewType either way.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun updateItem(position: Int, newItem: VideoEntity) {
        // An out-of-range position is only logged, and the list and views stay unchanged.
        if (position in 0 until AppSettings.items.size) {
            AppSettings.items[position] = newItem
            notifyItemChanged(position)
        } else {
            Log.e("YourTag", "Invalid position: $position")
        }
    }

    fun refreshItem(position: Int) {
        if (position in 0 until AppSettings.items.size) {
            notifyItemChanged(position)

        } else {
            Log.e("YourTag", "Invalid position: $position")
        }
    }



    /**
     * Ids equal positions, so an id doesn't follow an item that moves.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return AppSettings.items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.grid_list_item_view, parent, false)
        val itemHolder = GridItemHolder(view)
        itemHolder.title = view.findViewById(R.id.item_title)
        itemHolder.subtitle = view.findViewById(R.id.item_sub_title)
        itemHolder.card = view.findViewById(R.id.container)
        itemHolder.thumbnail = view.findViewById(R.id.item_thumbnail)
        return itemHolder
    }



    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = (holder as GridItemHolder)
        // If the uri resolves to null, the cast to String throws. The exception is printed and the
        // rest of this binding, including setting the listeners, is skipped.
        try {
            val path = Ref.ObjectRef<VideoEntity>()
            path.element = AppSettings.items[position] as VideoEntity
            Log.d("fyhsff", path.element.uri)
            val videoPath = Ref.ObjectRef<String?>()
            videoPath.element = MediaFiles.getDataPath(itemHolder.itemView.context, Uri.parse(path.element.uri))

            val file = Ref.ObjectRef<File>()
            file.element = File(videoPath.element as String)
            val fileName = Ref.ObjectRef<String?>()
            fileName.element = FileUtils.getDisplayName(file.element)

            itemHolder.title.text = fileName.element

            val length = file.element.length()
            val totalSize = Ref.ObjectRef<String?>()
            totalSize.element = MediaFiles.formatFileSize(length)
            itemHolder.subtitle.text = totalSize.element

            val title = Ref.ObjectRef<String?>()
            title.element = path.element.videoName

            // For entities still named "video name", an observer is registered on the "audio_db"
            // dao, whose database is built once and cached in videoDatabase. It sets title to the
            // file's name whenever it receives a list.
            if (title.element == "video name") {
                val database = videoDatabase ?: Room.databaseBuilder(itemHolder.itemView.context.applicationContext, VideoDatabase::class.java, "audio_db").allowMainThreadQueries().build().also { videoDatabase = it }
                val videoDao = database.videoDao() as Xd
                videoDao.c().observe(itemHolder.itemView.context as LifecycleOwner, Observer<List<VideoEntity>> {
                    title.element = file.element.name
                })
            }

            itemHolder.thumbnail.setOnClickListener(

                MediaOptionsClickListener(this, videoPath, fileName, totalSize, position, path, itemHolder)

            )

            // Type 0 expects data to hold a String path, so the resolved path ref goes first, not
            // the entity ref.
            itemHolder.card.setOnClickListener(
                VideoItemClickListener2(

                    videoPath, fileName, totalSize, position, itemHolder, 0
                )
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    }

}
