/*
 * Reacts to player callbacks for AudioPlayerFragment. On a state change it either restarts the
 * current track or loads the next entry of AppSettings.audioItems. On an error it may call the
 * fragment's e0() and shows a toast. It shares the fragment's lastPosition, isFavorite and pulse
 * animation with AudioControlClickListener, which sets isFavorite through the repeat button.
 */
package app.audio.player;

import android.app.Activity;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.K_2;
import androidx.media3.ui.PlayerView;

import app.media.AppSettings;
import app.media.model.AudioItem;

import com.ralledor.audio.video.player.view.fragment.AudioPlayerFragment;

import java.util.ArrayList;

import o0.U_2;

public final class AudioPlayerEventListener implements U_2 {
    public final AudioPlayerFragment fragment;
    public final Activity activity;
    public final PlayerView playerView;
    public final TextView titleView;
    public final TextView artistView;

    public AudioPlayerEventListener(AudioPlayerFragment fragment, Activity activity, PlayerView playerView, TextView artistView, TextView titleView) {
        this.fragment = fragment;
        this.activity = activity;
        this.playerView = playerView;
        this.titleView = titleView;
        this.artistView = artistView;
    }

    @Override
    public final void l(int state) {
        // Only state 4 is handled and any other value is ignored. The cover pulse is cancelled
        // first, whichever branch follows.
        if (state == 4) {
            AudioPlayerFragment fragment = this.fragment;
            Animation animation = fragment.pulseAnimation;
            if (animation != null) {
                animation.cancel();
            }
            // With the repeat toggle on, the player gets h(5, 0L) and then f(), and lastPosition
            // is left as it is.
            if (fragment.isFavorite) {
                o0.h_2 player = fragment.player;
                if (player != null) {
                    player.h(5, 0L);
                }
                o0.h_2 playerRef = fragment.player;
                if (playerRef != null) {
                    playerRef.f();
                }
            } else {
                // A negative lastPosition is clamped to 0 before the bounds test.
                if (fragment.lastPosition < 0) {
                    fragment.lastPosition = 0;
                }
                ArrayList audios = AppSettings.audioItems;
                w6.Intrinsics.checkNotNull(audios);
                int lastIndex = audios.size() - 1;
                int position = fragment.lastPosition;
                // Moves on only while a later item exists. With three items lastIndex is 2, so
                // position 1 becomes 2 and plays the third item, while position 2 shows the toast.
                // An empty list gives lastIndex -1, so it always toasts.
                if (position >= 0 && position < lastIndex) {
                    position++;
                    fragment.lastPosition = position;
                    ArrayList audioList = AppSettings.audioItems;
                    w6.Intrinsics.checkNotNull(audioList);
                    Object item = audioList.get(fragment.lastPosition);
                    w6.Intrinsics.o(item, "get(...)");
                    AudioItem audio = (AudioItem) item;
                    TextView title = this.titleView;
                    TextView artist = this.artistView;
                    // initPlayer gets the next item's path and both label views. The labels are
                    // then set to the item's name and its size.
                    fragment.initPlayer(this.activity, audio.path, this.playerView, artist, title);
                    this.titleView.setText(audio.name);
                    this.artistView.setText(audio.size);
                } else {
                    Toast.makeText(this.activity, "No more audios", 0).show();
                }
            }
        }
    }

    @Override
    public final void n(v0.m_2 error) {
        w6.Intrinsics.p(error, "error");
        AudioPlayerFragment fragment = this.fragment;
        K_2 manager = fragment.u;
        // e0() is called when the fragment's u is null or u.K() returns false.
        if (manager == null || !manager.K()) {
            fragment.e0();
        }
        Activity activity = this.activity;
        // The message comes from fragment.t with a string resource id, and no toast is shown when
        // the activity is null.
        if (activity != null) {
            Toast.makeText(activity, fragment.t(2131952153), 0).show();
        }
    }
}
