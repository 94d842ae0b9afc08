/*
 * Adapter for a list of trending videos mixed with native ad slots; a TrendingVideo whose title is
 * null marks an ad slot. A video row gets its title, tags, likes and category, a Glide thumbnail,
 * and a VideoView with prepared, completion and click listeners. Unless isOfflineMode is set, the
 * row also observes the value returned by the DAO of the trending_video_db database through a
 * MultiCallback. holderObservers keeps one remover per holder, so rebinding a recycled holder
 * detaches its old observer before adding a new one. Ad rows put into a FrameItemHolder container
 * a NativeAdView filled from InterstitialAdHelper.nativeAd, then request another ad.
 */
package app.gallery

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.ads.InterstitialAdHelper
import app.ads.EmptyAdCallback
import app.listener.ClickDispatcher
import app.handlers.ClickDispatcher as HandlersClickDispatcher
import app.media.AppSettings
import app.media.VideoCompletionListener
import app.media.VideoPreparedListener
import app.media.model.ListCallback
import app.media.model.TrendingVideo
import app.ads2.MultiCallback
import com.bumptech.glide.Glide
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.Xd
import com.ralledor.audio.video.player.R
import com.ralledor.audio.video.player.ads.ApplicationClass
import com.ralledor.audio.video.player.model.db.VideoDatabase
import kotlin.jvm.internal.Ref.ObjectRef

