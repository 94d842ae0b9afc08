/*
 * Binds one section of a trending screen: a header row with the section title and a view-all link,
 * and a row holding a horizontal list of the section's videos. The adapter implements
 * TrendingCallback itself and passes itself to the inner ThumbnailListAdapter. It forwards video
 * selections to trendingItemClick, always with this section's whole arrayVideos list instead of
 * the list it receives.
 */
package app.gallery

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listener.ClickDispatcher
import app.media.model.TrendingCallback
import app.media.model.TrendingVideo
import app.util.ItemStates
import com.ralledor.audio.video.player.R

class TrendingSectionAdapter(val title: String, val arrayVideos: ArrayList<TrendingVideo>, private val context: Context, val trendingItemClick: TrendingCallback) :
    TrendingCallback {
    private val state = 2
    private val headerLayout: Int? = 2131558555
    private val hasFooter = false
    private val visible = true
    private val hasHeader = true
    private val itemLayout: Int? = R.layout.trending_list_item


    /**
     * With hasHeader true and hasFooter false, states 0 to 3 all give 1 + 1 + 0 = 2; any other
     * value from ItemStates.stateOf throws IllegalStateException.
     */
    fun countItems(): Int {
        val state = ItemStates.stateOf(state)
        val baseCount = if (hasHeader) 1 else 0


        return when (state) {
            0, 1, 2, 3 -> 1 + baseCount + (if (hasFooter) 1 else 0)
            else -> throw IllegalStateException("Invalid state")
        }
    }

    /**
     * Category loads need no action in this adapter.
     */
    override fun onCategoryLoaded(name: String, arrayList: ArrayList<TrendingVideo>) {

    }

    override fun onVideosLoaded(position: Int, trendingVideo: TrendingVideo, arrayList: ArrayList<TrendingVideo>) {
        trendingItemClick.onVideosLoaded(position, trendingVideo, this.arrayVideos)
    }

    fun bindHeader(holder: RecyclerView.ViewHolder) {
        val headerHolder = holder as HeaderItemHolder
        headerHolder.nameText.text = title

        val viewAllText = context.getString(R.string.viewAll)
        val viewAllTextView = headerHolder.countText
        viewAllTextView.setText(viewAllText)
        // Clicks on the view-all text go to a ClickDispatcher built with this adapter and code 24.
        viewAllTextView.setOnClickListener(ClickDispatcher(this, 24))
    }

    fun bindTrendingRow(holder: RecyclerView.ViewHolder) {
        val context = context

        try {


            val recyclerView = (holder as NestedListHolder).recyclerView

            // The inner adapter is created once per RecyclerView; later binds only notify it,
            // which needs the existing adapter to be a ThumbnailListAdapter.
            if (recyclerView.getAdapter() == null) {
                val adapter = ThumbnailListAdapter(arrayVideos, context, this)
                recyclerView.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
                recyclerView.setAdapter(adapter)
            } else {
                (recyclerView.getAdapter() as ThumbnailListAdapter).notifyDataSetChanged()
            }
        } catch (e: Exception) {
            // Any failure, such as a holder that is not a NestedListHolder, is printed and the row
            // is left as it was.
            e.printStackTrace()
        }

    }
}
