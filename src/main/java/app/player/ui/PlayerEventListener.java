/*
 * Receives player events through U_2 for either VideoConverterActivity or VideoPlayerActivity:
 * mode 0 means the converter, and any other mode means the player. The held activity is cast to
 * match the mode, so the mode and the activity type must agree or a ClassCastException follows.
 * Method l reacts only in player mode and only to the value 4, by moving selectedIndex forward
 * through AppSettings.videoItems. Method n handles an error the same way in both modes.
 */
package app.player.ui;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.media.AppSettings;
import app.media.model.VideoItem;
import com.ralledor.audio.video.player.view.activities.VideoConverterActivity;
import com.ralledor.audio.video.player.view.activities.VideoPlayerActivity;
import kotlin.jvm.internal.Intrinsics;
import o0.U_2;
import v0.m_2;

import java.util.ArrayList;

public final class PlayerEventListener implements U_2 {
    public final AppCompatActivity activity;
    public final int mode;

    public PlayerEventListener(AppCompatActivity appCompatActivity, int i) {
        this.mode = i;
        this.activity = appCompatActivity;
    }

    /**
     * In converter mode every value is ignored. In player mode, pending work on hideHandler is
     * dropped and scheduleControlsHide is called for every value, before the check for 4.
     */
    @Override
    public final void l(int i) {
        switch (this.mode) {
            case 0:
                return;
            default:
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) this.activity;
                videoPlayerActivity.hideHandler.removeCallbacksAndMessages(null);
                videoPlayerActivity.scheduleControlsHide();
                if (i == 4) {
                    videoPlayerActivity.getIntent().getIntExtra("position", 0);
                    // The index goes up before the bounds check and is rolled back with the
                    // toast. For example, with 5 items index 4 stays 4 and the toast shows.
                    int i2 = videoPlayerActivity.selectedIndex + 1;
                    videoPlayerActivity.selectedIndex = i2;
                    ArrayList arrayList = AppSettings.videoItems;
                    Intrinsics.checkNotNull(arrayList);
                    int size = arrayList.size();
                    int i3 = videoPlayerActivity.selectedIndex;
                    // Only AppSettings.videoItems is read here. There is no try block, so a null
                    // list makes checkNotNull throw out of l.
                    if (i3 >= 0 && i3 < size) {
                        ArrayList arrayList2 = AppSettings.videoItems;
                        Intrinsics.checkNotNull(arrayList2);
                        Object obj = arrayList2.get(videoPlayerActivity.selectedIndex);
                        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                        videoPlayerActivity.preparePlayer(((VideoItem) obj).videoPath);
                        videoPlayerActivity.getBinding().titleText.setText(C6.a_2.S(new java.io.File(((VideoItem) obj).videoPath)));
                        return;
                    }
                    videoPlayerActivity.selectedIndex--;
                    Toast.makeText(videoPlayerActivity, "No more videos", 0).show();
                    return;
                }
                return;
        }
    }

    /**
     * Both modes react to an error the same way: they dispatch a back press, finish the activity,
     * and then show the string resource in a toast, with the finishing activity as the toast's
     * context.
     */
    @Override
    public final void n(m_2 error) {
        int i = this.mode;
        AppCompatActivity appCompatActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(error, "error");
                VideoConverterActivity videoConverterActivity = (VideoConverterActivity) appCompatActivity;
                videoConverterActivity.getOnBackPressedDispatcher().onBackPressed();
                videoConverterActivity.finish();
                Toast.makeText(videoConverterActivity, videoConverterActivity.getString(2131952153), 0).show();
                return;
            default:
                Intrinsics.checkNotNullParameter(error, "error");
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) appCompatActivity;
                videoPlayerActivity.getOnBackPressedDispatcher().onBackPressed();
                videoPlayerActivity.finish();
                Toast.makeText(videoPlayerActivity, videoPlayerActivity.getString(2131952153), 0).show();
                return;
        }
    }
}
