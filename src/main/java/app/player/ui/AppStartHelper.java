/*
 * Each object picks its list by kind: kind 1 returns the trending screen's companion list, and any
 * other kind returns its own private list. getItems and videos only repeat getVideos, so every
 * reader gets the same list. start is static and tied to no object; it only hands the activity to
 * PurchaseHandler.startBilling.
 */
package app.player.ui;

import android.app.Activity;

import com.ralledor.audio.video.player.view.activities.TrendingVideosActivity;

import java.util.ArrayList;

import app.ads.PurchaseHandler;
import app.media.model.TrendingVideo;
import ranges.ValueRange;

/**
 * The screens' shared trending-video lists, one object per screen: kind 0 is the main screen's
 * list (MainActivity.zeroRange) and kind 1 the trending screen's (TrendingVideosActivity's
 * trendingVideos, as DEFAULT_PAGE). start runs the start-up work of an online launch.
 */
public final class AppStartHelper implements ValueRange {
    public final int kind;
    private final ArrayList<TrendingVideo> videos = new ArrayList<>();

    public AppStartHelper(int kind, int marker) {
        this.kind = kind;
    }

    public final ArrayList<TrendingVideo> getVideos() {
        // For any kind other than 1, including 0, the private field itself is returned, so
        // additions made by one reader are seen by all.
        return this.kind == 1 ? TrendingVideosActivity.Companion.getTrendingVideos() : this.videos;
    }

    /** The same list, as the home tab reads it. */
    public final ArrayList<TrendingVideo> getItems() {
        return getVideos();
    }

    /** The same list, as the main screen's video store reads it. */
    public final ArrayList<TrendingVideo> videos() {
        return getVideos();
    }

    /**
     * Connects billing and asks for the products and the purchases already made, so the premium
     * state is known before ads start.
     */
    public static void start(Activity activity) {
        PurchaseHandler.startBilling(activity);
    }
}
