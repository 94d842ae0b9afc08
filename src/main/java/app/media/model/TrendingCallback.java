/*
 * Listener receiving a category name with videos, or a page, TrendingVideo and videos.
 */
package app.media.model;

import java.util.ArrayList;

public interface TrendingCallback {
    void onCategoryLoaded(String category, ArrayList<TrendingVideo> videos);

    void onVideosLoaded(int page, TrendingVideo category, ArrayList<TrendingVideo> videos);
}
