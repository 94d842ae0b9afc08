package com.ralledor.audio.video.player.view.fragment

import app.gallery.PlaylistViewModel as PlaylistAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.audio.player.AudioPlaylistClickListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.media.model.PlaylistHost
import com.ralledor.audio.video.player.model.db.VideoDatabase
import app.binding.AudioPlaylistBinding2 as AudioPlaylistBinding
import androidx.fragment.app.t_2
import app.injection.modules.MediaLibrary
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Audio playlist screen: three buttons navigate to recent, local and favourite lists, and counts
 * come from separate Room files that all share the VideoDatabase schema.
 */
class AudioPlaylistFragment : t_2(), PlaylistHost {
    lateinit var bindPlaylistBinding: AudioPlaylistBinding
    val self: AudioPlaylistFragment = this
    /**
     * Koin resolves this lazily on first access, in onStart, and passes this fragment to the
     * adapter as its PlaylistHost.
     */
    private val adapter: PlaylistAdapter by inject { parametersOf(self) }
    private val viewModel: MediaLibrary by inject()
    /** The Room instances this fragment opened, by file name. */
    private val databases = HashMap<String, VideoDatabase>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bindPlaylistBinding = AudioPlaylistBinding.inflate(inflater, container, false)
        // The app has no navigation host: the rows open their screens as the video tab's do.
        bindPlaylistBinding.recent.setOnClickListener(AudioPlaylistClickListener(this, 1))
        bindPlaylistBinding.localAudios.setOnClickListener(AudioPlaylistClickListener(this, 3))

        bindPlaylistBinding.fav.setOnClickListener(AudioPlaylistClickListener(this, 2))

        bindPlaylistBinding.createPlaylist.setOnClickListener(AudioPlaylistClickListener(this, 0))

        return bindPlaylistBinding.root
    }

    /** The binding, as the count observers read it. */
    fun getBinding(): AudioPlaylistBinding = bindPlaylistBinding

    /** The adapter, as the playlist observer reads it. */
    val playlistAdapter: PlaylistAdapter
        get() = adapter

    override fun onStart() {
        super.onStart()

        // Playlist names are rows in the file "audio_playlist_db", which is kept apart from
        // "audio_db" and "fav_audio_db".
        val userPlaylistsDao = openDatabase("audio_playlist_db").videoDao


        bindPlaylistBinding.playlistRecycler.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        bindPlaylistBinding.playlistRecycler.adapter = adapter
        adapter.isAudio = true



        userPlaylistsDao.getAllVideosAsLiveData().observe(
            viewLifecycleOwner
        ) {
            val playlistTitles = ArrayList<String>()
            // Every playlist row must carry a name, because a null name throws here.
            it.forEach { model -> playlistTitles.add(model.videoName!!) }
            adapter.submitList(playlistTitles)
        }
        val audioDatabase = openDatabase("audio_db").videoDao


        // The counters are only wired while the fragment is attached. Their observers follow the
        // view's lifetime, so a replaced tab's view is not updated any more.
        val context: Context? = this.activity
        if (context != null) {
            audioDatabase.getAllVideosAsLiveData().observe(
                viewLifecycleOwner
            ) { audios ->
                bindPlaylistBinding.audioCount.text = audios.size.toString()
            }

            val favAudio =
                openDatabase("fav_audio_db").videoDao

            favAudio.getAllVideosAsLiveData().observe(
                viewLifecycleOwner
            ) { favourites ->
                bindPlaylistBinding.favCount.text = favourites.size.toString()
            }

            // If recentAudios is null, the safe call yields null and the label reads "null".
            bindPlaylistBinding.count.text = viewModel.recentAudios?.size.toString()
        }
    }

    override fun onItemsChanged() {

    }

    /**
     * The first call for a file builds its Room instance, and later starts reuse it until the
     * fragment is destroyed. Main-thread queries are allowed so DAO calls made from UI code do not
     * throw.
     */
    private fun openDatabase(whichDatabase: String): VideoDatabase {
        return databases.getOrPut(whichDatabase) {
            Room.databaseBuilder(
                requireActivity(),
                VideoDatabase::class.java, whichDatabase
            ).allowMainThreadQueries().build()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        databases.values.forEach { it.close() }
    }
    companion object {
        const val DEFAULT_POSITION = 0
    }
}
