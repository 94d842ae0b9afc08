/*
 * Shows trending videos grouped into category sections, with two native ad slots. onCreate binds
 * the views, starts both ad loads and attaches click and back handlers. onResume runs on every
 * return: when online it rebuilds the sections from ApplicationClass.configJsonL, and when offline
 * it shows an offline group instead. The section adapters report taps back through
 * onCategoryLoaded and onVideosLoaded. Both store the chosen list in the companion's currentVideos
 * before starting the next screen, so that static list, not the Intent, carries the videos.
 * trendingVideos is the flat list of every shown video, used to turn a tapped video into a
 * position.
 */
package com.ralledor.audio.video.player.view.activities

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.InterstitialAdHelper
import app.ads.NativeAdLoader
import app.backpress.BackPressHandler
import collectionutils.FileUtils
import app.binding.ShimmerCardBinding
import app.gallery.TrendingSectionAdapter
import app.media.model.TrendingCallback
import app.media.model.TrendingVideo
import app.media.model.TrendingVideoCategory
import parser.JsonParser
import sections.SectionListAdapter
import app.player.ui.TrendingClickListener
import app.player.ui.AppStartHelper
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.internal.play_billing.H0_2
import com.ralledor.audio.video.player.R
import com.ralledor.audio.video.player.ads.ApplicationClass

/**
 * Passes itself to each TrendingSectionAdapter as the TrendingCallback, so taps inside a section
 * come back to the two overrides below.
 */
class TrendingVideosActivity : AppCompatActivity(), TrendingCallback {
    lateinit var binding: ShimmerCardBinding
    /**
     * This first instance is replaced on every online onResume before it is attached, so only the
     * rebuilt adapter is ever shown.
     */
    var adapter = SectionListAdapter()
    companion object {
        // Lives in the companion, so it outlives any one activity instance; onResume clears and
        // refills it, and onVideosLoaded searches it.
        val trendingVideos: ArrayList<TrendingVideo> = ArrayList()
        // Overwritten by each callback with the very list passed in, not a copy.
        @JvmField
        var currentVideos: ArrayList<TrendingVideo> = ArrayList<TrendingVideo>()
        // currentVideos under its original name, as the favourites observer reads it.
        val arrayVideosCategory: ArrayList<TrendingVideo>
            get() = currentVideos
        // The trending list as the watch screen reads it, through the shared list holder.
        @JvmField
        val DEFAULT_PAGE = AppStartHelper(1, 0)
    }

    /**
     * Only the category name travels as the "name" extra; the videos are handed over by assigning
     * currentVideos first.
     */
    override fun onCategoryLoaded(name: String, arrayList: ArrayList<TrendingVideo>) {
        currentVideos = arrayList
        startActivity(
            (Intent(
                this,
                CategoryTrendingVideoActivity::class.java
            ).putExtra("name", name))
        )
    }

