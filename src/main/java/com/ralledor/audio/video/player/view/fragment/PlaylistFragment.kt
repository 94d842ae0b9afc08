package com.ralledor.audio.video.player.view.fragment

import player.ButtonClickListener
import app.audio.player.InjectLazy
import app.audio.player.PlaylistRunnable
import app.backpress.LazyFieldInitializer
import app.binding.AudioPlaylistBinding2
import app.gallery.PlaylistViewModel
import app.callbacks.DispatchListener
import videodao.VideoDao
import app.room.RoomBuilder
import app.database.JsonParser
import app.media.model.PlaylistHost
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.t_2
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.ads.Xd
import com.google.android.gms.internal.play_billing.H0_2
import com.ralledor.audio.video.player.model.db.VideoDatabase
import java.util.concurrent.Executors

class PlaylistFragment : t_2(),
    PlaylistHost {
    /**
     * Assigned only in D; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bindPlaylistBinding: AudioPlaylistBinding2

    val viewModelLazy = H0_2.x(InjectLazy(this, null, 12))

    val self = this

    /**
     * Unlike the view-model lazy, which passes null, this lazy passes a LazyFieldInitializer as
     * its second argument; playlistAdapter casts its value to PlaylistViewModel, so any other type
     * throws ClassCastException.
     */
    val adapterLazy = H0_2.x(InjectLazy(this, LazyFieldInitializer(this, 15), 13))

    /** The playlist adapter, as the playlist observer reads it. */
    val playlistAdapter: PlaylistViewModel
        get() = adapterLazy.value as PlaylistViewModel

    override fun D(
        inflater: LayoutInflater, container: ViewGroup?
    ): View? {
        // attachToRoot is false, so the container only supplies layout parameters and the returned
        // view is not yet attached to it.
        val view = inflater.inflate(2131558526, container, false)

        // Each lookup records its id so that a missing view can be reported below
        var missingId = 2131362081
        val clearButton = com.bumptech.glide.c_2.n(2131362081, view) as LinearLayout?
        if (clearButton != null) {
            missingId = 2131362098
            val playlistsButton = com.bumptech.glide.c_2.n(2131362098, view) as LinearLayout?
            if (playlistsButton != null) {
                missingId = 2131362105
                val moreButton = com.bumptech.glide.c_2.n(2131362105, view) as LinearLayout?
                if (moreButton != null) {
                    missingId = 2131362416
                    val iconView = com.bumptech.glide.c_2.n(2131362416, view) as ImageView?
                    if (iconView != null) {
                        missingId = 2131362630
                        val addButton = com.bumptech.glide.c_2.n(2131362630, view) as LinearLayout?
                        if (addButton != null) {
                            missingId = 2131362643
                            val recyclerView = com.bumptech.glide.c_2.n(2131362643, view) as RecyclerView?
                            if (recyclerView != null) {
                                missingId = 2131362871
                                val firstText = com.bumptech.glide.c_2.n(2131362871, view) as TextView?
                                if (firstText != null) {
                                    missingId = 2131362879
                                    val secondText = com.bumptech.glide.c_2.n(2131362879, view) as TextView?
                                    if (secondText != null) {
                                        missingId = 2131362880
                                        val thirdText = com.bumptech.glide.c_2.n(2131362880, view) as TextView?
                                        if (thirdText != null) {
                                            missingId = 2131362886
                                            val fourthText = com.bumptech.glide.c_2.n(2131362886, view) as TextView?
                                            if (fourthText != null) {
                                                // The inflated root is cast to ScrollView, so a
                                                // layout whose root has another type throws
                                                // ClassCastException here.
                                                bindPlaylistBinding = AudioPlaylistBinding2(
                                                    view as ScrollView, clearButton, playlistsButton, moreButton,
                                                    iconView, addButton, recyclerView, firstText, secondText,
                                                    thirdText, fourthText, 1
                                                )

                                                // All four listeners take this fragment and differ
                                                // only in their integer argument, 0 to 3.
                                                bindPlaylistBinding.playlistsButton.setOnClickListener(ButtonClickListener(this, 0))
                                                bindPlaylistBinding.addButton.setOnClickListener(ButtonClickListener(this, 1))
                                                bindPlaylistBinding.clearButton.setOnClickListener(ButtonClickListener(this, 2))

                                                bindPlaylistBinding.moreButton.setOnClickListener(ButtonClickListener(this, 3))

                                                return bindPlaylistBinding.root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId then holds that view's id. For
        // example, if the RecyclerView lookup fails, the message names the resource for
        // 2131362643.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun I() {
        F = true

        // Observe playlists
        try {
            // This runs before the background task, so the adapter and observer are in place
            // before PlaylistRunnable starts. The catch only covers failures thrown on this
            // thread; an exception inside the runnable on the executor thread is not caught here.
            observePlaylists()
            Executors.newSingleThreadExecutor().execute(PlaylistRunnable(this, DEFAULT_INDEX))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Left empty, so item-change callbacks have no effect.
     */
    override fun onItemsChanged() {
    }

    /**
     * Each call builds a new database instance. The allowMainThreadQueries flag is set before
     * build so that the built database carries it.
     */
    fun buildDatabase(name: String): VideoDatabase {
        val builder: RoomBuilder = JsonParser.databaseBuilder(
            P(), VideoDatabase::class.java, name
        )
        builder.allowMainThreadQueries = true
        return builder.build()
    }

    fun observePlaylists() {
        val db: VideoDao = buildDatabase("playlist_db").videoDao()

        // The recycler view needs a layout manager as well as an adapter before it lays out any
        // rows.
        bindPlaylistBinding.recyclerView.layoutManager = LinearLayoutManager(
            P()
        )

        bindPlaylistBinding.recyclerView.adapter = playlistAdapter

        (db as Xd).c().observe(
            p() as LifecycleOwner, DispatchListener(this, 23)
        )
    }


    companion object {
        /**
         * Passed to PlaylistRunnable as its starting index.
         */
        const val DEFAULT_INDEX = 0
    }
}
