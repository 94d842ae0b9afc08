/*
 * Builds the home screen from three sources: trending videos parsed from
 * ApplicationClass.configJson and shown in a looping carousel, stored videos observed from a Room
 * database and shown in a list, and ad slots filled by the ad helpers. Buttons and a pending
 * AppSettings.mediaType report choices to the host through itemClick, so the host must implement
 * StringCallback before onCreateView runs. Playback and deletion callbacks remove the row at
 * AppSettings.selectedPosition from videoList, which is the same list published as
 * AppSettings.videoList. Opening a trending video copies trendingGroups into
 * TrendingVideosActivity.DEFAULT_PAGE and starts WatchTrendingVideoActivity at that video's index.
 */
package com.ralledor.audio.video.player.view.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.room.Room
import app.ads.InterstitialAdHelper
import app.ads.NativeAdLoader
import binding.FragmentHomeBinding
import com.ralledor.audio.video.player.R
import com.ralledor.audio.video.player.ads.ApplicationClass
import com.ralledor.audio.video.player.model.db.VideoDatabase
import com.ralledor.audio.video.player.view.activities.MainActivity
import com.ralledor.audio.video.player.view.activities.TrendingVideosActivity
import com.ralledor.audio.video.player.view.activities.WatchTrendingVideoActivity
import com.ralledor.audio.video.player.model.db.VideoEntity
import app.gallery.FileListAdapter
import app.gallery.VideoAdapter
import app.media.AppSettings
import app.media.AppUtils
import app.media.model.ItemDeleteListener
import app.media.model.PlaybackCallback
import app.media.model.StringCallback
import app.media.model.TrendingCallback
import app.media.model.TrendingVideo
import parser.JsonParser