    override fun onVideosLoaded(
        position: Int,
        trendingVideo: TrendingVideo,
        array: ArrayList<TrendingVideo>
    ) {
        // When flagU is set, the interstitial is requested and the watch screen is started
        // immediately afterwards, without waiting for it.
        if (ApplicationClass.flagU) {
            InterstitialAdHelper.show(this)
        }
        // num stays 0 when no video in trendingVideos has both the same url and id as the tapped
        // one.
        var num = 0
        for (trendingVideo2 in trendingVideos) {
            // When several entries match, num ends at indexOf of the last match. indexOf returns
            // the first element equal to it under TrendingVideo's equals. For example, with
            // trendingVideos [a, b, c] and a tap on a video with b's url and id, num is 1.
            if (trendingVideo.url == trendingVideo2.url && trendingVideo.id == trendingVideo2.id) {
                num = trendingVideos.indexOf(trendingVideo2)
            }
        }
        // num indexes the combined trendingVideos list, while currentVideos is set to the tapped
        // section's own array.
        currentVideos = array
        // The watch screen receives the position plus a "trending" extra holding an empty string.
        startActivity(
            (Intent(
                this,
                WatchTrendingVideoActivity::class.java
            ).putExtra("position", num)).putExtra("trending", "")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; setContentView below attaches the root.
        val inflate: View = layoutInflater.inflate(R.layout.activity_trending_videos, null, false)
        // Every required view is looked up in turn; the id of the first missing one goes into the exception below
        var i = R.id.leftCard
        val topRow = c_2.n(i, inflate) as LinearLayout?
        if (topRow != null) {
            i = R.id.rightCard
            (c_2.n(i, inflate) as LinearLayout?)?.let { rightCard ->
                i = R.id.shimmerLeft
                (c_2.n(i, inflate) as RelativeLayout?)?.let { shimmerLeft ->
                    i = R.id.shimmerRight
                    (c_2.n(i, inflate) as RelativeLayout?)?.let { shimmerRight ->
                        i = 2131362069
                        (c_2.n(i, inflate) as ImageView?)?.let { firstImage ->
                            i = 2131362081
                            (c_2.n(i, inflate) as ImageView?)?.let { secondImage ->
                                i = 2131362532
                                (c_2.n(i, inflate) as FrameLayout?)?.let { nativeFrame ->
                                    i = 2131362533
                                    (c_2.n(i, inflate) as FrameLayout?)?.let { secondNativeFrame ->
                                        i = 2131362556
                                        (c_2.n(i, inflate) as LinearLayout?)?.let { messageLayout ->
                                            i = R.id.nativeRv
                                            (c_2.n(i, inflate) as RecyclerView?)?.let { nativeRv ->
                                                i = R.id.bottomRow
                                                (c_2.n(i, inflate) as RelativeLayout?)?.let { bottomRowLayout ->
                                                    i = R.id.wrapperLayout
                                                    (c_2.n(i, inflate) as RelativeLayout?)?.let {
                                                        // Numeric ids are required just like named ones, and
                                                        // a missing one still reaches the exception with its
                                                        // resource name.
                                                        i = 2131362656
                                                        (c_2.n(i, inflate) as RelativeLayout?)?.let {
                                                            i = R.id.shimmer
                                                            (c_2.n(i, inflate) as ShimmerFrameLayout?)?.let { shimmer ->
                                                                i = R.id.description
                                                                (c_2.n(i, inflate) as TextView?)?.let { description ->
                                                                    i = R.id.title
                                                                    (c_2.n(i, inflate) as TextView?)?.let {
                                                                        i = R.id.textViewDescription
                                                                        (c_2.n(i, inflate) as TextView?)?.let {
                                                                            // The inflated root must be a RelativeLayout;
                                                                            // otherwise the cast throws a ClassCastException
                                                                            // instead of the missing-view exception.
                                                                            val reDrop =
                                                                                inflate as RelativeLayout
                                                                            // Fourteen views go into the binding; wrapperLayout,
                                                                            // the view looked up by numeric id above, title and
                                                                            // textViewDescription serve only as presence checks.
                                                                            binding =
                                                                                ShimmerCardBinding(
                                                                                    reDrop,
                                                                                    topRow,
                                                                                    rightCard,
                                                                                    shimmerLeft,
                                                                                    shimmerRight,
                                                                                    firstImage,
                                                                                    secondImage,
                                                                                    nativeFrame,
                                                                                    secondNativeFrame,
                                                                                    messageLayout,
                                                                                    nativeRv,
                                                                                    bottomRowLayout,
                                                                                    shimmer,
                                                                                    description
                                                                                )
                                                                            // The content view is set before the ad loads so
                                                                            // that their target views are already on screen.
                                                                            setContentView(reDrop)
                                                                            // The two ad loads each get a different pair of
                                                                            // binding views, a frame and their own
                                                                            // ApplicationClass counter, so the two slots fill
                                                                            // independently.
                                                                            NativeAdLoader.load(
                                                                                this,
                                                                                binding.leftCard,
                                                                                binding.topRow,
                                                                                binding.startFrame,
                                                                                ApplicationClass.counterLowerQ0
                                                                            )
                                                                            NativeAdLoader.load(
                                                                                this,
                                                                                binding.rightCard,
                                                                                binding.bottomRow,
                                                                                binding.endFrame,
                                                                                ApplicationClass.counterLowerS0
                                                                            )
                                                                            (binding.overlayView as ImageView).setOnClickListener(TrendingClickListener(this,0))
                                                                            // TrendingClickListener variants 0 and 1 handle the
                                                                            // two clickable views.
                                                                            binding.avatarImage.setOnClickListener(TrendingClickListener(this,1))
                                                                            d_2.d(
                                                                                this.onBackPressedDispatcher,
                                                                                BackPressHandler(this, 23)
                                                                            )
                                                                            // Returning here is the only way to skip the throw
                                                                            // below.
                                                                            return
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the first lookup that returned null; for example, if the shimmer view
        // is absent, the message names R.id.shimmer.
        throw NullPointerException("Missing required view with ID: ".plus(
            inflate.resources.getResourceName(
                i
            )
        )
        )
    }

    /**
     * The network is checked on every resume, so returning from another screen either rebuilds the
     * list or switches to the offline view.
     */
    override fun onResume() {
        super.onResume()
        val connectivityManager =
            getSystemService("connectivity") as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // Offline, the content group is shown and the shimmer hidden; the list and adapter are
        // left as they were.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
            (binding.contentGroup as LinearLayout).setVisibility(View.VISIBLE)
            (binding.animationView as ShimmerFrameLayout).setVisibility(View.GONE)
            return
        }
        try {
            // Clearing the static list and making a fresh adapter keeps repeated resumes from
            // duplicating videos or sections.
            trendingVideos.clear()
            adapter = SectionListAdapter()
            // A null configJsonL makes !! throw, which the catch below only logs, so no new list
            // is shown.
            val categories = JsonParser.parseCategories(ApplicationClass.configJsonL!!)
            // Same sizing as a hash map built for every category, at least 16
            val capacity = H0_2.z(FileUtils.sizeOrDefault(categories))
            // A LinkedHashMap keeps the parsed category order. A repeated category name replaces
            // the earlier videos but keeps the first position, and a null category maps a null key
            // to null.
            val linkedHashMap = LinkedHashMap<String?, ArrayList<TrendingVideo>?>(
                if (capacity < 16) 16 else capacity
            )
            // Each element is cast to TrendingVideoCategory, so a parsed element of another type
            // throws a ClassCastException, which is caught below.
            val it: Iterator<*> = categories.iterator()
            while (it.hasNext()) {
                val t: Any? = it.next()
                val category = t as TrendingVideoCategory?
                linkedHashMap[category?.category] = category?.videos
            }
            Log.d("asdjhsdf", linkedHashMap.toString())
            for ((key, value) in linkedHashMap) {
                // The shuffle is done in place on the parsed list, so the order changes on every
                // resume. A null video list throws here, and the RecyclerView then never receives
                // the new adapter.
                java.util.Collections.shuffle(value)
                // trendingVideos becomes the sections joined in order. For example, X = [a, b] and
                // Y = [c] give [shuffled X..., c], so tapping c gives position 2.
                trendingVideos.addAll(value!!)
                // A null category name is shown as an empty title.
                adapter.addSection(
                    TrendingSectionAdapter(
                        key ?: "",
                        value,
                        this@TrendingVideosActivity,
                        this@TrendingVideosActivity
                    )
                )
            }
            (binding.progressView as RecyclerView).setLayoutManager(LinearLayoutManager(this))
            (binding.progressView as RecyclerView).setAdapter(adapter)
            // The refresh comes after setAdapter, so the rebuilt sections are drawn even when the
            // same RecyclerView already held an older adapter.
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            // Any failure during the rebuild is printed and logged under the same tag as the
            // category map, and the screen keeps whatever it showed before.
            e.printStackTrace()
            Log.d("asdjhsdf", java.lang.String.valueOf(e.message))
        }
    }
}
