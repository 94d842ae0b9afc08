/*
 * Listener attached to a Glide thumbnail load. Its method b only logs. Its method a casts the
 * loaded object to a Bitmap and hands it to onBitmapReady, which shows the holder's image view and
 * hides its shimmer placeholder. The item reference is read only for logging, while the holder and
 * kind decide which views are toggled.
 */
package app.gallery;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import app.media.model.TrendingVideo;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class GlideImageListener implements K2.e_2
{
    /**
     * 0 needs holder to be a ShimmerViewHolder; any other value needs a ShimmerImageHolder, or the
     * cast in onBitmapReady throws.
     */
    public final int kind;
    public final ObjectRef itemRef;
    public final RecyclerView.ViewHolder holder;
    
    public GlideImageListener(final ObjectRef itemRef, final RecyclerView.ViewHolder holder, final int kind) {
        this.kind = kind;
        this.itemRef = itemRef;
        this.holder = holder;
    }
    
    @Override
    public final void b(final w2.z_2 ex, final L2.e_2 target) {
        final ObjectRef $itemRef = this.itemRef;
        switch (this.kind) {
            case 0:
                // Logs the thumbnail string followed by the passed value's string form, and needs
                // itemRef.element to be a TrendingVideo.
                Log.d("asdjhd", ((TrendingVideo)$itemRef.element).thumbnail + ex);
                return;
            default:
                Log.d("asdjhd", ((TrendingVideo)$itemRef.element).thumbnail + ex);
                return;
        }
    }
    
    @Override
    public final void a(final Object o, final Object model, final L2.e_2 target, final u2.a_2 dataSource, final boolean b) {
        switch (this.kind) {
            case 0:
                // The first argument must be a Bitmap, as an asBitmap() load produces, and the
                // boolean result is discarded.
                onBitmapReady((Bitmap) o, model, dataSource);
                return;
            default:
                onBitmapReady((Bitmap) o, model, dataSource);
                return;
        }
    }

    // Shows the loaded image and hides the shimmer placeholder of the bound holder.
    public final boolean onBitmapReady(final Bitmap bitmap, final Object o, final Object dataSource) {
        final RecyclerView.ViewHolder holder = this.holder;
        switch (this.kind) {
            case 0:
                ((ShimmerViewHolder)holder).icon.setVisibility(View.VISIBLE);
                ((ShimmerViewHolder)holder).shimmer.setVisibility(View.GONE);
                // Only visibility changes here; the bitmap itself is not touched.
                return false;
            default:
                ((ShimmerImageHolder)holder).statusIcon.setVisibility(View.VISIBLE);
                ((ShimmerImageHolder)holder).shimmer.setVisibility(View.GONE);
                return false;
        }
    }
}
