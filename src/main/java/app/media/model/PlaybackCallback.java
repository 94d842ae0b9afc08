package app.media.model;

/**
 * Declares two no-argument hooks, scheduleRefresh and onPlay, for implementers.
 */
public interface PlaybackCallback {
    void scheduleRefresh();

    void onPlay();
}
