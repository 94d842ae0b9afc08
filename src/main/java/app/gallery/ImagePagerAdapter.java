/*
 * Feeds a ViewPager with pages built from three parallel lists, one drawable resource id, one
 * title and one subtitle per position. instantiateItem inflates a page, loads the image, sets both
 * texts, adds the view to the container and returns the view itself as the page key.
 * isViewFromObject compares by identity against that key, and destroyItem removes the same view.
 * The page count follows imageResIds alone, so titles and subtitles need at least as many entries
 * or get(position) throws.
 */
package app.gallery;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.ralledor.audio.video.player.R;

import java.util.ArrayList;

import androidx.viewpager.widget.PagerAdapter;

public final class ImagePagerAdapter extends PagerAdapter {
    public final Context context;
    public final ArrayList imageResIds;
    public final ArrayList titles;
    public final ArrayList subtitles;

    public ImagePagerAdapter(Context context, ArrayList imageResIds, ArrayList titles, ArrayList subtitles) {
        super();
        this.context = context;
        this.imageResIds = imageResIds;
        this.titles = titles;
        this.subtitles = subtitles;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return this.imageResIds.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.pager_item, container, false);
        ImageView iv = view.findViewById(R.id.imageView);
        TextView tv1 = view.findViewById(R.id.bgtext);
        TextView tv2 = view.findViewById(R.id.bgtext2);
        RequestManager requestManager = Glide.with(this.context);
        // The cast to Integer selects Glide's resource-id overload of load rather than a path or
        // model load.
        Integer resId = (Integer) this.imageResIds.get(position);
        // Glide's load(Integer) applies the context's theme and an AndroidResourceSignature: the
        // night-mode bits of uiMode plus an app-version key cached per package name (a random UUID
        // when the package info cannot be read), so cached images follow theme and app updates.
        requestManager.load(resId).into(iv);
        tv1.setText((CharSequence) this.titles.get(position));
        tv2.setText((CharSequence) this.subtitles.get(position));
        Log.d("skjfff", String.valueOf(position));
        // The pager requires the page to be attached to the container before the key is returned.
        container.addView(view);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
