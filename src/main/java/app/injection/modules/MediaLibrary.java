/*
 * Builds a ViewModel-held snapshot of the device's media by querying the MediaStore content
 * provider during construction. It loads all videos, audio files whose paths pass an extension
 * check, a fixed list of sixteen language entries with flag drawables, and the videos and audio
 * added in the last week. Each media query writes its field once, and a query that throws leaves
 * that field null rather than empty. The constructor does not build folder lists: loadAudioFolders
 * and loadVideoFolders must be called to fill audioFolders and videoFolders, which otherwise stay
 * null. Every query goes through the stored context's ContentResolver.
 */
package app.injection.modules;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.play_billing.H0_2;
import com.google.android.gms.internal.play_billing.g1_2;
import com.ralledor.audio.video.player.ads.ApplicationClass;

import app.media.model.AudioItem;
import app.media.model.FileScanner;
import app.media.model.LanguageItem;
import app.media.model.VideoItem;

import app.config.RemoteSettings;

import app.media.MediaFiles;

import app.audio.player.InjectLazy;

import java.io.File;
import java.util.ArrayList;

public final class MediaLibrary extends ViewModel implements d7.a_2 {
    /**
     * Null until loadAudioFolders runs, and set back to null whenever that scan matches no path.
     */
    public ArrayList audioFolders;
    public final ArrayList audios;
    public ArrayList cachedAudios;
    public ArrayList cachedFolders;
    public ArrayList cachedVideos;
    public final Context context;
    /**
     * Never null after construction: it holds sixteen entries in the order they are added in the
     * constructor.
     */
    public final ArrayList languages;
    /**
     * Holder whose getValue() supplies the FileScanner returned by getPrefs; it is created before
     * any query runs.
     */
    public final s6.c_2 prefsLazy;
    /**
     * Null if the one-week audio query throws; otherwise it holds audio added in the last seven
     * days, newest first.
     */
    public final ArrayList recentAudios;
    public final ArrayList recentVideos;
    public ArrayList videoFolders;
    public final ArrayList videos;

