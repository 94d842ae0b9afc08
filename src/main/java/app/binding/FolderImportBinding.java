/*
 * Keeps the views of the folder import list layout as final fields, one per view, set once by the
 * constructor from views the caller has already looked up. There are no aliases here, so each
 * field names a distinct argument.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/** ViewBinding-style holder for the folder import list: two ad frames, the list and its empty and loading states. */
public final class FolderImportBinding {

    public final RelativeLayout root;
    public final FrameLayout nativeAd;
    public final FrameLayout nativeAd2;
    public final ImageView emptyView;
    public final LottieAnimationView loadingView;
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    /**
     * Copies the references in parameter order without checking them, so any null argument stays
     * null in its field.
     */
    public FolderImportBinding(
            RelativeLayout root,
            FrameLayout nativeAd,
            FrameLayout nativeAd2,
            ImageView emptyView,
            LottieAnimationView loadingView,
            RecyclerView recyclerView,
            TextView emptyText,
            int _variantMarker0) {
        this.root = root;
        this.nativeAd = nativeAd;
        this.nativeAd2 = nativeAd2;
        this.emptyView = emptyView;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
