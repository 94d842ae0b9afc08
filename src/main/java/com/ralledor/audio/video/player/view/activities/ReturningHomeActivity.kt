/*
 * Builds a home screen that inflates its layout by hand, binds the views into an Ek holder, and
 * then fills three areas: a list driven by a Room LiveData query, a looping promo video from a raw
 * resource, and a trending carousel parsed from ApplicationClass.configJson. The trending setup
 * runs only when ConnectivityManager reports a connected active network; otherwise the offline
 * view state is shown and the carousel gets no adapter. The promo ExoPlayer is created in onCreate
 * and then follows the lifecycle: onStart plays it, onStop pauses it and onDestroy releases it.
 * onVideosLoaded, the TrendingCallback entry point, copies the trending list into a shared holder
 * and opens WatchTrendingVideoActivity at the matching index.
 */
package com.ralledor.audio.video.player.view.activities

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.core.view.ViewCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.internal.ads.Ek
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview
import com.ralledor.audio.video.player.R
import com.ralledor.audio.video.player.ads.ApplicationClass
import com.ralledor.audio.video.player.model.db.VideoDatabase

import app.ads.InterstitialAdHelper

import app.gallery.FileListAdapter
import app.gallery.VideoAdapter

import app.backpress.BackPressHandler

import app.callback.ModeCallback

import videodao.VideoDao

import app.player.ui.ErrorHandler
import app.player.ui.HomeClickListener
import app.player.ui.AppStartHelper
import app.player.ui.HomeVisibilityTask
import app.player.ui.ServiceResolver

import parser.JsonParser.parseCategories

import app.media.model.TrendingCallback
import app.media.model.TrendingVideo

import app.media.AppSettings
import app.media.AppUtils

import java.util.ArrayList

/**
 * Implements TrendingCallback so that this activity can be passed as the second argument of the
 * VideoAdapter built for the carousel.
 */