    /**
     * Runs five loads in a fixed order (videos, audios, languages, recent videos, recent audios)
     * and assigns each result to its final field exactly once. All queries run on whatever thread
     * constructs the object.
     */
    public MediaLibrary(Context context) {
        this.context = context;
        this.prefsLazy = H0_2.x(new InjectLazy(this, null, 22));
        // The result of getClass() is unused, but the call evaluates getPrefs(), so the holder's
        // getValue() runs here, and a null value would throw NullPointerException before any query
        // starts.
        getPrefs().getClass();
        ArrayList videoList = null;
        try {
            videoList = new ArrayList();
            String[] projection = {"_data", "_id"};
            ContentResolver contentResolver = context.getContentResolver();
            Uri contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            // The two halves of this selection cover both outcomes of the LIKE test, so it keeps
            // every row whose _data is not NULL; a NULL path makes both halves unknown in SQL and
            // drops the row. Rows come newest first by datetaken.
            Cursor cursor = contentResolver.query(contentUri, projection, "_data LIKE '%.webm' OR _data NOT LIKE '%.webm'", null, "datetaken DESC");
            if (cursor != null) {
                try {
                    // If _data is missing, getColumnIndexOrThrow throws IllegalArgumentException;
                    // the inner catch rethrows it and the outer catch then sets the list to null.
                    int dataColumn = cursor.getColumnIndexOrThrow("_data");
                    while (cursor.moveToNext()) {
                        String path = cursor.getString(dataColumn);
                        videoList.add(new VideoItem(path));
                    }
                } catch (Throwable th) {
                    g1_2.d(cursor, th);
                    throw th;
                }
                g1_2.d(cursor, null);
            }
            if (cursor != null) {
                cursor.close();
            }
            Log.e("fetch in", "videos");
        } catch (Exception e) {
            e.printStackTrace();
            // A failure anywhere discards the rows already collected, so the field gets null
            // rather than a partial list and readers must null-check videos.
            videoList = null;
        }
        this.videos = videoList;
        getPrefs().getClass();
        Context audioContext = this.context;
        ArrayList audioList = null;
        try {
            audioList = new ArrayList();
            String[] projection = {"_data", "_id"};
            ContentResolver contentResolver = audioContext.getContentResolver();
            Uri contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            // No selection is passed, so every audio row comes back, newest date_added first, and
            // the extension filter is applied in Java below.
            Cursor cursor = contentResolver.query(contentUri, projection, null, null, "date_added DESC");
            if (cursor != null) {
                try {
                    int dataColumn = cursor.getColumnIndexOrThrow("_data");
                    while (cursor.moveToNext()) {
                        String path = cursor.getString(dataColumn);
                        File file = new File(path);
                        // File.length() returns 0 for a path that does not exist or cannot be
                        // read, so such rows still get a size string.
                        String name = C6.a_2.S(file);
                        String size = MediaFiles.formatFileSize(file.length());
                        // A row is kept only if one of these K6.h_2.O checks against the listed
                        // extensions passes; other rows are read and sized first, then dropped.
                        if (K6.h_2.O(path, "mp3", false) || K6.h_2.O(path, "ogg", false) || K6.h_2.O(path, "wav", false) || K6.h_2.O(path, "aac", false) || K6.h_2.O(path, "m4a", false) || K6.h_2.O(path, "opus", false) || K6.h_2.O(path, "ogg", false)) {
                            audioList.add(new AudioItem(name, String.valueOf(size), path));
                        }
                    }
                } catch (Throwable th) {
                    g1_2.d(cursor, th);
                    throw th;
                }
                g1_2.d(cursor, null);
            }
            if (cursor != null) {
                cursor.close();
            }
            Log.e("fetch in", "audios");
        } catch (Exception e) {
            e.printStackTrace();
            audioList = null;
        }
        this.audios = audioList;
        getPrefs().getClass();
        Context languageContext = this.context;
        // Each entry pairs a display name with two short codes and a flag drawable loaded by
        // resource id. Unlike the media queries, this block has no try/catch, so an error loading
        // a drawable propagates out of the constructor.
        ArrayList languageList = new ArrayList();
        Drawable arabicFlag = languageContext.getResources().getDrawable(2131231955);
        languageList.add(new LanguageItem("Arabic", "ar", "sa", arabicFlag));
        Drawable chineseFlag = languageContext.getResources().getDrawable(2131231809);
        languageList.add(new LanguageItem("Chinese", "zh", "cn", chineseFlag));
        Drawable dutchFlag = languageContext.getResources().getDrawable(2131231914);
        languageList.add(new LanguageItem("Dutch", "nl", "nl", dutchFlag));
        Drawable englishFlag = languageContext.getResources().getDrawable(2131232000);
        languageList.add(new LanguageItem("English", "en", "us", englishFlag));
        Drawable frenchFlag = languageContext.getResources().getDrawable(2131231838);
        languageList.add(new LanguageItem("French", "fr", "fr", frenchFlag));
        Drawable germanFlag = languageContext.getResources().getDrawable(2131231843);
        languageList.add(new LanguageItem("German", "de", "de", germanFlag));
        Drawable indonesianFlag = languageContext.getResources().getDrawable(2131231863);
        languageList.add(new LanguageItem("Indonesian", "in", "id", indonesianFlag));
        Drawable italianFlag = languageContext.getResources().getDrawable(2131231870);
        languageList.add(new LanguageItem("Italian", "it", "it", italianFlag));
        Drawable japaneseFlag = languageContext.getResources().getDrawable(2131231872);
        languageList.add(new LanguageItem("Japan", "ja", "jp", japaneseFlag));
        Drawable koreanFlag = languageContext.getResources().getDrawable(2131231969);
        languageList.add(new LanguageItem("Korean", "ko", "kp", koreanFlag));
        Drawable persianFlag = languageContext.getResources().getDrawable(2131231864);
        languageList.add(new LanguageItem("Persian", "fa", "pe", persianFlag));
        Drawable portugueseFlag = languageContext.getResources().getDrawable(2131231938);
        languageList.add(new LanguageItem("Portuguese", "pt", "pt", portugueseFlag));
        Drawable russianFlag = languageContext.getResources().getDrawable(2131231943);
        languageList.add(new LanguageItem("Russia", "ru", "ru", russianFlag));
        Drawable spanishFlag = languageContext.getResources().getDrawable(2131231972);
        languageList.add(new LanguageItem("Spanish", "es", "es", spanishFlag));
        Drawable thaiFlag = languageContext.getResources().getDrawable(2131231983);
        languageList.add(new LanguageItem("Thai", "th", "th", thaiFlag));
        Drawable turkishFlag = languageContext.getResources().getDrawable(2131231992);
        languageList.add(new LanguageItem("Turkey", "tr", "tr", turkishFlag));
        this.languages = languageList;
        FileScanner videoScanner = getPrefs();
        RemoteSettings videoSettings = ApplicationClass.companion;
        videoScanner.getClass();
        Context recentVideoContext = this.context;
        ArrayList recentVideoList = null;
        try {
            recentVideoList = new ArrayList();
            String[] projection = {"_data", "_id", "date_added"};
            // Lower bound for date_added, in seconds: one week (604800 s) ago
            long since = (System.currentTimeMillis() / 1000) - 604800;
            // date_added is stored in seconds, so milliseconds are divided first. For example,
            // 1700000000123 ms becomes 1700000000 s. The window width is the subtracted amount.
            ContentResolver contentResolver = recentVideoContext.getContentResolver();
            Uri contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            // The cutoff is bound as a string argument. For a clock reading of 1700000000 s the
            // cutoff is 1699395200, so only rows added at or after that second match, newest
            // first. The second clause again keeps every non-null path.
            Cursor cursor = contentResolver.query(contentUri, projection, "(date_added >= ?) AND (_data LIKE '%.webm' OR _data NOT LIKE '%.webm')", new String[]{String.valueOf(since)}, "date_added DESC");
            if (cursor != null) {
                try {
                    int dataColumn = cursor.getColumnIndexOrThrow("_data");
                    while (cursor.moveToNext()) {
                        String path = cursor.getString(dataColumn);
                        recentVideoList.add(new VideoItem(path));
                    }
                } catch (Throwable th) {
                    g1_2.d(cursor, th);
                    throw th;
                }
                g1_2.d(cursor, null);
            }
            if (cursor != null) {
                cursor.close();
            }
            Log.e("fetchAllVideos", "Fetched " + recentVideoList.size() + " videos");
        } catch (Exception e) {
            e.printStackTrace();
            recentVideoList = null;
        }
        this.recentVideos = recentVideoList;
        FileScanner audioScanner = getPrefs();
        RemoteSettings audioSettings = ApplicationClass.companion;
        audioScanner.getClass();
        Context recentAudioContext = this.context;
        ArrayList recentAudioList = null;
        try {
            recentAudioList = new ArrayList();
            String[] projection = {"_data", "_id", "date_added"};
            // Lower bound for date_added, in seconds: one week (604800 s) ago
            long since = (System.currentTimeMillis() / 1000) - 604800;
            ContentResolver contentResolver = recentAudioContext.getContentResolver();
            Uri contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            // Here the extension filter runs in SQL, so every row that comes back becomes an
            // AudioItem, with no filtering in Java afterwards.
            Cursor cursor = contentResolver.query(contentUri, projection, "(date_added >= ?) AND (_data LIKE '%.mp3' OR _data LIKE '%.ogg' OR _data LIKE '%.wav' OR _data LIKE '%.aac' OR _data LIKE '%.m4a' OR _data LIKE '%.opus' OR _data LIKE '%.ogg')", new String[]{String.valueOf(since)}, "date_added DESC");
            if (cursor != null) {
                try {
                    int dataColumn = cursor.getColumnIndexOrThrow("_data");
                    while (cursor.moveToNext()) {
                        String path = cursor.getString(dataColumn);
                        File file = new File(path);
                        String name = C6.a_2.S(file);
                        String size = String.valueOf(MediaFiles.formatFileSize(file.length()));
                        recentAudioList.add(new AudioItem(name, size, path));
                    }
                } catch (Throwable th) {
                    g1_2.d(cursor, th);
                    throw th;
                }
                g1_2.d(cursor, null);
            }
            if (cursor != null) {
                cursor.close();
            }
            Log.e("getAudiosFiles", "Fetched " + recentAudioList.size() + " audio files");
        } catch (Exception e) {
            e.printStackTrace();
            recentAudioList = null;
        }
        this.recentAudios = recentAudioList;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * Each call goes through prefsLazy.getValue() and casts the result, so a value of another type
     * would throw ClassCastException here.
     */
    public final FileScanner getPrefs() {
        return (FileScanner) this.prefsLazy.getValue();
    }

    /**
     * Collects the distinct values that K6.h_2.c0 derives from the paths of audio rows passing the
     * .mp3 or .wav checks. They keep their order of first appearance under date_added DESC, and
     * the result replaces audioFolders.
     */
    public final void loadAudioFolders() {
        getPrefs().getClass();
        Context context = this.context;
        ArrayList folders = new ArrayList();
        try {
            Uri contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            // The default 0 is never used for a read: the loop runs only when cursor is non-null,
            // and by then the real index has been assigned.
            int dataColumn = 0;
            String[] projection = {"_data"};
            Cursor cursor = context.getContentResolver().query(contentUri, projection, null, null, "date_added DESC");
            if (cursor != null) {
                dataColumn = cursor.getColumnIndexOrThrow("_data");
            }
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(dataColumn);
                    // Null paths are skipped before any check, and these checks pass true as the
                    // third argument, whereas the constructor passes false.
                    if (path != null && (K6.h_2.O(path, ".mp3", true) || K6.h_2.O(path, ".wav", true))) {
                        String folder = K6.h_2.c0(path, "/");
                        // contains() scans the list linearly on each matching row; a repeated
                        // value keeps its first position.
                        if (!folders.contains(folder)) {
                            folders.add(folder);
                        }
                    }
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An exception ends the scan early, but folders collected before it are still stored. An
        // empty result becomes null, so null alone does not tell "none found" apart from "not yet
        // loaded".
        this.audioFolders = folders.isEmpty() ? null : folders;
    }

    /**
     * Same scan as loadAudioFolders, but over the video table, and the result replaces
     * videoFolders.
     */
    public final void loadVideoFolders() {
        getPrefs().getClass();
        Context context = this.context;
        ArrayList folders = new ArrayList();
        try {
            Uri contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            int dataColumn = 0;
            String[] projection = {"_data"};
            // Sorts by datetaken, like the constructor's full video query, rather than by
            // date_added.
            Cursor cursor = context.getContentResolver().query(contentUri, projection, null, null, "datetaken DESC");
            if (cursor != null) {
                dataColumn = cursor.getColumnIndexOrThrow("_data");
            }
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(dataColumn);
                    // Only paths passing the .mp4 or .mkv checks count here, while the
                    // constructor's video list keeps every non-null path, so a folder holding only
                    // other video types does not appear.
                    if (path != null && (K6.h_2.O(path, ".mp4", true) || K6.h_2.O(path, ".mkv", true))) {
                        String folder = K6.h_2.c0(path, "/");
                        if (!folders.contains(folder)) {
                            folders.add(folder);
                        }
                    }
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // As with audio, an empty or failed scan leaves videoFolders null, and a scan cut short
        // keeps its partial list.
        this.videoFolders = folders.isEmpty() ? null : folders;
    }
}