class HomeFragment :
    Fragment(),
    TrendingCallback,
    PlaybackCallback,
    ItemDeleteListener {

    private lateinit var binding: FragmentHomeBinding

    /**
     * Set only when the host context implements StringCallback; otherwise it stays uninitialized
     * and every button click or mediaType redirect throws.
     */
    private lateinit var itemClick: StringCallback

    /**
     * Holds the FileListAdapter that backs recyclerView; it is created on first use in
     * onCreateView.
     */
    private val viewModel: FileListAdapter by lazy { FileListAdapter() }

    /**
     * All trending videos from every category flattened into one list; this same instance is
     * handed to VideoAdapter and later copied into the watch page, so its order defines the
     * position passed to WatchTrendingVideoActivity.
     */
    private val trendingGroups = arrayListOf<TrendingVideo>()

    private var adapter: VideoAdapter? = null

    companion object {
        /**
         * Compared with the carousel list size, so it effectively means an empty carousel.
         */
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Stays null until onCreateView runs with a context; onPlay and onItemDeleted mutate it in
     * place.
     */
    private var videoList: ArrayList<VideoEntity>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is StringCallback) {
            itemClick = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.bind(inflater.inflate(R.layout.fragment_home, container, false))
        // Registers this fragment as AppUtils.adHelper each time the view is created.
        AppUtils.adHelper = this@HomeFragment


        try {
            // Throws if the config has not been loaded yet; the catch below then hides the
            // carousel and its title.
            val configJson = ApplicationClass.configJson!!
            val categorizedVideos = JsonParser.parseCategories(configJson)
            // associate keeps only the last entry per category key, so two entries both named
            // "music" leave just the second one's videos in the map.
            val groupedByCategory = categorizedVideos.associate { it?.category to it?.videos }
            Log.d("asdjhsdf", groupedByCategory.toString())
            trendingGroups.clear()
            for (videoList in groupedByCategory.values) {
                // Shuffles in place within each category only; categories are appended one after
                // another, so each category's videos stay contiguous. A null video list throws
                // here and hides the whole carousel.
                videoList!!.shuffle()
                trendingGroups.addAll(videoList)
            }
            adapter = VideoAdapter(trendingGroups, this@HomeFragment)
            val animationController = AnimationUtils.loadLayoutAnimation(requireContext(), R.anim.layout_animation_from_right)
            binding.carousel.layoutAnimation = animationController
            binding.carousel.adapter = adapter
            // An empty carousel fades both views out and then sets them GONE so they free their
            // space; otherwise both are made VISIBLE before fading in from their current alpha.
            if (adapter?.videos?.size == DEFAULT_INDEX ){
                binding.titleText.animate().alpha(0f).setDuration(300)
                    .withEndAction {
                        binding.titleText.visibility = View.GONE
                    }
                    .start()
                binding.carousel.animate()
                    .alpha(0f)
                    .setDuration(300)
                    .withEndAction {
                        binding.carousel.visibility = View.GONE
                    }
                    .start()
            }else{
                binding.titleText.animate()
                    .alpha(1f)
                    .setDuration(300)
                    .withStartAction {
                        binding.titleText.visibility = View.VISIBLE
                    }
                    .start()
                binding.carousel.animate()
                    .alpha(1f)
                    .setDuration(300)
                    .withStartAction {
                        binding.carousel.visibility = View.VISIBLE
                    }
                    .start()
            }
            binding.carousel.setInfinite(true)

        } catch (e: Exception) {
            // Any failure above hides the carousel at once, with no fade.
            binding.titleText.visibility = View.GONE
            binding.carousel.visibility = View.GONE
            e.printStackTrace()
        }



        try {
            context?.also { context ->
                videoList = arrayListOf<VideoEntity>()
                // Builds a new database instance every time the view is created.
                val db = Room.databaseBuilder(
                    context,
                    VideoDatabase::class.java,
                    "video_db"
                ).build()

                val dao = db.videoDao()
                AppSettings.itemCache.clear()
                // The observer is bound to the fragment view's lifecycle. Each emission replaces
                // the contents of videoList.
                dao.getAllVideos().observe(viewLifecycleOwner) { videoItems ->
                    videoList?.clear()
                    // The list is cleared and refilled, so each emission fully replaces its
                    // contents rather than appending to them.
                    videoList?.addAll(videoItems)
                    viewModel.notifyDataSetChanged()
                    // Views are only shown here and never hidden again, so an empty emission
                    // leaves them in their previous state.
                    if (viewModel.itemCount != 0) {
                        binding.subtitleText.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                }
                // The observer has not fired yet at this point because the view lifecycle is not
                // yet started, so an empty list is published and filled in place later.
                AppSettings.videoList = videoList!!
                viewModel.notifyDataSetChanged()
                // Tags this adapter with the "home" category.
                viewModel.category = "home"
                binding.recyclerView.adapter = viewModel

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Log.d("asjahd", "${MainActivity.audioList}")

        val context = requireActivity() as AppCompatActivity
        val bannerLayout = binding.bannerLayout
        val bannerArea = binding.bannerArea
        val nativeAdLayout = binding.nativeAd
        NativeAdLoader.load(context, bannerLayout, bannerArea, nativeAdLayout, ApplicationClass.homeBannerCounter)

        InterstitialAdHelper.loadNativeAd(
            context = requireActivity() as AppCompatActivity,
            nativeAdLayout = binding.nativeContainer,
            window = requireActivity().window,
            counter = ApplicationClass.homeNativeCounter
        )

        // A pending media type is cleared before the host is notified, so the redirect happens
        // once and not again when the view is recreated.
        if (AppSettings.mediaType == "video") {
            AppSettings.mediaType = ""
            itemClick.onResult("video")
        } else if (AppSettings.mediaType == "audio") {
            AppSettings.mediaType = ""
            itemClick.onResult("audio")
        }

        AppSettings.pulse(binding.btnVideo)
        AppSettings.pulse(binding.btnAudio)
        AppSettings.pulse(binding.progressAnim)
        AppSettings.pulse(binding.btnTrending)
        AppSettings.pulse(binding.btnCast)
        AppSettings.pulse(binding.btnVideoMp3)

        // Each button sends a fixed key string to the host; the host decides what the key opens.
        binding.btnVideo.setOnClickListener {
            itemClick.onResult("videos")
        }

        binding.btnAudio.setOnClickListener {
            itemClick.onResult("audio_recycler")
        }

        binding.btnVideoMp3.setOnClickListener {
            itemClick.onResult("mp3")
        }

        binding.progressAnim.setOnClickListener {
            itemClick.onResult("exoPlayerProgressView")
        }

        binding.btnTrending.setOnClickListener {
            itemClick.onResult("trendingscreen")
        }

        binding.btnCast.setOnClickListener {
            itemClick.onResult("cast_button")
        }
        return binding.root
    }

    // Re-attaches the carousel adapter shortly after the callback so the carousel redraws.
    override fun scheduleRefresh() {
        // Runs after 500 ms on the main thread; detaching and reattaching the same adapter makes
        // the carousel rebind all its items.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                val adapter = binding.carousel.adapter
                if (adapter != null) {
                    binding.carousel.adapter = null
                    binding.carousel.adapter = adapter
                }
            },
            500
        )
    }



    override fun onPlay() {
        val first = AppSettings.isFirstLoad
        // Removes the entry at AppSettings.selectedPosition, so with 5 entries and position 2 the
        // later entries shift down by one. A position outside the list throws, and the range count
        // passed is the list size after removal.
        videoList?.removeAt(AppSettings.selectedPosition)
        viewModel.notifyItemRemoved(AppSettings.selectedPosition)
        viewModel.notifyItemRangeChanged(AppSettings.selectedPosition, videoList?.size!!)
        if (viewModel.itemCount != 0) {
            binding.subtitleText.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    override fun onItemDeleted() {
        val first = AppSettings.isFirstLoad
        // Same removal and refresh as onPlay, applied after a delete.
        videoList?.removeAt(AppSettings.selectedPosition)
        viewModel.notifyItemRemoved(AppSettings.selectedPosition)
        viewModel.notifyItemRangeChanged(AppSettings.selectedPosition, videoList?.size!!)
        if (viewModel.itemCount != 0) {
            binding.subtitleText.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Intentionally does nothing.
     */
    override fun onCategoryLoaded(
        name: String,
        arrayList: ArrayList<TrendingVideo>
    ) {

    }

    override fun onVideosLoaded(total: Int, trendingVideo: TrendingVideo, arrayList: ArrayList<TrendingVideo>) {
        try {
            // When the app is not ready, an exit dialog is shown and the player is not opened.
            if (!AppSettings.isReady) {
                AppUtils.showExitDialog(this@HomeFragment.requireActivity())
                return
            }
            Log.d("adkjd", total.toString())
            // An interstitial is shown first only when ApplicationClass.flagU is set; any
            // exception here aborts the open.
            if (ApplicationClass.flagU) {
                InterstitialAdHelper.show(requireActivity() as AppCompatActivity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        try {
            // Finds the tapped video by matching both url and id; the last match wins, and index
            // stays 0 if nothing matches.
            var index = 0
            for (i in trendingGroups) {
                if (trendingVideo.url == i.url && trendingVideo.id == i.id) {
                    index = trendingGroups.indexOf(i)
                }
            }

            AppSettings.dataReady = true
            val groupedByCategory = MainActivity.videoList?.associate { it?.category to it?.videos }
                    as HashMap<String, ArrayList<TrendingVideo>>
            // The watch page gets the full flattened list, so the index found above points at the
            // same video there.
            TrendingVideosActivity.DEFAULT_PAGE.items.clear()
            TrendingVideosActivity.DEFAULT_PAGE.items.addAll(trendingGroups)
            AppSettings.watchOpened = true
            val videoWatchActivityIntent = Intent(requireActivity(), WatchTrendingVideoActivity::class.java)
            videoWatchActivityIntent.putExtra("position", index)
            // Passes an empty "trending" extra along with the start position.
            videoWatchActivityIntent.putExtra("trending", "")
            startActivity(videoWatchActivityIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



}
