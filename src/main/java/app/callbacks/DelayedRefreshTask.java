/*
 * Redraws one row of a list screen once a rename has finished, casting target to the activity
 * class that kind picks. The row index comes from the shared AppSettings.selectedPosition and is
 * read when run executes, not when the task is built, so it is whatever row is selected at that
 * moment.
 */
package app.callbacks;

import com.ralledor.audio.video.player.view.activities.AudioFolderListActivity;
import com.ralledor.audio.video.player.view.activities.AudioPlaylistActivity;
import com.ralledor.audio.video.player.view.activities.FavoriteAudioActivity;
import com.ralledor.audio.video.player.view.activities.FavoriteVideoActivity;
import com.ralledor.audio.video.player.view.activities.RecentlyAudioPlayActivity;
import com.ralledor.audio.video.player.view.activities.RecentlyVideoPlayActivity;
import com.ralledor.audio.video.player.view.activities.VideoFolderListActivity;
import com.ralledor.audio.video.player.view.activities.VideoPlaylistActivity;
import com.ralledor.audio.video.player.view.activities.VideoToAudioConvertedActivity;

import java.io.File;

import app.media.AppSettings;
import app.media.MediaFiles;
import app.media.model.AudioItem;
import app.media.model.VideoItem;
import collectionutils.FileUtils;

/**
 * Posted 500 ms after a screen learns that a rename finished; redraws the row at
 * AppSettings.selectedPosition. Lists of files rebuild that row from AppSettings.renamedPath,
 * lists of database rows rebind it. The kind names the screen.
 */
public final class DelayedRefreshTask implements Runnable {
    /**
     * Cast without a check, so it must be the activity class that kind names; a mismatch throws
     * ClassCastException when run executes.
     */
    public final Object target;
    /**
     * 7 to 14 each name one screen; any other value falls to the default case and is treated as
     * the converted-audio list.
     */
    public final int kind;

    public DelayedRefreshTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        int position = AppSettings.selectedPosition;
        switch (this.kind) {
            case 7: {
                // Rebuilt from the new path so the row shows the new name and size; File.length()
                // gives 0 when nothing exists at the path.
                File file = new File(AppSettings.renamedPath);
                ((AudioFolderListActivity) this.target).getAdapter().updateItem(position,
                        new AudioItem(FileUtils.getName(file), MediaFiles.formatFileSize(file.length()), file.getPath()));
                return;
            }
            // No item is built for these screens; refreshItem redraws whatever the adapter already
            // holds at position.
            case 8:
                ((AudioPlaylistActivity) this.target).getPlaylistAdapter().refreshItem(position);
                return;
            case 9:
                ((FavoriteAudioActivity) this.target).getAdapter().refreshItem(position);
                return;
            case 10:
                ((FavoriteVideoActivity) this.target).getAdapter().refreshItem(position);
                return;
            case 11:
                ((RecentlyAudioPlayActivity) this.target).getAdapter().refreshItem(position);
                return;
            case 12:
                ((RecentlyVideoPlayActivity) this.target).getAdapter().refreshItem(position);
                return;
            // The video list's item takes only the path, so no size is read here.
            case 13:
                ((VideoFolderListActivity) this.target).getAdapter().updateItem(position, new VideoItem(AppSettings.renamedPath));
                return;
            case 14:
                ((VideoPlaylistActivity) this.target).getAdapter().refreshItem(position);
                return;
            // Differs from case 7 only in naming the row with FileUtils.getDisplayName instead of
            // getName.
            default: {
                File file = new File(AppSettings.renamedPath);
                ((VideoToAudioConvertedActivity) this.target).getAdapter().updateItem(position,
                        new AudioItem(FileUtils.getDisplayName(file), MediaFiles.formatFileSize(file.length()), file.getPath()));
            }
        }
    }
}
