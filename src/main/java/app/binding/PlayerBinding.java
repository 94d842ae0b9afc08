/*
 * Builds the video player's view holder from one layout. inflate inflates it, looks up twenty-nine
 * required children by resource id in a fixed order, and packs them with the root into one array
 * that the constructor unpacks by position. The order of ids in inflate must match each field's
 * index in the constructor exactly. Moving or inserting an id without shifting the constructor's
 * indexes binds views to the wrong fields or fails a cast. A missing view stops inflation before
 * the constructor runs.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.player.ui.PlayerView;

import com.bumptech.glide.c_2;
import com.ralledor.audio.video.player.R;

/**
 * ViewBinding-style holder for the video player: the player view, the top and bottom control
 * bars and their buttons, the lock controls, the double-tap seek marks and the swipe gesture
 * readouts.
 */
public final class PlayerBinding {

    public final RelativeLayout root;
    public final PlayerView playerView;
    public final TextView titleText;
    public final View topControls;
    public final View bottomControls;
    /** The control bars animated in and out by a single tap. */
    public final View overlayControls;
    public final View playbackControls;
    /** The dimming layer behind the controls. */
    public final View overlayLayout;
    /** Shown while the screen is locked; a tap on it unlocks. */
    public final View lockButton;
    public final View lockLayout;
    public final View forwardLayout;
    public final View rewindLayout;
    public final View gestureInfoLayout;
    public final ImageView gestureInfoIcon;
    public final TextView gestureInfoText;
    public final TextView seekTimeText;
    /** Shown while a long press plays at double speed. */
    public final View speedIndicator;
    public final ImageView backButton;
    public final ImageView muteButton;
    public final ImageView speedButton;
    public final ImageView equalizerButton;
    public final ImageView lockIcon;
    public final ImageView rewindButton;
    public final ImageView forwardButton;
    public final ImageView playPauseButton;
    public final ImageView nextButton;
    public final ImageView previousButton;
    public final ImageView rotateButton;
    public final ImageView aspectButton;
    public final ImageView pipButton;

    /**
     * Expects views[0] to be the root and views[1] to views[29] to be the children in inflate's id
     * order. An array shorter than 30 throws ArrayIndexOutOfBoundsException, and a view whose
     * class differs from its field's throws ClassCastException. Fields typed View accept any view
     * without a cast.
     */
    public PlayerBinding(View[] views) {
        this.root = (RelativeLayout) views[0];
        this.playerView = (PlayerView) views[1];
        this.titleText = (TextView) views[2];
        this.topControls = views[3];
        this.bottomControls = views[4];
        this.overlayControls = views[5];
        this.playbackControls = views[6];
        this.overlayLayout = views[7];
        this.lockButton = views[8];
        this.lockLayout = views[9];
        this.forwardLayout = views[10];
        this.rewindLayout = views[11];
        this.gestureInfoLayout = views[12];
        this.gestureInfoIcon = (ImageView) views[13];
        this.gestureInfoText = (TextView) views[14];
        this.seekTimeText = (TextView) views[15];
        this.speedIndicator = views[16];
        this.backButton = (ImageView) views[17];
        this.muteButton = (ImageView) views[18];
        this.speedButton = (ImageView) views[19];
        this.equalizerButton = (ImageView) views[20];
        this.lockIcon = (ImageView) views[21];
        this.rewindButton = (ImageView) views[22];
        this.forwardButton = (ImageView) views[23];
        this.playPauseButton = (ImageView) views[24];
        this.nextButton = (ImageView) views[25];
        this.previousButton = (ImageView) views[26];
        this.rotateButton = (ImageView) views[27];
        this.aspectButton = (ImageView) views[28];
        this.pipButton = (ImageView) views[29];
    }

    /**
     * Inflates the player layout and binds its views. Throws NullPointerException naming the
     * first required view that is missing.
     */
    public static PlayerBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and never attached here, so the caller must attach the
        // returned root itself.
        View view = inflater.inflate(R.layout.activity_video_player, null, false);
        int[] ids = {R.id.player_view, R.id.title_text, R.id.top_controls, R.id.bottom_controls,
                R.id.overlay_controls, R.id.playback_controls, R.id.overlay_layout, R.id.lock_button, R.id.lock_layout,
                R.id.forward_layout, R.id.rewind_layout, R.id.gesture_info_layout, R.id.gesture_info_icon,
                R.id.gesture_info_text, R.id.seek_time_text, R.id.speed_indicator, R.id.back_button, R.id.mute_button,
                R.id.speed_button, R.id.equalizer_button, R.id.lock_icon, R.id.rewind_button, R.id.forward_button,
                R.id.play_pause_button, R.id.next_button, R.id.previous_button, R.id.rotate_button, R.id.aspect_button,
                R.id.pip_button};
        // One slot longer than ids, because slot 0 holds the root, so the view for ids[i] lands in
        // views[i + 1]. For example, ids[0], player_view, fills views[1], which the constructor
        // reads as playerView.
        View[] views = new View[ids.length + 1];
        views[0] = view;
        for (int index = 0; index < ids.length; index++) {
            // Every lookup searches from the inflated root. The first null ends the method with
            // the throw below, so later slots are never filled.
            views[index + 1] = c_2.n(ids[index], view);
            if (views[index + 1] == null) {
                // Names the id that failed, for example the pip_button entry if only the last
                // lookup fails, using the full package:type/entry form.
                String idName = view.getResources().getResourceName(ids[index]);
                throw new NullPointerException("Missing required view with ID: ".concat(idName));
            }
        }
        // Reached only when all 29 lookups found a view, so no slot passed to the constructor is
        // null.
        return new PlayerBinding(views);
    }
}
