/*
 * Routes taps on the video player's controls to VideoPlayerActivity, one listener instance per
 * control, with the action code from the constructor picking the behavior. Most actions first
 * reset the controls hiding through the activity's hideHandler. They then act on the static
 * VideoPlayerActivity.player and on flags kept on the activity, such as isMuted, isLandscape,
 * isSpeedMenuShown, isSeeking and selectedIndex. Action 1 builds the playback speed dialog and
 * hands its buttons to ItemClickHandler, SpeedDialogShowListener and SpeedDialogDismissListener,
 * which share the activity's resizeMode and selectedTextView. Actions 8 and 9 step through
 * AppSettings.videoList or AppSettings.videoItems, depending on how the activity was started.
 */
package app.player.ui;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import app.player.ui.PlayerView;

import app.ads.ActivityNavigator;
import app.binding.PlayerBinding;
import com.ralledor.audio.video.player.model.db.VideoEntity;
import app.handlers.ClickDispatcher;
import app.media.AppSettings;
import app.media.model.VideoItem;
import com.bullhead.equalizer.DialogEqualizerFragment;
import com.ralledor.audio.video.player.R;
import com.ralledor.audio.video.player.ads.ApplicationClass;
import com.ralledor.audio.video.player.view.activities.MainActivity;
import com.ralledor.audio.video.player.view.activities.VideoPlayerActivity;
import C6.a_2;
import E.b_2;
import E.f_2;
import kotlin.jvm.internal.Intrinsics;
import o0.h_2;
import app.listener.v_2;
import v0.E_2;

import java.io.File;
import java.util.ArrayList;

