/*
 * Builds a new ExoPlayer from the context on every build call and wraps it as the app's player.
 */
package player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

/** Media3's ExoPlayer.Builder under the app's name: build() gives the app's player. */
public final class PlayerBuilder {
    public final Context context;

    public PlayerBuilder(Context context) {
        this.context = context;
    }

    public final ErrorCodes build() {
        return new ErrorCodes(new ExoPlayer.Builder(context).build());
    }
}
