/*
 * Describes the one Room row type shared by the app's video databases: an auto-numbered id plus
 * the display name and uri string, both set only through the constructor.
 */
package com.ralledor.audio.video.player.model.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of videos_table: a saved video or audio item (favourites, recents, playlists). Every
 * database built from VideoDatabase (video_db, fav_db, one per user playlist, ...) holds these rows.
 */
@Entity(tableName = "videos_table")
public class VideoEntity {
    /**
     * Left at 0 by the constructor, which Room reads as unset, so an insert assigns the next id
     * and rows read back carry their stored one.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String videoName;
    /** The item's content uri in string form, for example content://media/external/video/media/12. */
    public String uri;

    public VideoEntity(String videoName, String uri) {
        this.videoName = videoName;
        this.uri = uri;
    }
}
