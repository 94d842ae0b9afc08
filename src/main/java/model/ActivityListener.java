package model;

/**
 * The screen a media bottom sheet was opened from, told when the sheet closes. The video player
 * is the one such screen.
 */
public interface ActivityListener {
}
