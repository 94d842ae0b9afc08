package app.gallery;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.ralledor.audio.video.player.R;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import keys.CacheKey;
import options.RequestOptionsBase;
import pager.BasePagerAdapter;
import signature.GlideSignature;
import signature.ResourceSignature;
import signature.VersionSignatureCache;

/**
 * Pager of image pages. titles and subtitles are read at the same position, so each needs at least
 * as many entries as imageResIds.
 */
public final class ImagePagerAdapter extends BasePagerAdapter {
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

    /**
     * object is the page view returned by instantiateItem, so it can be removed directly.
     */
    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return this.imageResIds.size();
    }

    @Override
    public final Object instantiateItem(int position, ViewGroup container) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.pager_item, container, false);
        ImageView iv = view.findViewById(R.id.imageView);
        TextView tv1 = view.findViewById(R.id.bgtext);
        TextView tv2 = view.findViewById(R.id.bgtext2);
        RequestManager requestManager = Glide.with(this.context);
        Integer resId = (Integer) this.imageResIds.get(position);
        RequestBuilder builder = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context);
        RequestOptionsBase request = builder.C(resId);
        Context builderContext = builder.C;
        RequestOptionsBase themedRequest = (RequestBuilder) request.theme(builderContext.getTheme());
        // Version keys are cached per package name in a static map, so the package manager is only
        // queried the first time a package is seen in this process.
        ConcurrentHashMap keys = VersionSignatureCache.keysByPackage;
        String packageName = builderContext.getPackageName();
        ConcurrentHashMap keysByPackage = VersionSignatureCache.keysByPackage;
        CacheKey versionKey = (CacheKey) keysByPackage.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;

            try {
                packageInfo = builderContext.getPackageManager().getPackageInfo(builderContext.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + builderContext.getPackageName(), e);
                packageInfo = null;
            }

            String version;
            // If the package info cannot be read, a random UUID is used, so images cached under
            // that key are not matched in any later process.
            if (packageInfo != null) {
                version = String.valueOf(packageInfo.versionCode);
            } else {
                version = UUID.randomUUID().toString();
            }

            versionKey = new GlideSignature(version);
            // putIfAbsent settles concurrent first loads: the key stored first is used by every
            // caller.
            CacheKey existingKey = (CacheKey) keysByPackage.putIfAbsent(packageName, versionKey);
            if (existingKey != null) {
                versionKey = existingKey;
            }
        }

        // Only the night-mode bits of uiMode are part of the signature
        int nightMode = builderContext.getResources().getConfiguration().uiMode & 0x30;
        ((RequestBuilder) themedRequest.signature(new ResourceSignature(nightMode, versionKey))).into(iv);
        tv1.setText((CharSequence) this.titles.get(position));
        tv2.setText((CharSequence) this.subtitles.get(position));
        Log.d("skjfff", String.valueOf(position));
        // The page has to be added to the container here; the pager only receives the returned
        // view.
        container.addView(view);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // A page is identified by its view object, the same one instantiateItem returns.
        return view == object;
    }
}
