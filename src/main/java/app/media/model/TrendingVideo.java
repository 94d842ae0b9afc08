/*
 * Holds one trending video's id, title, thumbnail, url, tags, likes and category as a value
 * object. All seven fields take part in equals and hashCode, and each may be null.
 */
package app.media.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TrendingVideo {
    public final Integer id;
    public final String title;
    public final String thumbnail;
    public final String url;
    public final List tags;
    public final String likes;
    public final String category;

    /**
     * The caller's ArrayList is stored as is, not copied, so later changes to it change this
     * object's equality and hash.
     */
    public TrendingVideo(Integer id, String title, String thumbnail, String url, ArrayList tags, String likes, String category) {
        this.id = id;
        this.title = title;
        this.thumbnail = thumbnail;
        this.url = url;
        this.tags = tags;
        this.likes = likes;
        this.category = category;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrendingVideo)) {
            return false;
        }
        TrendingVideo trendingVideo = (TrendingVideo) obj;
        if (!Objects.equals(this.id, trendingVideo.id)) {
            return false;
        }
        if (!Objects.equals(this.title, trendingVideo.title)) {
            return false;
        }
        if (!Objects.equals(this.thumbnail, trendingVideo.thumbnail)) {
            return false;
        }
        if (!Objects.equals(this.url, trendingVideo.url)) {
            return false;
        }
        // Tags are compared with List.equals, so the same tags in a different order make two
        // videos unequal.
        if (!Objects.equals(this.tags, trendingVideo.tags)) {
            return false;
        }
        if (!Objects.equals(this.likes, trendingVideo.likes)) {
            return false;
        }
        return Objects.equals(this.category, trendingVideo.category);
    }

    @Override
    public final int hashCode() {
        // categoryHash stays 0 when category is null, matching how each other null field adds 0.
        int categoryHash = 0;
        Integer id = this.id;
        // Each step adds the next field's hash and multiplies by 31, wrapping on int overflow.
        // With id 1 and every other field null, the result is 31 to the sixth power, 887503681,
        // and with every field null it is 0.
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        String title = this.title;
        int titleHash = (idHash + (title == null ? 0 : title.hashCode())) * 31;
        String thumbnail = this.thumbnail;
        int thumbnailHash = (titleHash + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
        String url = this.url;
        int urlHash = (thumbnailHash + (url == null ? 0 : url.hashCode())) * 31;
        List tags = this.tags;
        int tagsHash = (urlHash + (tags == null ? 0 : tags.hashCode())) * 31;
        String likes = this.likes;
        int likesHash = (tagsHash + (likes == null ? 0 : likes.hashCode())) * 31;
        String category = this.category;
        if (category != null) {
            categoryHash = category.hashCode();
        }
        return likesHash + categoryHash;
    }

    @Override
    public final String toString() {
        return "TrendingVideo(id=" + this.id + ", title=" + this.title + ", thumbnail=" + this.thumbnail + ", url=" + this.url + ", tags=" + this.tags + ", likes=" + this.likes + ", category=" + this.category + ")";
    }
}
