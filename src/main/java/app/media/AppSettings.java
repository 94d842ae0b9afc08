/*
 * Every field is static, so values last as long as the process, and a screen sees whatever an
 * earlier screen left there. None of them is reset here after use. Nothing here orders the writes
 * and reads, so a field must be set before the screen that reads it runs. pulse is an unrelated
 * view animation kept beside the state.
 */
package app.media;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import java.util.ArrayList;

/**
 * Process-wide state that screens hand to one another through static fields: the row the user
 * acted on, the file it points at, the outcome of a rename or delete that the next onResume
 * applies, and the shared lists the adapters read their rows from.
 */
public final class AppSettings {
    /** Position of the row whose options were opened last; set from the sheet's sourceId. */
    public static int selectedPosition;
    /** Path of the file the rename or delete dialog acts on. */
    public static String currentFilePath;
    /** Name typed into the rename dialog, without the extension. */
    public static String newName;
    /** Path of the file after a rename succeeded. */
    public static String renamedPath;
    /** A rename finished; the next onResume rebuilds the row at selectedPosition. */
    public static boolean updatePending;
    /** A delete finished; the next onResume removes the row at selectedPosition. */
    public static boolean deletePending;
    /** Logged after a successful rename. */
    public static String statusMessage = "rename";
    /** Set by a cancel request, read and cleared by the running conversion. */
    public static boolean isConversionCanceled;

    /** Rows of FileListAdapter (VideoEntity) and the list the player walks for "dbAdapter". */
    public static ArrayList videoList = new ArrayList();
    /** Rows of FileAdapter, FileListAdapter2 and MediaListAdapter; the video player's list. */
    public static ArrayList videoItems = new ArrayList();
    /** Rows of VideoListAdapter. */
    public static ArrayList items = new ArrayList();
    /** Rows of SelectedItemAdapter; the audio player's list. */
    public static ArrayList audioItems = new ArrayList();
    /**
     * These lists carry no element type, so what each holds depends on the code that fills it, and
     * a reader's cast fails at run time on anything else. Their contents persist until something
     * clears them.
     */
    public static ArrayList checkedItems = new ArrayList();
    public static ArrayList favoriteList = new ArrayList();
    public static ArrayList pendingItems = new ArrayList();
    public static ArrayList itemCache = new ArrayList();
    public static ArrayList selectedIds = new ArrayList();
    /** Handed to WatchTrendingVideoActivity.callback when the watch screens close. */
    public static ArrayList trendingList = new ArrayList();

    /** Gates the main tabs, back on the main screen and the returning-home buttons; nothing in the app sets it. */
    public static boolean isReady;
    /** Ad start-up has begun (set by the splash screen). */
    public static boolean isInitialized;
    public static boolean settingsInitialized;
    /** "video" or "audio": the section the home screen opens next; "" when none. */
    public static String mediaType = "";
    /** The watch screen was opened from the home tab. */
    public static boolean homeFlag;
    /** The main screen was asked for a playlist; the tab fragment opens its playlist page. */
    public static boolean playlistOpened;
    /** false when a selection screen is left, true when only its selection is cleared. */
    public static boolean isAudioTimerDone;
    public static int adCounter;

    public static boolean enabled;
    public static boolean active;
    public static boolean isActive;
    public static boolean initialized;
    public static boolean isFirstLoad;
    public static boolean premium;
    public static boolean deleteFlag;
    public static boolean isCreatePlayList;
    public static boolean isSelectAll;
    public static boolean isSelecting;
    public static boolean isFiltering;
    public static boolean isScanning;
    public static boolean openedFromDialog;
    public static boolean watchOpened;
    public static boolean dataReady;
    public static boolean isNativeLoaded;
    public static boolean isTrendingPlaying;
    public static boolean trendingOpened;
    public static boolean feedbackOpened;
    public static boolean rateOpened;
    public static boolean hasNetwork;
    public static boolean trendingEnabled;

    /**
     * The private constructor keeps this a holder of statics only; it is never instantiated.
     */
    private AppSettings() {
    }

    /**
     * Starts an endless, gentle grow-and-shrink of the view so it draws the eye.
     */
    public static void pulse(View view) {
        // Both axes scale together from 1.0 to 1.05, so the view grows by 5% around its pivot
        // without changing its layout size.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.05f),
                PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.05f));
        animator.setDuration(800L);
        // REVERSE plays each repeat backwards, so one grow-and-shrink takes 800 ms out and 800 ms
        // back, 1.6 s in all; INFINITE keeps it going until the animator is cancelled.
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.start();
    }
}
