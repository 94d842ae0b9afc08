/*
 * Shows a bottom sheet that lists playlists and a count from a second database, for the item
 * described by the arguments. The secondary constructor stores uri, name and ifAudio in the
 * arguments bundle, and the getters read them back on every access. onCreateView picks a database
 * file by ifAudio, puts its row count in the title, and wires the create and collapse rows. It
 * then calls loadPlaylists, which fills the injected adapter with playlist names. The adapter is
 * told it sits in a sheet, gets the sheet's name, and gets this sheet as its listener.
 */
package com.ralledor.audio.video.player.view.fragment

import app.gallery.PlaylistViewModel as PlaylistAdapter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.media.model.PlaylistHost
import app.compat.BottomSheetDialogFragment
import app.handlers.ClickDispatcher
import kotlin.jvm.internal.Ref.ObjectRef
import com.ralledor.audio.video.player.R
import com.ralledor.audio.video.player.model.db.VideoDatabase
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Bottom sheet of playlists. ifAudio picks the database files: "audio" uses the audio files, and
 * other values use the video ones. The values ride in the arguments, so the system can build the
 * sheet again after a rotation.
 */
class BottomSheetPlaylist() : BottomSheetDialogFragment(), PlaylistHost {
    constructor(uri: Uri?, name: String, ifAudio: String) : this() {
        arguments = bundleOf("uri" to uri, "name" to name, "ifAudio" to ifAudio)
    }
    /**
     * Each getter reads the bundle again. requireArguments throws IllegalStateException when the
     * sheet has no arguments, and the !! in the string getters throws when a key is missing.
     */
    val uri: Uri? get() = requireArguments().getParcelable("uri")
    val ifAudio: String get() = requireArguments().getString("ifAudio")!!
    private val self: BottomSheetPlaylist = this
    companion object {
        const val DEFAULT_POSITION = 0
    }
    /**
     * The lazy Koin delegate resolves the adapter on first access. It passes this sheet as the
     * definition's parameter.
     */
    private val adapter: PlaylistAdapter by inject { parametersOf(self) }

    /** The adapter and the name given to this sheet, as the playlist observer reads them. */
    val playlistAdapter: PlaylistAdapter
        get() = adapter
    val selectedPlaylist: String get() = requireArguments().getString("name")!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bind = inflater.inflate(R.layout.bottom_sheet_playlist, container, false)
        val createPlaylist = bind.findViewById<LinearLayout>(R.id.create_new)!!
        val playlistTitle = bind.findViewById<LinearLayout>(R.id.playlist_title)!!
        val playlistRecycler = bind.findViewById<RecyclerView>(R.id.playlist_recycler)!!
        val title = bind.findViewById<TextView>(R.id.title)!!
        // "fav_audio_db" or "audio" selects the fav_audio_db file. Any other value, such as
        // "video", falls back to fav_db. A new Room instance is built on each view creation.
        val videoDao = if (ifAudio == "fav_audio_db" || ifAudio == "audio"){
        Room.databaseBuilder(
            requireActivity(),
            VideoDatabase::class.java, "fav_audio_db"
        ).allowMainThreadQueries().build().videoDao
        } else {
            Room.databaseBuilder(
                requireActivity(),
                VideoDatabase::class.java, "fav_db"
            ).allowMainThreadQueries().build().videoDao
        }

        // The cast makes the host activity the lifecycle owner; a host that is not a
        // LifecycleOwner throws ClassCastException. With three rows stored, the title shows "3".
        videoDao.getAllVideosAsLiveData().observe(
            context as LifecycleOwner
        ) {
            title.text = it.size.toString()
        }
        // The new playlist's name is asked for; the list below is then loaded again.
        createPlaylist.setOnClickListener(ClickDispatcher(this, 8, ObjectRef<RecyclerView>().apply { element = playlistRecycler }))
        // A visible list becomes GONE. Any other state, GONE or INVISIBLE, becomes VISIBLE.
        playlistTitle.setOnClickListener {
            val visibility = playlistRecycler.isVisible
            if (visibility){
                playlistRecycler.visibility = View.GONE
            } else {
                playlistRecycler.visibility = View.VISIBLE
            }
        }


        loadPlaylists(playlistRecycler)
        return bind
    }


    fun loadPlaylists(view: RecyclerView) {
        try {
           // Here only exactly "audio" selects audio_playlist_db. Any other value, including
           // "fav_audio_db", uses playlist_db.
           val userPlaylistsDao = if(ifAudio == "audio"){
               Room.databaseBuilder(
                   requireActivity(),
                   VideoDatabase::class.java, "audio_playlist_db"
               ).allowMainThreadQueries().build().videoDao
           } else {
               Room.databaseBuilder(
                   requireActivity(),
                   VideoDatabase::class.java, "playlist_db"
               ).allowMainThreadQueries().build().videoDao
           }
            view.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            view.adapter = adapter
            // In this sheet a tapped playlist receives the item the sheet was opened for.
            adapter.isBottomSheet = true
            adapter.playlistName = selectedPlaylist
            adapter.listener = this

            // The observer follows the activity's lifecycle, not the view's, so each call to
            // loadPlaylists adds another one. Each row's videoName is collected, and a null name
            // throws inside the observer.
            userPlaylistsDao.getAllVideosAsLiveData().observe(
                requireActivity()
            ) {
                val playlistTitles = ArrayList<String>()
                it.forEach { model -> playlistTitles.add(model.videoName!!) }
                adapter.submitList(playlistTitles)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
