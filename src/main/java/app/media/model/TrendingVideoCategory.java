/*
 * Pairs a category name with its list of TrendingVideo, compared field by field, with the list
 * compared element by element in order through TrendingVideo.equals.
 */
package app.media.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TrendingVideoCategory {
    public final String category;
    public final ArrayList<TrendingVideo> videos;

    public TrendingVideoCategory(String category, ArrayList<TrendingVideo> videos) {
        this.category = category;
        // The given list is kept by reference, so adding videos to it later changes this
        // category's equality and hash.
        this.videos = videos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrendingVideoCategory)) {
            return false;
        }
        TrendingVideoCategory trendingVideoCategory = (TrendingVideoCategory) obj;
        if (!Objects.equals(this.category, trendingVideoCategory.category)) {
            return false;
        }
        return Objects.equals(this.videos, trendingVideoCategory.videos);
    }

    @Override
    public final int hashCode() {
        // category.hashCode and videos.hashCode are called directly, so a null field throws here
        // although equals accepts nulls.
        return this.videos.hashCode() + (this.category.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TrendingVideoCategory(category=" + this.category + ", videos=" + this.videos + ")";
    }
}
