/*
 * Room DAO that exposes every row of the video table as observable LiveData; the second accessor
 * returns whatever getAllVideos returns, so either name serves observers.
 */
package videodao;

import androidx.lifecycle.LiveData;

import com.ralledor.audio.video.player.model.db.VideoEntity;

import java.util.List;

/**
 * The DAO of videos_table. Its implementation is com.google.android.gms.internal.ads.Xd, which the
 * Java callers use directly (f insert, b delete by id, c all rows, h update uri).
 */
public interface VideoDao {
    LiveData<List<VideoEntity>> getAllVideos();

    /** Another caller name for getAllVideos. */
    default LiveData<List<VideoEntity>> getAllVideosAsLiveData() {
        return getAllVideos();
    }
}
