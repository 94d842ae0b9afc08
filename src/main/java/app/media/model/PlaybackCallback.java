package app.media.model;

public interface PlaybackCallback {
    void onPause();

    void onPlay();
}
