/*
 * Wraps a video file path with a checked flag; equality and hash depend on both, so toggling the
 * flag changes them.
 */
package app.media.model;

import java.util.Objects;

public final class VideoItem {
    public final String videoPath;
    public boolean isChecked = false;

    public VideoItem(String videoPath) {
        this.videoPath = videoPath;
    }

    /** The same path, for Kotlin callers that read it as the property path. */
    public final String getPath() {
        return this.videoPath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoItem)) {
            return false;
        }
        VideoItem videoItem = (VideoItem) obj;
        if (!Objects.equals(this.videoPath, videoItem.videoPath)) {
            return false;
        }
        return this.isChecked == videoItem.isChecked;
    }

    @Override
    public final int hashCode() {
        // With an unchecked item the hash is the path's hash times 31 plus 1237; checking it adds
        // 1231 instead.
        return Boolean.hashCode(this.isChecked) + (this.videoPath.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The isChecked flag is printed under the label isVideo.
        return "VideoItems(videoPath=" + this.videoPath + ", isVideo=" + this.isChecked + ")";
    }
}