public final class PlayerControlClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: codes 0 to 12 each have a case, and any other value falls to
     * the default branch.
     */
    public final int action;
    public final VideoPlayerActivity activity;

    public PlayerControlClickListener(VideoPlayerActivity videoPlayerActivity, int i) {
        this.action = i;
        this.activity = videoPlayerActivity;
    }

    /**
     * Each branch ends in its own return, and none falls through to the next case. The local i
     * starts at 0 and serves both the speed dialog loop and the resize mode mapping.
     */
    @Override
    public final void onClick(View view) {
        int i = 0;
        int i2 = this.action;
        VideoPlayerActivity videoPlayerActivity = this.activity;
        switch (i2) {
            case 0:
                E_2 player = VideoPlayerActivity.player;
                Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
                // removeCallbacksAndMessages(null) drops every pending callback and message on
                // hideHandler, so nothing queued earlier on that handler runs after this tap. The
                // same pair of calls opens most branches below.
                videoPlayerActivity.hideHandler.removeCallbacksAndMessages(null);
                videoPlayerActivity.scheduleControlsHide();
                // isMuted toggles. The first tap sets it true, passes 0.0f to X and swaps in one
                // mute icon; the next tap sets it false, passes 1.0f and swaps in the other. A
                // null player still flips the flag and the icon.
                if (!videoPlayerActivity.isMuted) {
                    videoPlayerActivity.isMuted = true;
                    E_2 player2 = VideoPlayerActivity.player;
                    if (player2 != null) {
                        player2.X(0.0f);
                    }
                    PlayerBinding binding = videoPlayerActivity.getBinding();
                    Drawable drawable = videoPlayerActivity.getResources().getDrawable(2131232169);
                    binding.muteButton.setImageDrawable(drawable);
                    return;
                }
                videoPlayerActivity.isMuted = false;
                E_2 player3 = VideoPlayerActivity.player;
                if (player3 != null) {
                    player3.X(1.0f);
                }
                PlayerBinding binding2 = videoPlayerActivity.getBinding();
                Drawable drawable2 = videoPlayerActivity.getResources().getDrawable(2131232278);
                binding2.muteButton.setImageDrawable(drawable2);
                return;
            case 1:
                E_2 player4 = VideoPlayerActivity.player;
                Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
                videoPlayerActivity.hideHandler.removeCallbacksAndMessages(null);
                videoPlayerActivity.scheduleControlsHide();
                // A new dialog is built on each tap, and it cannot be dismissed by touching
                // outside it.
                Dialog dialog = new Dialog(videoPlayerActivity);
                dialog.setContentView(2131558671);
                dialog.setCanceledOnTouchOutside(false);
                // The eight buttons and the eight speeds below pair by index, so textViewArr[3]
                // goes with 1.25f. The order of the two arrays must stay in step.
                TextView[] textViewArr = {(TextView) dialog.findViewById(R.id.sp25), (TextView) dialog.findViewById(R.id.sp50), (TextView) dialog.findViewById(R.id.sp75), (TextView) dialog.findViewById(R.id.sp125), (TextView) dialog.findViewById(R.id.sp15), (TextView) dialog.findViewById(R.id.sp2), (TextView) dialog.findViewById(R.id.sp3), (TextView) dialog.findViewById(R.id.sp4)};
                ((ImageView) dialog.findViewById(R.id.closeButton)).setOnClickListener(new ClickDispatcher(dialog, 4, videoPlayerActivity));
                Float[] fArr = {Float.valueOf(0.25f), Float.valueOf(0.5f), Float.valueOf(0.75f), Float.valueOf(1.25f), Float.valueOf(1.5f), Float.valueOf(2.0f), Float.valueOf(3.0f), Float.valueOf(4.0f)};
                // Each button gets its own ItemClickHandler carrying its index, both arrays and
                // the code 0. For example, i = 5 gives the handler for the button paired with
                // 2.0f.
                while (i < 8) {
                    textViewArr[i].setOnClickListener(new ItemClickHandler(videoPlayerActivity, textViewArr, i, fArr, 0));
                    i++;
                }
                // The show listener highlights the entry at the activity's resizeMode, and the
                // dismiss listener highlights selectedTextView again. Both are attached before
                // show is called.
                dialog.setOnShowListener(new SpeedDialogShowListener(videoPlayerActivity, textViewArr));
                dialog.setOnDismissListener(new SpeedDialogDismissListener(videoPlayerActivity));
                dialog.show();
                return;
            case 2:
                E_2 player5 = VideoPlayerActivity.player;
                Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
                int i4 = DialogEqualizerFragment.C0;
                Object value = f_2.a;
                // The static fields E0, C0 and D0 of DialogEqualizerFragment are assigned from
                // b_2.a before the fragment is created and shown.
                DialogEqualizerFragment.E0 = b_2.a(videoPlayerActivity, 2131099744);
                DialogEqualizerFragment.C0 = b_2.a(videoPlayerActivity, 2131100511);
                b_2.a(videoPlayerActivity, 2131100498);
                b_2.a(videoPlayerActivity, 2131100498);
                DialogEqualizerFragment.D0 = b_2.a(videoPlayerActivity, 2131099685);
                int i11 = DialogEqualizerFragment.C0;
                Bundle bundle = new Bundle();
                // The bundle carries audio_session_id 0 into the fragment through T. The instance
                // is kept on the activity as equalizerDialog and shown with the tag "eq".
                bundle.putInt("audio_session_id", 0);
                DialogEqualizerFragment dialogEqualizerFragment = new DialogEqualizerFragment();
                dialogEqualizerFragment.T(bundle);
                videoPlayerActivity.equalizerDialog = dialogEqualizerFragment;
                dialogEqualizerFragment.b0();
                DialogFragment dialogFragment = videoPlayerActivity.equalizerDialog;
                if (dialogFragment != null) {
                    dialogFragment.show(videoPlayerActivity.getSupportFragmentManager(), "eq");
                    return;
                }
                return;
            case 3:
                E_2 player6 = VideoPlayerActivity.player;
                Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
                videoPlayerActivity.hideHandler.removeCallbacksAndMessages(null);
                videoPlayerActivity.scheduleControlsHide();
                // isLandscape works as the lock flag shared with action 4: locking runs only when
                // it is false and unlocking only when it is true, so a repeat tap on the same
                // control does nothing. Locking hides the overlay and both control bars, shows the
                // lock button and clears controlsVisible. Each view is null-checked, so a missing
                // one is skipped.
                if (!videoPlayerActivity.isLandscape) {
                    v_2 controller = videoPlayerActivity.getBinding().playerView.l;
                    if (controller != null) {
                        controller.g();
                    }
                    videoPlayerActivity.controlsVisible = false;
                    View view2 = videoPlayerActivity.overlayLayout;
                    if (view2 != null) {
                        view2.setVisibility(8);
                    }
                    View view3 = videoPlayerActivity.getBinding().lockButton;
                    if (view3 != null) {
                        view3.setVisibility(0);
                    }
                    View view4 = videoPlayerActivity.getBinding().bottomControls;
                    if (view4 != null) {
                        view4.setVisibility(8);
                    }
                    View view5 = videoPlayerActivity.getBinding().topControls;
                    if (view5 != null) {
                        view5.setVisibility(8);
                    }
                    videoPlayerActivity.isLandscape = true;
                    return;
                }
                return;
            case 4:
                E_2 player7 = VideoPlayerActivity.player;
                Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
                videoPlayerActivity.hideHandler.removeCallbacksAndMessages(null);
                videoPlayerActivity.scheduleControlsHide();
                // Unlocking reverses each change action 3 made, and it also calls f on the
                // PlayerView with the result of its own e.
                if (videoPlayerActivity.isLandscape) {
                    videoPlayerActivity.isLandscape = false;
                    PlayerView playerView = videoPlayerActivity.getBinding().playerView;
                    playerView.f(playerView.e());
                    videoPlayerActivity.controlsVisible = true;
                    View view6 = videoPlayerActivity.overlayLayout;
                    if (view6 != null) {
                        view6.setVisibility(0);
                    }
                    View view7 = videoPlayerActivity.getBinding().lockButton;
                    if (view7 != null) {
                        view7.setVisibility(8);
                    }
                    View view8 = videoPlayerActivity.getBinding().bottomControls;
                    if (view8 != null) {
                        view8.setVisibility(0);
                    }
                    View view9 = videoPlayerActivity.getBinding().topControls;
                    if (view9 != null) {
                        view9.setVisibility(0);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                E_2 player8 = VideoPlayerActivity.player;
                Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
                videoPlayerActivity.hideHandler.removeCallbacksAndMessages(null);
                videoPlayerActivity.scheduleControlsHide();
                // Both jump actions read w() and pass it shifted by 10000, with 5 as the first
                // argument. For example, a reading of 30000 becomes 20000 here and 40000 in action
                // 6. Nothing bounds the value, so a reading under 10000 gives a negative number
                // here.
                E_2 player9 = VideoPlayerActivity.player;
                if (player9 != null) {
                    player9.h(5, player9.w() - 10000);
                    return;
                }
                return;
            case 6:
                E_2 player10 = VideoPlayerActivity.player;
                Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
                videoPlayerActivity.hideHandler.removeCallbacksAndMessages(null);
                videoPlayerActivity.scheduleControlsHide();
                E_2 player11 = VideoPlayerActivity.player;
                if (player11 != null) {
                    player11.h(5, player11.w() + 10000);
                    return;
                }
                return;
            case 7:
                E_2 player12 = VideoPlayerActivity.player;
                Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
                videoPlayerActivity.hideHandler.removeCallbacksAndMessages(null);
                videoPlayerActivity.scheduleControlsHide();
                // isSpeedMenuShown toggles between two states. When false, the flag is set,
                // S(false) is called and shuffleButton gets one image. When true, the flag is
                // cleared, f is called on the same player typed as h_2, and the other image is
                // set.
                if (!videoPlayerActivity.isSpeedMenuShown) {
                    videoPlayerActivity.isSpeedMenuShown = true;
                    E_2 player13 = VideoPlayerActivity.player;
                    if (player13 != null) {
                        player13.S(false);
                    }
                    ImageView imageView = videoPlayerActivity.shuffleButton;
                    if (imageView != null) {
                        imageView.setImageResource(2131232198);
                        return;
                    }
                    return;
                }
                videoPlayerActivity.isSpeedMenuShown = false;
                h_2 playerControl = VideoPlayerActivity.player;
                if (playerControl != null) {
                    playerControl.f();
                }
                ImageView imageView2 = videoPlayerActivity.shuffleButton;
                if (imageView2 != null) {
                    imageView2.setImageResource(2131231605);
                    return;
                }
                return;
            case 8:
                E_2 player14 = VideoPlayerActivity.player;
                Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
                try {
                    // DelayedUiAction with code 0 is posted to the main looper to run 500 ms after
                    // the tap, whether or not a next video exists.
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedUiAction(videoPlayerActivity, 0), 500L);
                    videoPlayerActivity.hideHandler.removeCallbacksAndMessages(null);
                    videoPlayerActivity.scheduleControlsHide();
                    int intExtra = videoPlayerActivity.getIntent().getIntExtra("position", 0);
                    // selectedIndex starts at the intent's "position" extra when the screen
                    // opens (0 is a real index, item 0). For example, position 3 becomes 4.
                    videoPlayerActivity.selectedIndex++;
                    BaseBundle extras = videoPlayerActivity.getIntent().getExtras();
                    // Extras containing "dbAdapter" select AppSettings.videoList of VideoEntity,
                    // played by uri with videoName as the title. Otherwise AppSettings.videoItems
                    // of VideoItem is used, played by path with the title taken from the file
                    // through a_2.S.
                    if (extras != null && extras.containsKey("dbAdapter")) {
                        int i5 = videoPlayerActivity.selectedIndex;
                        ArrayList arrayList = AppSettings.videoList;
                        Intrinsics.checkNotNull(arrayList);
                        if (i5 < arrayList.size()) {
                            ArrayList arrayList2 = AppSettings.videoList;
                            Intrinsics.checkNotNull(arrayList2);
                            Object obj = arrayList2.get(videoPlayerActivity.selectedIndex);
                            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                            VideoEntity videoEntity = (VideoEntity) obj;
                            videoPlayerActivity.preparePlayer(videoEntity.uri);
                            videoPlayerActivity.getBinding().titleText.setText(videoEntity.videoName);
                            return;
                        } else {
                            videoPlayerActivity.selectedIndex--;
                            Toast.makeText(videoPlayerActivity, "No more videos", 0).show();
                            return;
                        }
                    }
                    int i6 = videoPlayerActivity.selectedIndex;
                    ArrayList arrayList3 = AppSettings.videoItems;
                    Intrinsics.checkNotNull(arrayList3);
                    if (i6 < arrayList3.size()) {
                        ArrayList arrayList4 = AppSettings.videoItems;
                        Intrinsics.checkNotNull(arrayList4);
                        Object obj2 = arrayList4.get(videoPlayerActivity.selectedIndex);
                        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                        String str = ((VideoItem) obj2).videoPath;
                        videoPlayerActivity.preparePlayer(str);
                        videoPlayerActivity.getBinding().titleText.setText(a_2.S(new File(str)));
                        return;
                    }
                    videoPlayerActivity.selectedIndex--;
                    Toast.makeText(videoPlayerActivity, "No more videos", 0).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 9:
                E_2 player15 = VideoPlayerActivity.player;
                Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
                try {
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedUiAction(videoPlayerActivity, 0), 500L);
                    videoPlayerActivity.hideHandler.removeCallbacksAndMessages(null);
                    videoPlayerActivity.scheduleControlsHide();
                    int intExtra2 = videoPlayerActivity.getIntent().getIntExtra("position", 0);
                    // As case 8, but the index moves down and both bounds are checked. For
                    // example, index 0 gives -1, which is rolled back to 0 with the toast.
                    videoPlayerActivity.selectedIndex--;
                    BaseBundle extras2 = videoPlayerActivity.getIntent().getExtras();
                    if (extras2 == null || !extras2.containsKey("dbAdapter")) {
                        int i7 = videoPlayerActivity.selectedIndex;
                        if (i7 >= 0) {
                            ArrayList arrayList5 = AppSettings.videoItems;
                            Intrinsics.checkNotNull(arrayList5);
                            if (i7 < arrayList5.size()) {
                                ArrayList arrayList6 = AppSettings.videoItems;
                                Intrinsics.checkNotNull(arrayList6);
                                Object obj3 = arrayList6.get(videoPlayerActivity.selectedIndex);
                                Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
                                String str2 = ((VideoItem) obj3).videoPath;
                                videoPlayerActivity.preparePlayer(str2);
                                videoPlayerActivity.getBinding().titleText.setText(a_2.S(new File(str2)));
                                return;
                            }
                        }
                        videoPlayerActivity.selectedIndex++;
                        Toast.makeText(videoPlayerActivity, "No more videos", 0).show();
                        return;
                    }
                    int i8 = videoPlayerActivity.selectedIndex;
                    if (i8 >= 0) {
                        ArrayList arrayList7 = AppSettings.videoList;
                        Intrinsics.checkNotNull(arrayList7);
                        if (i8 < arrayList7.size()) {
                            ArrayList arrayList8 = AppSettings.videoList;
                            Intrinsics.checkNotNull(arrayList8);
                            Object obj4 = arrayList8.get(videoPlayerActivity.selectedIndex);
                            Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
                            VideoEntity videoEntity2 = (VideoEntity) obj4;
                            videoPlayerActivity.preparePlayer(videoEntity2.uri);
                            videoPlayerActivity.getBinding().titleText.setText(videoEntity2.videoName);
                            return;
                        }
                    }
                    videoPlayerActivity.selectedIndex++;
                    Toast.makeText(videoPlayerActivity, "No more videos", 0).show();
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case 10:
                E_2 player16 = VideoPlayerActivity.player;
                Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
                // The player gets w, C and M called on it, and then the static reference is
                // cleared, so a later screen sees player as null. With no player, the action goes
                // straight to navigation, passing "finish" and ApplicationClass.counterW0.
                E_2 player17 = VideoPlayerActivity.player;
                if (player17 != null) {
                    player17.w();
                    player17.C();
                    player17.M();
                    VideoPlayerActivity.player = null;
                }
                ActivityNavigator.navigate(videoPlayerActivity, new MainActivity(), "", "", "", "", "finish", ApplicationClass.counterW0);
                return;
            case 11:
                E_2 player18 = VideoPlayerActivity.player;
                Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
                videoPlayerActivity.hideHandler.removeCallbacksAndMessages(null);
                videoPlayerActivity.scheduleControlsHide();
                // isSeeking toggles the requested orientation: the first tap asks for 6, the next
                // for 1, and so on.
                if (!videoPlayerActivity.isSeeking) {
                    videoPlayerActivity.isSeeking = true;
                    videoPlayerActivity.setRequestedOrientation(6);
                    return;
                }
                videoPlayerActivity.isSeeking = false;
                videoPlayerActivity.setRequestedOrientation(1);
                return;
            case 12:
                E_2 player19 = VideoPlayerActivity.player;
                Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
                videoPlayerActivity.hideHandler.removeCallbacksAndMessages(null);
                videoPlayerActivity.scheduleControlsHide();
                // seekStep steps through aspectRatios and wraps with the modulo. With five ratios,
                // step 4 goes to 0 and step 1 goes to 2. Steps 0 to 3 map to resize modes 0 to 3,
                // any higher step maps to 4, and the toast shows the name at the new step. An
                // empty aspectRatios array makes the modulo throw ArithmeticException.
                int i10 = videoPlayerActivity.seekStep + 1;
                String[] strArr = videoPlayerActivity.aspectRatios;
                int length = i10 % strArr.length;
                videoPlayerActivity.seekStep = length;
                if (length == 0) {
                    i = 0;
                } else if (length == 1) {
                    i = 1;
                } else if (length == 2) {
                    i = 2;
                } else {
                    i = length != 3 ? 4 : 3;
                }
                videoPlayerActivity.getBinding().playerView.setResizeMode(i);
                Toast.makeText(videoPlayerActivity, "Aspect Ratio " + strArr[videoPlayerActivity.seekStep], 0).show();
                return;
            default:
                E_2 player20 = VideoPlayerActivity.player;
                Intrinsics.checkNotNullParameter(videoPlayerActivity, "this$0");
                // Orientation 1 is requested before scheduleControlsHide, and
                // enterPictureInPicture runs last.
                videoPlayerActivity.hideHandler.removeCallbacksAndMessages(null);
                videoPlayerActivity.setRequestedOrientation(1);
                videoPlayerActivity.scheduleControlsHide();
                videoPlayerActivity.enterPictureInPicture();
                return;
        }
    }
}
