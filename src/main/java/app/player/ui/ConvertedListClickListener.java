/*
 * Routes clicks on the converted-audio screen by actionId. 0 opens VideoListConvertedActivity only
 * when the permission checks return 0, 1 opens it with no check, and any other value passes the
 * activity, a new MainActivity, "finishes" and ApplicationClass.convertedAdCounter to
 * ActivityNavigator.navigate. When a check returns nonzero, AppUtils.isRewarded picks between the
 * activity's showPermissionDialog and PermissionRequester.requestVideoPermission.
 */
package app.player.ui;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.ads.ActivityNavigator;
import app.media.AppUtils;
import app.media.PermissionRequester;
import com.ralledor.audio.video.player.ads.ApplicationClass;
import com.ralledor.audio.video.player.view.activities.MainActivity;
import com.ralledor.audio.video.player.view.activities.VideoListConvertedActivity;
import com.ralledor.audio.video.player.view.activities.VideoToAudioConvertedActivity;
import E.f_2;
import kotlin.jvm.internal.Intrinsics;

public final class ConvertedListClickListener implements View.OnClickListener {
    public final int actionId;
    public final VideoToAudioConvertedActivity activity;

    public ConvertedListClickListener(VideoToAudioConvertedActivity videoToAudioConvertedActivity, int actionId) {
        this.actionId = actionId;
        this.activity = videoToAudioConvertedActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.actionId;
        VideoToAudioConvertedActivity videoToAudioConvertedActivity = this.activity;
        switch (action) {
            case 0:
                int defaultIndex = VideoToAudioConvertedActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(videoToAudioConvertedActivity, "this$0");
                // Open the video list only once the media permission is granted
                if (Build.VERSION.SDK_INT >= 33) {
                    // On API 33 and above only READ_MEDIA_VIDEO is checked, a permission Android
                    // adds in that level. The intent is built before the check but is only started
                    // when f_2.a returns 0.
                    Intent intent = new Intent(videoToAudioConvertedActivity, VideoListConvertedActivity.class);
                    if (f_2.a(videoToAudioConvertedActivity, "android.permission.READ_MEDIA_VIDEO") != 0) {
                        // A nonzero result leads to the dialog when isRewarded is true, and
                        // straight to the permission request otherwise.
                        if (AppUtils.isRewarded) {
                            videoToAudioConvertedActivity.showPermissionDialog();
                            return;
                        } else {
                            PermissionRequester.requestVideoPermission(videoToAudioConvertedActivity);
                            return;
                        }
                    } else {
                        videoToAudioConvertedActivity.startActivity(intent);
                        return;
                    }
                } else if (f_2.a(videoToAudioConvertedActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0 && f_2.a(videoToAudioConvertedActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    // Below API 33 both READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE must give
                    // 0. A nonzero result for either falls through to the same isRewarded choice
                    // as the newer branch.
                    videoToAudioConvertedActivity.startActivity(new Intent(videoToAudioConvertedActivity, VideoListConvertedActivity.class));
                    return;
                } else if (AppUtils.isRewarded) {
                    videoToAudioConvertedActivity.showPermissionDialog();
                    return;
                } else {
                    PermissionRequester.requestVideoPermission(videoToAudioConvertedActivity);
                    return;
                }
            // Skips every check and starts the list directly, so this path does not depend on the
            // results above.
            case 1:
                int listIndex = VideoToAudioConvertedActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(videoToAudioConvertedActivity, "this$0");
                videoToAudioConvertedActivity.startActivity(new Intent(videoToAudioConvertedActivity, VideoListConvertedActivity.class));
                return;
            // The same navigate call as the playlist screens, except an empty string stands where
            // they pass their screen name.
            default:
                int backIndex = VideoToAudioConvertedActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(videoToAudioConvertedActivity, "this$0");
                ActivityNavigator.navigate(videoToAudioConvertedActivity, new MainActivity(), "", "", "", "", "finishes", ApplicationClass.convertedAdCounter);
                return;
        }
    }
}