class ReturningHomeActivity: AppCompatActivity(),
    TrendingCallback
{
    lateinit var binding: Ek
    var adapter: VideoAdapter? = null
    // Built on first access, whether that is the Room observer or the direct read in onCreate, by
    // invoking a ServiceResolver and casting its result. The cast throws if the result is not a
    // FileListAdapter.
    private val lazyAdapter: Lazy<FileListAdapter> = lazy { ServiceResolver(this, null, 13).invoke() as FileListAdapter }
    // Filled only by the trending setup in onCreate. onVideosLoaded searches it and copies it, so
    // it must be filled before a callback arrives.
    val trendingVideos = ArrayList<TrendingVideo>()
    // Nullable so that the safe calls in onStart, onStop and onDestroy do nothing once the player
    // has been released and cleared.
    private var promoPlayer: ExoPlayer? = null

    companion object {
        const val defaultPosition = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Inflated with no parent, so the root gets no layout params from a container until
        // setContentView attaches it.
        val rootView = layoutInflater.inflate(2131558446, null, false)

        // Looks up a child view that the layout must contain
        fun <T : View> requireChild(id: Int): T =
            com.bumptech.glide.c_2.n(id, rootView) as T?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        val labelView: TextView = requireChild(2131361874)
        val mp3Button: LinearLayout = requireChild(2131362093)
        val videosButton: LinearLayout = requireChild(2131362065)
        val watchButton: LinearLayout = requireChild(2131362122)
        val rootLayout = rootView as RelativeLayout
        val nativeContainer: FrameLayout = requireChild(2131362537)
        val homeRecyclerView: RecyclerView = requireChild(2131362637)
        val trendingCarousel: CarouselRecyclerview = requireChild(2131362641)
        val relativeVideo: RelativeLayout = requireChild(2131362661)
        val shimmerLayout: ShimmerFrameLayout = requireChild(2131362719)
        val trendingText: TextView = requireChild(2131362874)
        val captionView: TextView = requireChild(2131362884)
        val imageView: ImageView = requireChild(2131362889)
        val playerView: PlayerView = requireChild(2131362896)
        binding = Ek(rootLayout, labelView, mp3Button, videosButton, watchButton,
            rootLayout, nativeContainer, homeRecyclerView, trendingCarousel, relativeVideo,
            shimmerLayout, trendingText, captionView, imageView, playerView)
        setContentView(binding.a as RelativeLayout)
        // The non-null assertion throws at startup if the content view has no mainHomeLayout.
        val view = findViewById<View>(R.id.mainHomeLayout)!!
        ViewCompat.setOnApplyWindowInsetsListener(view, ModeCallback(23))

        val  showNoti = AppSettings.enabled

        AppSettings.pulse(binding.e as LinearLayout)
        AppSettings.pulse(binding.d as LinearLayout)
        AppSettings.pulse(binding.c as LinearLayout)
        AppSettings.pulse(binding.j as RelativeLayout)


        // Counts sessions until the configured limit is reached
        val sessionCardValue = AppUtils.prefs!!.getInt("sessionNum", 0)
        val sessionDefaultValue = ApplicationClass.sessionLimit
        // The counter moves only while mySession is true and stops once it equals the limit. For
        // example, with a limit of 3 a stored 2 becomes 3, and later launches leave 3 unchanged.
        val isRemotePrefs = AppUtils.prefs!!.getBoolean("mySession", false)

        if (isRemotePrefs) {
            if (sessionCardValue != sessionDefaultValue) {
                AppUtils.prefs!!.edit {
                    putInt("sessionNum", sessionCardValue + 1)
                }
            }
        }

        try {
            var fList: ArrayList<Any>? = ArrayList<Any>()
            val videoDao: VideoDao =
                Room.databaseBuilder(this, VideoDatabase::class.java, "video_db")
                    .build()
                    .videoDao()

            AppSettings.pendingItems.clear()
            // Each emission refills fList in place by clear then addAll and redraws the adapter,
            // so the list keeps the same object across updates.
            videoDao.getAllVideos().observe(this) { videos ->
                fList!!.clear()
                fList!!.addAll(videos)
                lazyAdapter.value.notifyDataSetChanged()
            }
            val fileListAdapter = lazyAdapter.value
            binding.h.adapter = fileListAdapter
            // Assigned before any emission has arrived, so at this point the list is still empty.
            AppSettings.videoList = fList!!
            fileListAdapter.notifyDataSetChanged()
            // Set after the first notify, so only later redraws see the "home" category.
            lazyAdapter.value.category = "home"

        } catch (e: Exception) {
            e.printStackTrace()
        }


        AppUtils.setTransparentStatusBar(this)

        // play video
        val player = ExoPlayer.Builder(this).build()
        promoPlayer = player
        (binding.o as PlayerView).setPlayer(player)
        // Standard android.resource URI form, package name followed by the raw resource id, which
        // lets MediaItem load a bundled file.
        val uri =
            "android.resource://" + packageName + "/" + R.raw.back_promotion
        player.setMediaItem(MediaItem.fromUri(Uri.parse(uri)))
        (binding.o as PlayerView).setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH)
        player.prepare()
        player.play()
        (binding.o as PlayerView).setUseController(false)
        // REPEAT_MODE_ONE replays the single promo item without end, so it plays until onStop
        // pauses it.
        player.setRepeatMode(Player.REPEAT_MODE_ONE)
        val errorHandler = ErrorHandler()
        player.addListener(errorHandler)

        var isError = false

        val connectivityManager = this.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        // A null activeNetworkInfo, meaning no network at all, compares unequal to true and counts
        // as offline.
        val isConnected: Boolean = activeNetwork?.isConnected == true

        // Offline, this hides l and i, shows j and sets isError, so the trending block below is
        // skipped completely.
        if (!isConnected) {
            (binding.l as TextView).setVisibility(View.GONE)
            (binding.i as CarouselRecyclerview).setVisibility(View.GONE)
            (binding.j as RelativeLayout).setVisibility(View.VISIBLE)
            isError = true
        }

        if (!isError) {
            try {
                val json = ApplicationClass.configJson

                // A null configJson throws here. The outer catch then only logs it, and the
                // visibility changes after the try still run.
                val categories = parseCategories(json!!)
                // associate keeps the last pair for a repeated key. Two categories named "news"
                // would keep only the second one's videos, and a null category becomes a null key.
                val grouped = categories.associate { it?.category to it?.videos }
                Log.d("asdjhsdf",grouped.toString())
                try {
                    trendingVideos.clear()

                    // Each category's list is shuffled in place and then appended, so categories
                    // stay in map order while videos inside each are mixed. A null list throws at
                    // videos!! and leaves trendingVideos partly filled with no adapter set.
                    grouped.forEach { (cat, videos) ->
                        videos?.shuffle()
                        trendingVideos.addAll(videos!!)
                    }
                    adapter = VideoAdapter(trendingVideos, this)


                    val resId = R.anim.layout_animation_trendig_vds
                    val animation = AnimationUtils.loadLayoutAnimation(this, resId)
                    (binding.i as CarouselRecyclerview).setLayoutAnimation(animation)
                    (binding.i as CarouselRecyclerview).setAdapter(adapter)

                    // An empty result fades both views to alpha 0 and runs HomeVisibilityTask
                    // cases 2 and 3 at the end. Otherwise it fades them in and runs cases 0 and 1
                    // at the start.
                    if (adapter != null && adapter!!.videos.size == 0) {
                        (binding.l as TextView).animate()
                            .alpha(0f)
                            .setDuration(300)
                            .withEndAction(HomeVisibilityTask(this, 2))
                            .start()




                        (binding.i as CarouselRecyclerview).animate()
                            .alpha(0f)
                            .setDuration(300)
                            .withEndAction(HomeVisibilityTask(this, 3))
                            .start()

                    } else {

                        Log.d("asdadd","stop")
                        (binding.l as TextView).animate()
                            .alpha(1.0f)
                            .setDuration(300)
                            .withStartAction(HomeVisibilityTask(this, 0))
                            .start()



                        (binding.i as CarouselRecyclerview).animate()
                            .alpha(1.0f)
                            .setDuration(300)
                            .withStartAction(HomeVisibilityTask(this, 1))
                            .start()

                        // Load shimmer effect
                        val shimmer = com.facebook.shimmer.b_2()
                            .q(1000L)
                            .p(1.0f)
                            .r(1.0f)
                            .s(1.0f)
                            .g()



                        (binding.k as ShimmerFrameLayout).setShimmer(shimmer)
                    }
                    // Reached only if adapter setup and animations did not throw, so an earlier
                    // failure leaves the carousel without these settings.
                    val recyclerView = binding.i as CarouselRecyclerview
                    recyclerView.setFlat(true)
                    recyclerView.setInfinite(true)


                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            (binding.l as TextView).setVisibility(View.VISIBLE)
            (binding.i as CarouselRecyclerview).setVisibility(View.VISIBLE)
            (binding.j as RelativeLayout).setVisibility(View.GONE)
        }
        (binding.o as PlayerView).setOnClickListener(HomeClickListener(this ,0))
        val layoutAds = binding.g as FrameLayout


        val window = this.window
        // The native ad is loaded into the g container and receives the window and
        // ApplicationClass.nativeAdSetting.
        InterstitialAdHelper.loadNativeAd(this, layoutAds, window, ApplicationClass.nativeAdSetting)

        (binding.e as LinearLayout).setOnClickListener(HomeClickListener(this, 1))

        (binding.d as LinearLayout).setOnClickListener(HomeClickListener(this, 2))

        (binding.c as LinearLayout).setOnClickListener(HomeClickListener(this, 3))

        val onBackPressedDispatcher: OnBackPressedDispatcher = this.onBackPressedDispatcher
        com.bumptech.glide.d_2.d(onBackPressedDispatcher, BackPressHandler(this,17))
    }


    override fun onStart() {
        super.onStart()
        // Resumes the player after onStop paused it. On the first start it repeats the play call
        // made in onCreate.
        promoPlayer?.play()
    }

    override fun onStop() {
        promoPlayer?.pause()
        super.onStop()
    }

    override fun onDestroy() {
        // Release frees the decoder and surface, and clearing the field turns later lifecycle
        // calls into no-ops.
        promoPlayer?.release()
        promoPlayer = null
        super.onDestroy()
    }

    // Both defaultPosition and arrayList are ignored. The target index comes from matching
    // trendingVideo against trendingVideos.
    override fun onVideosLoaded(
        defaultPosition: Int,
        trendingVideo: TrendingVideo,
        arrayList: ArrayList<TrendingVideo?>
    ) {
        if (AppSettings.isReady) {
            if (ApplicationClass.flagU) {

                InterstitialAdHelper.show(this)
            }
            AppSettings.isNativeLoaded = true

            // A video matches only when url and id both agree. With several matches the last one
            // wins, and with none the position stays 0.
            var position = 0
            for (video in trendingVideos) {
                if (trendingVideo.url == video.url && trendingVideo.id == video.id) {
                    position = trendingVideos.indexOf(video)
                }
            }

            val betAppsVideos: AppStartHelper = TrendingVideosActivity.DEFAULT_PAGE

            // The shared holder is cleared and refilled before startActivity, so the next screen
            // reads this exact list and the position indexes into it.
            betAppsVideos.videos.clear()
            betAppsVideos.videos.addAll(trendingVideos)

            AppSettings.isTrendingPlaying = true
            val intent = Intent(this, WatchTrendingVideoActivity::class.java)
            intent.putExtra("position", position)
            intent.putExtra("trending", "")
            intent.putExtra("returning", "")
            startActivity(intent)

        } else {
            // When AppSettings.isReady is false, the exit dialog is shown and no activity is
            // started.
            AppUtils.showExitDialog(this)
        }
    }

    override fun onCategoryLoaded(name: String, arrayList: ArrayList<TrendingVideo>) {
        // Category callbacks are not used on this screen
    }



}