class VideoSectionAdapter(

    @JvmField val videoItems: ArrayList<TrendingVideo>,
    private val recyclerView: RecyclerView?,
    val context: Context
    , favItemDelete: ListCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, video rows skip the database observer and are instead marked favourite, with the
     * move_to tint and no size text.
     */
    @JvmField var isOfflineMode = false
    private val nativeAdViewType = 1
    @JvmField var isFavourite = false
    /**
     * Indexes into videoItems used to remap video rows; while empty, each row binds its own
     * position.
     */
    @JvmField val adPositions = ArrayList<Int>()
    /**
     * Passed to each row's VideoPreparedListener at bind time, so a change reaches only rows bound
     * afterwards.
     */
    @JvmField var isCurrentTitle = false
    /**
     * Each value is a closure that detaches the observer registered during that holder's last
     * bind.
     */
    private val holderObservers = HashMap<RecyclerView.ViewHolder, () -> Unit>()



    // Items without a title are native ad slots
    override fun getItemViewType(position: Int): Int {
        // Only the null title decides the type; every other item is view type 0.
        return if (videoItems.get(position).title == null) {
            Log.d("akjad", "call")
            nativeAdViewType
        } else 0
    }

    //Returns the total number of items available in the adapter.
    override fun getItemCount(): Int {
        return videoItems.size
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        Log.d("asdkjadkjd0", "call")



        // Video rows are remapped by position modulo the list size: with adPositions [3, 7],
        // position 5 gives 5 % 2 = 1 and binds videoItems[7]. Ad rows keep their own position.
        val adjustedPosition = if (getItemViewType(position) == 0 && adPositions.isNotEmpty()) {
            adPositions[position % adPositions.size]
        } else {
            position
        }

        // Now use the adjustedPosition to get the correct video item
        val videoItem = videoItems[adjustedPosition]

        // The branch is chosen from the original position, while videoItem comes from the adjusted
        // one.
        when (getItemViewType(position)) {



            0 -> {
                // MultiCallback and VideoItemClickListener2 both receive this same Ref holding the
                // holder.
                val holderRef = ObjectRef<VideoItemHolder>()
                val videoItemHolder = holder as VideoItemHolder
                holderRef.element = videoItemHolder
                Log.d("CurrentTitle", isCurrentTitle.toString())


                val title = videoItem.title
                // If the remapped item has no title, everything up to the size-text listener is
                // skipped.
                if (title != null) {


                    val url = videoItem.url


                    // Runs and drops the remover from this holder's last bind, if any, so a
                    // recycled holder is never observed twice.
                    holderObservers.remove(holder)?.invoke()
                    if (!isOfflineMode) {
                        val onTrendingVideoChanged =
                            holder.itemView.context.applicationContext.let { appContext ->
                                Room.databaseBuilder(
                                    appContext,
                                    VideoDatabase::class.java,
                                    "trending_video_db"
                                )
                            }
                        // Permits DAO calls from this UI-thread bind; a new builder is made on
                        // every bind.
                        onTrendingVideoChanged.allowMainThreadQueries()
                        val videoDao = (onTrendingVideoChanged.build() as VideoDatabase).videoDao()

                        val trendingLiveData = (videoDao as Xd).c()
                        val trendingObserver = MultiCallback(11, this, holderRef, videoItem)
                        // The holder's context must be a LifecycleOwner; this observer is removed
                        // when the stored remover runs on the holder's next bind.
                        trendingLiveData.observe(holder.itemView.context as LifecycleOwner, trendingObserver)
                        holderObservers[holder] = { trendingLiveData.removeObserver(trendingObserver) }




                    } else {
                        // Hide size text in offline mode
                        videoItemHolder.sizeText.visibility = View.GONE
                        // Offline mode marks the row a favourite and tints the overlay instead of
                        // observing the database.
                        videoItemHolder.isFavourite = true
                        videoItemHolder.overlayImage.backgroundTintList =
                            context.resources.getColorStateList(R.color.move_to)
                    }
                    videoItemHolder.titleText.text = title



                    // Each non-empty tag becomes "#tag " and the last space is trimmed, so tags
                    // ["a", "", "b"] give "#a #b"; null tags throw NullPointerException.
                    val tagsBuilder = StringBuilder()
                    for (tag in videoItem.tags!!) {
                        if ((tag as String).isNotEmpty()) {
                            tagsBuilder.append("#").append(tag).append(" ")
                        }
                    }

                    val formattedContent =
                        tagsBuilder.toString().trim()
                    // dateText shows the tags, and durationText shows the category prefixed with
                    // #.
                    videoItemHolder.dateText.text = formattedContent
                    videoItemHolder.likesText.text = videoItem.likes
                    videoItemHolder.durationText.text = "#" + videoItem.category




                    val sharedLayout = videoItemHolder.shimmerLayout
                    // Shimmer is started on every bind and is not stopped in this method.
                    sharedLayout.startShimmer()



                    val isScanning = AppSettings.isScanning
                    val viewHolder = videoItemHolder
                    val title1 = isCurrentTitle
                    viewHolder.apply {


                        thumbnailImage.visibility = View.VISIBLE
                        loadingAnimation.visibility = View.VISIBLE
                        Log.d("adskjad", "load")
                        Glide.with(context).load(videoItem.thumbnail).into(thumbnailImage)
                        // isPlaying is the holder's own flag: a stopped row shows the play icon,
                        // and a playing row hides the preview with the pause icon already set.
                        if (!isPlaying) {
                            previewImage.visibility = View.VISIBLE
                            previewImage.setImageResource(R.drawable.play_border_svg_svgrepo_com)
                        } else {
                            previewImage.visibility = View.GONE
                            previewImage.setImageResource(R.drawable.pause)
                        }

                        // The URI is set again on every bind; VideoPreparedListener gets
                        // isCurrentTitle as it was at this bind.
                        val videoUri = Uri.parse(url)
                        videoView.setVideoURI(videoUri)

                        videoView.setOnPreparedListener(VideoPreparedListener(title1,viewHolder))


                        videoView.setOnCompletionListener(
                            VideoCompletionListener(viewHolder)

                        )


                        videoView.setOnClickListener(

                            ClickDispatcher( viewHolder,27)
                        )
                    }
                    // The overlay listener gets the adapter, the shared Ref, the holder, the item
                    // and the unadjusted position.
                    videoItemHolder.overlayImage.setOnClickListener(

                        VideoItemClickListener2(
                            this,
                            holderRef,
                            holder,
                            videoItem,
                            position
                        )
                    )


                    videoItemHolder.iconImage.setOnClickListener(

                            ClickDispatcher( this,25)
                    )
                }


                // Set on every video-type row, including a remapped item with no title.
                videoItemHolder.sizeText.setOnClickListener(

                    HandlersClickDispatcher(this,7,videoItem)
                )


            }

            nativeAdViewType -> {
                Log.d("amnatyasd", "native ad")
                // Ad rows are left untouched unless ApplicationClass.flagU is set.
                if (ApplicationClass.flagU) {
                    val adViewHolder = holder as FrameItemHolder
                    val adContainer = adViewHolder.container
                    adContainer.visibility = View.VISIBLE

                    // With no native ad loaded, the container is made visible but keeps its
                    // current children.
                    val nativeAd = InterstitialAdHelper.nativeAd
                    if (nativeAd != null) {
                        // The adapter's context must be an Activity here, and an AppCompatActivity
                        // for the ad request below.
                        val inflater = (context as Activity).window.layoutInflater
                        val view = inflater.inflate(R.layout.full_adview, null, false)


                        // Every child view of the ad layout is required
                        val adAppIcon = view.findViewById<ImageView>(R.id.ad_app_icon)
                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ad_app_icon))
                        val adDescription = view.findViewById<TextView>(R.id.ad_description)
                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ad_description))
                        val adCallToAction = view.findViewById<AppCompatButton>(R.id.ad_call_to_action)
                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ad_call_to_action))
                        val adHeadline = view.findViewById<TextView>(R.id.ad_headline)
                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ad_headline))
                        val adMediaView = view.findViewById<MediaView>(R.id.ad_media)
                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ad_media))
                        // ad_attribution is only checked for presence; it is never registered with
                        // the NativeAdView.
                        val viewId = R.id.ad_attribution
                        view.findViewById<TextView>(viewId)
                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
                        // The root of full_adview must itself be a NativeAdView, or this cast
                        // throws ClassCastException.
                        val nativeAdView = view as NativeAdView


                        run {

                            nativeAdView.setMediaView(adMediaView)
                            nativeAdView.headlineView = adHeadline
                            nativeAdView.bodyView = adDescription
                            nativeAdView.callToActionView = adCallToAction
                            nativeAdView.iconView = adAppIcon


                            // Color.parseColor throws IllegalArgumentException if
                            // ApplicationClass.textM1 is not a valid color string.
                            val colorStateList =
                                ColorStateList.valueOf(Color.parseColor(ApplicationClass.textM1))
                            adCallToAction.backgroundTintList = colorStateList





                            (adHeadline).text = nativeAd.headline

                            val adMediaContent = nativeAd.mediaContent
                            if (adMediaContent != null) {
                                adMediaView.setMediaContent(adMediaContent)
                            }

                            // Body, call to action and icon are each hidden when the ad lacks
                            // them, and shown with the ad's value otherwise.
                            if (nativeAd.body == null) {
                                adDescription.visibility = View.GONE
                            } else {
                                adDescription.visibility = View.VISIBLE
                                adDescription.text = nativeAd.body
                            }
                        }






                        if (nativeAd.callToAction == null) {
                            adCallToAction.visibility = View.GONE
                        } else {
                            adCallToAction.visibility = View.VISIBLE
                            (adCallToAction).text = nativeAd.callToAction
                        }

                        val icon = nativeAd.icon
                        if (icon == null) {
                            adAppIcon.visibility = View.GONE
                        } else {

                            adAppIcon.setImageDrawable(icon.drawable)
                            adAppIcon.visibility = View.VISIBLE
                        }

                        // The ad is attached only after all asset views are registered and filled.
                        nativeAdView.setNativeAd(nativeAd)


                        val mediaContent = nativeAd.getMediaContent()
                        var vc: VideoController? = null


                        if (mediaContent != null) {
                            vc = mediaContent.getVideoController()
                        }


                        // Lifecycle callbacks are attached only when a video controller exists and
                        // the media content has video.
                        if (vc != null && mediaContent!!.hasVideoContent()) {
                            vc.setVideoLifecycleCallbacks(
                                EmptyAdCallback()
                            )
                        } else {
                            Log.d("No Video Ad", "No video ad")
                        }



                        with(adContainer) {
                            // Clearing first leaves exactly one ad view in the container after
                            // each bind.
                            removeAllViews()
                            addView(nativeAdView)

                            // A new native ad is requested each time one is shown.
                            InterstitialAdHelper.loadNativeAd(this@VideoSectionAdapter.context as AppCompatActivity)

                        }

                    }

                }
            }

        }
    }

    // Handling view creation based on view type (regular or ad)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Every view type other than the ad type gets the regular video layout and holder.
        return if (viewType != nativeAdViewType) {
            // Inflate regular video item view
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(R.layout.result_item_video, parent, false

            )
            VideoItemHolder(view)
        } else {
            val layoutInflater = LayoutInflater.from(parent.context)
            val itemView = layoutInflater.inflate(R.layout.fragment_container_framelayout, parent, false)
            FrameItemHolder(itemView)
        }
    }
}
