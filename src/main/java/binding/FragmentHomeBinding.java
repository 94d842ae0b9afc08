/*
 * Holds direct references to the home tab's views so callers skip repeated lookups. bind builds it
 * by looking up fourteen ids under the root. It stops at the first id that is absent, then hands
 * the found views to the constructor in the same order. The root itself is not looked up but cast
 * to LinearLayout, so the layout's outermost view must be one. The fields are final and public,
 * and nothing here changes them after construction.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;
import com.ralledor.audio.video.player.R;

/**
 * ViewBinding-style holder for the home tab: the trending carousel and its title, the ad slots,
 * the six shortcut buttons and the recent list with its label.
 */
public final class FragmentHomeBinding {

    /**
     * The view that was passed to bind; it is never searched for by id.
     */
    public final LinearLayout root;
    public final CarouselRecyclerview carousel;
    public final TextView titleText;
    public final RelativeLayout bannerLayout;
    public final LinearLayout bannerArea;
    public final FrameLayout nativeAd;
    public final FrameLayout nativeContainer;
    public final View btnVideo;
    public final View btnAudio;
    public final View progressAnim;
    public final View btnTrending;
    public final View btnCast;
    public final View btnVideoMp3;
    public final TextView subtitleText;
    public final RecyclerView recyclerView;

    /**
     * Takes the views in the same order as the id table in bind, so a swapped argument puts a view
     * behind the wrong field without any error.
     */
    public FragmentHomeBinding(
            LinearLayout root,
            CarouselRecyclerview carousel,
            TextView titleText,
            RelativeLayout bannerLayout,
            LinearLayout bannerArea,
            FrameLayout nativeAd,
            FrameLayout nativeContainer,
            View btnVideo,
            View btnAudio,
            View progressAnim,
            View btnTrending,
            View btnCast,
            View btnVideoMp3,
            TextView subtitleText,
            RecyclerView recyclerView) {
        this.root = root;
        this.carousel = carousel;
        this.titleText = titleText;
        this.bannerLayout = bannerLayout;
        this.bannerArea = bannerArea;
        this.nativeAd = nativeAd;
        this.nativeContainer = nativeContainer;
        this.btnVideo = btnVideo;
        this.btnAudio = btnAudio;
        this.progressAnim = progressAnim;
        this.btnTrending = btnTrending;
        this.btnCast = btnCast;
        this.btnVideoMp3 = btnVideoMp3;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
    }

    /**
     * Binds an inflated home layout. Throws NullPointerException naming the first required view
     * that is missing.
     */
    public static FragmentHomeBinding bind(View view) {
        // Position matters: the view found for ids[k] is stored at views[k], and the constructor
        // call below reads views by those indices. An id inserted here shifts every later field;
        // as it stands, btn_cast at index 10 ends up in btnCast.
        int[] ids = {R.id.carousel, R.id.title_text, R.id.bannerLayout, R.id.bannerArea, R.id.nativeAd,
                R.id.native_container, R.id.btn_video, R.id.btn_audio, R.id.progress_anim, R.id.btn_trending,
                R.id.btn_cast, R.id.btn_video_mp3, R.id.subtitle_text, R.id.recycler_view};
        View[] views = new View[ids.length];
        for (int index = 0; index < ids.length; index++) {
            // c_2.n searches below the root's direct children, not the root itself, so an id
            // placed on the root would count as missing.
            views[index] = c_2.n(ids[index], view);
            if (views[index] == null) {
                // getResourceName gives the full package:type/entry name, which points the message
                // at the exact layout id; this lookup runs only on the failure path.
                String idName = view.getResources().getResourceName(ids[index]);
                throw new NullPointerException("Missing required view with ID: ".concat(idName));
            }
        }
        // These casts throw ClassCastException if the layout uses a different view class for an
        // id. Indices 6 to 11 stay plain View, so those views may be of any type.
        return new FragmentHomeBinding((LinearLayout) view, (CarouselRecyclerview) views[0], (TextView) views[1],
                (RelativeLayout) views[2], (LinearLayout) views[3], (FrameLayout) views[4], (FrameLayout) views[5],
                views[6], views[7], views[8], views[9], views[10], views[11], (TextView) views[12],
                (RecyclerView) views[13]);
    }
}
