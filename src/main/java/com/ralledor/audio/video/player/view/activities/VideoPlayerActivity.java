/*
 * Runs the full-screen player: onCreate binds the views, builds a player for the path extra
 * through preparePlayer, and wires a gesture detector plus fourteen control listeners, each given
 * this activity to act on its fields. The player lives in the static player field, so
 * preparePlayer swaps it out for each new video and onStop acts on whichever one is current.
 * Controls auto-hide through a main-thread handler that scheduleControlsHide posts to; the
 * visibility and lock flags decide whether a hide still applies when it fires.
 */
package com.ralledor.audio.video.player.view.activities;

import android.app.PictureInPictureParams;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.ralledor.audio.video.player.R;

import java.io.File;
import java.util.Locale;

import app.backpress.BackPressHandler;
import app.binding.PlayerBinding;
import app.player.ui.PlayerControlClickListener;
import app.player.ui.PlayerEventListener;
import app.player.ui.VideoGestureListener;
import app.player.ui.VideoTouchListener;
import kotlin.io.FilesKt;
import model.ActivityListener;
import media.ResponseHandle;
import player.ErrorCodes;
import player.PlayerBuilder;
import v0.E_2;

/**
 * Plays the video given by the "path" extra full screen. Taps toggle the controls, which hide
 * again after hideDelayMillis; double taps and horizontal swipes seek, vertical swipes on the
 * left and right halves change brightness and volume. Next and previous walk the list the video
 * was opened from (the "position" extra). There is one player for the whole app, kept in
 * player.
 */
public final class VideoPlayerActivity extends AppCompatActivity implements ActivityListener {
    /**
     * Static, so it outlives any single activity instance and starts null; every use here checks
     * for null first, and preparePlayer is the only place in this class that assigns it.
     */
    public static E_2 player;

    public PlayerBinding binding;
    /**
     * Bound to the main looper, so the delayed hide touches views on the UI thread; each
     * scheduleControlsHide call adds its own pending hide.
     */
    public final Handler hideHandler = new Handler(Looper.getMainLooper());
    /**
     * Read when a hide is posted, so changing it affects only later posts, not ones already
     * waiting.
     */
    public long hideDelayMillis = 3000L;
    /**
     * Starts true to match the controls being visible at launch; the delayed hide acts only while
     * it is true and sets it false.
     */
    public boolean controlsVisible = true;
    /** Set while the screen is locked: taps then only show the lock layout. */
    public boolean isLandscape;
    public boolean isMuted;
    /** Set while the landscape orientation is requested. */
    public boolean isSeeking;
    /** Set while playback is paused from the play/pause button. */
    public boolean isSpeedMenuShown;
    public View overlayLayout;
    /** The play/pause button. */
    public ImageView shuffleButton;
    public DialogFragment equalizerDialog;
    /** Names of the five resize modes, in AspectRatioFrameLayout's order. */
    public final String[] aspectRatios = {"Fit", "Fixed Width", "Fixed Height", "Fill", "Zoom"};
    public int seekStep;
    /** Index of the playing video in the list it was opened from (the "position" extra at first). */
    public int selectedIndex;
    /** Index of the chosen speed among the speed dialog's eight entries; 2 is normal speed. */
    public int resizeMode = 2;
    /**
     * The speed entry styled last; null until highlightSelected first runs.
     */
    public TextView selectedTextView;
    public GestureDetector gestureDetector;
    public SharedPreferences preferences;
    /** Swipe levels on a 0 to 100 scale, kept in preferences. */
    public int brightness;
    public int volume;

    public final PlayerBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = PlayerBinding.inflate(getLayoutInflater());
        setContentView(this.binding.root);
        // Immersive: navigation and status bars hidden, as after the dialogs close.
        getWindow().getDecorView().setSystemUiVisibility(2562);
        this.preferences = getSharedPreferences("videoPlayer", 0);
        this.overlayLayout = this.binding.overlayLayout;
        this.shuffleButton = this.binding.playPauseButton;

        // A missing extra leaves path null, and new File(path) below then throws
        // NullPointerException.
        String path = getIntent().getStringExtra("path");
        // Defaults to 0 when the extra is absent.
        this.selectedIndex = getIntent().getIntExtra("position", 0);
        preparePlayer(path);
        this.binding.titleText.setText(FilesKt.getNameWithoutExtension(new File(path)));

        this.gestureDetector = new GestureDetector(this, new VideoGestureListener(this));
        // The player view takes the touches (it would otherwise consume them for its controller).
        this.binding.playerView.setOnTouchListener(new VideoTouchListener(this));

