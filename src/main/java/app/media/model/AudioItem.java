package app.media.model;

import java.util.Objects;

import strings.FileNameBuilder;

/**
 * isChecked starts false, as a video item's does, and takes part in equals and hashCode, so
 * toggling an item changes both; an item toggled while stored in a hash set or used as a map key
 * can no longer be found there.
 */
public final class AudioItem {
    public final String name;
    public final String size;
    public final String path;
    public boolean isChecked = false;

    public AudioItem(String name, String size, String path) {
        this.name = name;
        this.size = size;
        this.path = path;
    }

    /** The same name, for Kotlin callers that read it as the property title. */
    public final String getTitle() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioItem)) {
            return false;
        }
        AudioItem audioItem = (AudioItem) obj;
        if (!Objects.equals(this.name, audioItem.name)) {
            return false;
        }
        if (!Objects.equals(this.size, audioItem.size)) {
            return false;
        }
        if (!Objects.equals(this.path, audioItem.path)) {
            return false;
        }
        return this.isChecked == audioItem.isChecked;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isChecked) + FileNameBuilder.combineHash(this.path, FileNameBuilder.combineHash(this.size, this.name.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "AudioItems(name=" + this.name + ", size=" + this.size + ", path=" + this.path + ", isChecked=" + this.isChecked + ")";
    }
}
