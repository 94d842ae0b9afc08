/*
 * Handles a click on an audio card in one of two ways, chosen only by which constructor built the
 * listener. The (data, position, holder) form shows a BottomSheetDialog for the item's path, title
 * and size. The (holder, data, position) form does more work on click. It finds the file's
 * MediaStore id by its path, builds a VideoEntity from the title and an audio content URI, and
 * registers an EntityInsertObserver on what videoDao's c() returns. It then shows an
 * AudioPlayerFragment. Both forms read the AudioItem from the shared Ref when the click happens,
 * not when the listener is built.
 */
package app.gallery

import android.content.ContentUris
import android.database.Cursor
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.room.Room
import com.ralledor.audio.video.player.model.db.VideoEntity
import app.media.model.AudioItem
import com.google.android.gms.internal.ads.Xd
import com.ralledor.audio.video.player.model.db.VideoDatabase
import com.ralledor.audio.video.player.view.fragment.AudioPlayerFragment
import com.ralledor.audio.video.player.view.fragment.BottomSheetDialog

class SelectItemClickListener: View.OnClickListener{
    /**
     * Set once by the constructor to 0 or 1; onClick sends every value other than 0 down the
     * player path.
     */
    private val clickType: Int
    /**
     * Stored star-projected so both constructors can share it; onClick casts it back to
     * Ref<AudioItem> unchecked.
     */
    private var data: kotlin.jvm.internal.Ref.ObjectRef<*>? = null
    private var position: Int = 0
    private var holder: CardItemHolder? = null

    constructor(data: kotlin.jvm.internal.Ref.ObjectRef<AudioItem>, position: Int, holder: CardItemHolder) {
        this.clickType = 0
        this.data = data
        this.position = position
        this.holder = holder
    }


    /**
     * Takes the same parameters as the constructor above in a different order; that order alone
     * selects clickType 1.
     */
    constructor(holder: CardItemHolder, data: kotlin.jvm.internal.Ref.ObjectRef<AudioItem>, position: Int) {
        this.clickType = 1
        this.holder = holder
        this.data = data
        this.position = position

    }

    override fun onClick(v: View?) {

        when (clickType) {
            0-> {
                val typedData = data as kotlin.jvm.internal.Ref.ObjectRef<AudioItem>
                // path and size are force-unwrapped, so an item with a null path or size throws
                // NullPointerException on click; title may be null.
                var absolutePath: String = typedData.element.path!!
                var title: String? = typedData.element.title
                var size: String = typedData.element.size!!
                val bottomSheetFragment =
                    BottomSheetDialog(absolutePath, title, size, position, "audio", 0, "")


                // The holder's view context must be an AppCompatActivity, or this cast throws
                // ClassCastException.
                bottomSheetFragment.show(
                    ((holder!!.itemView.context as AppCompatActivity).supportFragmentManager),
                    "ModalBottomSheet"
                )
            }
            else -> {

                val typedData = data as kotlin.jvm.internal.Ref.ObjectRef<AudioItem>
        val onTrendingVideoChanged = holder!!.itemView.context.applicationContext.let { appContext ->
            Room.databaseBuilder(
                appContext,
                VideoDatabase::class.java,
                "audio_db"
            )
        }
        // allowMainThreadQueries lets DAO calls run from this UI-thread click handler; a new
        // builder is made on every click.
        onTrendingVideoChanged.allowMainThreadQueries()
        val videoDao = (onTrendingVideoChanged.build() as VideoDatabase).videoDao()

        val path = arrayOfNulls<String>(1)
        path[0] = typedData.element.path

        val songPath = path[0]
        var songId: Long = 0
        val songCursor: Cursor? = holder!!.itemView.context.contentResolver.query(
            MediaStore.Files.getContentUri("external"),
            arrayOf("_id"),
            "_data=?",
            arrayOf<String?>(songPath),
            null
        )
        if (songCursor != null) {
            // If several rows share the path, the last row's id wins; with no match or a null
            // cursor, songId stays 0.
            while (songCursor.moveToNext()) {
                songId = songCursor.getString(songCursor.getColumnIndex("_id")).toLong()
            }
            songCursor.close()
        }
        val sGetValue = ContentUris.withAppendedId(
            MediaStore.Audio.Media.getContentUri("external"),
            songId
        )
        Log.d("Sdjsxhd", sGetValue.toString())



        // The entity stores the title with the content URI string, not the file path; the holder's
        // context must also be a LifecycleOwner for the observe call.
        val videoCat =
            VideoEntity(typedData.element.title, sGetValue.toString())


        (videoDao as Xd).c()
            .observe(
                (holder!!.itemView.context as LifecycleOwner),


                EntityInsertObserver(videoDao, videoCat, sGetValue, 0)
            )

                // The player opens right after the observer is registered, without waiting for it
                // to fire.
                var absolutePath: String = typedData.element.path!!
                var title: String? = typedData.element.title
                var size: String = typedData.element.size!!
                val bottomSheetFragment =
                    AudioPlayerFragment(absolutePath, position.toInt(), title, size)


                bottomSheetFragment.show(
                    ((holder!!.itemView.context as AppCompatActivity).supportFragmentManager),
                    "ModalBottomSheet"
                )
            }
        }

    }


}