        this.binding.muteButton.setOnClickListener(new PlayerControlClickListener(this, 0));
        this.binding.speedButton.setOnClickListener(new PlayerControlClickListener(this, 1));
        this.binding.equalizerButton.setOnClickListener(new PlayerControlClickListener(this, 2));
        this.binding.lockIcon.setOnClickListener(new PlayerControlClickListener(this, 3));
        this.binding.lockButton.setOnClickListener(new PlayerControlClickListener(this, 4));
        this.binding.rewindButton.setOnClickListener(new PlayerControlClickListener(this, 5));
        this.binding.forwardButton.setOnClickListener(new PlayerControlClickListener(this, 6));
        this.binding.playPauseButton.setOnClickListener(new PlayerControlClickListener(this, 7));
        this.binding.nextButton.setOnClickListener(new PlayerControlClickListener(this, 8));
        this.binding.previousButton.setOnClickListener(new PlayerControlClickListener(this, 9));
        this.binding.backButton.setOnClickListener(new PlayerControlClickListener(this, 10));
        this.binding.rotateButton.setOnClickListener(new PlayerControlClickListener(this, 11));
        this.binding.aspectButton.setOnClickListener(new PlayerControlClickListener(this, 12));
        this.binding.pipButton.setOnClickListener(new PlayerControlClickListener(this, 13));
        com.bumptech.glide.d_2.d(getOnBackPressedDispatcher(), new BackPressHandler(this, 26));
        // Starts the first countdown, so controls visible at launch hide after hideDelayMillis
        // unless a tap already hid them.
        scheduleControlsHide();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Null when no player was ever built, in which case nothing is done.
        if (player != null) {
            player.S(false);
        }
    }

    /**
     * Releases the current player and plays the file or uri at path from the start with a new one;
     * the speed label is applied again afterwards (DelayedUiAction 0).
     */
    public final void preparePlayer(String path) {
        // Handled before the static field is overwritten, since after that assignment the old
        // instance is no longer reachable from here.
        if (player != null) {
            player.M();
        }
        ErrorCodes current = new PlayerBuilder(this).build();
        player = current;
        this.binding.playerView.setPlayer(current);
        current.setMediaItem(ResponseHandle.fromUri(path));
        current.prepare();
        current.S(true);
        // The listener goes on the newly built player only, one per preparePlayer call.
        current.listeners.add(new PlayerEventListener(this, 1));
    }

    /**
     * Hides the controls after hideDelayMillis unless they are hidden already or the screen is
     * locked, as a single tap does: the controller and both control groups go.
     */
    public final void scheduleControlsHide() {
        // State is checked when the delay ends, not when posted: with hideDelayMillis 3000, a hide
        // posted at 0 still hides at 3000 even if a tap showed the controls again at 2500.
        this.hideHandler.postDelayed(() -> {
            if (this.controlsVisible && !this.isLandscape) {
                if (this.binding.playerView.l != null) {
                    this.binding.playerView.l.g();
                }
                this.controlsVisible = false;
                this.binding.overlayControls.setVisibility(View.GONE);
                this.binding.playbackControls.setVisibility(View.GONE);
            }
        }, this.hideDelayMillis);
    }

    /** Marks textView as the chosen speed entry and unmarks the previous one. */
    public final void highlightSelected(TextView textView) {
        // Null on the first pick, so only the new entry is styled.
        if (this.selectedTextView != null) {
            this.selectedTextView.setBackgroundResource(0);
            this.selectedTextView.setTextColor(getResources().getColor(R.color.txt));
        }
        textView.setBackgroundResource(R.drawable.button_background);
        textView.setTextColor(getResources().getColor(R.color.black));
        this.selectedTextView = textView;
    }

    /** Sets the music stream volume from a 0 to 100 level. */
    public final void setSystemVolume(int level) {
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Integer math scales the level to the stream's range: level 50 with a max of 15 gives 750
        // / 100 = 7, level 100 gives the max and level 0 gives 0. Flag 0 requests no volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, level * max / 100, 0);
    }

    public final void enterPictureInPicture() {
        // Built with no aspect ratio or source rect set.
        enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
    }

    /** Formats a position in milliseconds as m:ss, or h:mm:ss from an hour up. */
    public static String formatTime(VideoPlayerActivity activity, long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long rest = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, rest);
        }
        return String.format(Locale.US, "%d:%02d", minutes, rest);
    }
}
