/*
 * Static helpers around Android's MediaStore: deleting and renaming media items, finding a row id
 * for a file path and the stored path for a Uri, formatting byte counts, bumping a trailing number
 * in a path, and sharing a file through a FileProvider. Delete and rename choose a strategy by API
 * level. From 30 they only launch the system consent dialog through startIntentSenderForResult,
 * with request code 122 for delete and 121 for write, so the change is confirmed outside these
 * methods. Lower levels change the resolver or the file system directly. Checked
 * SendIntentException is rethrown unchecked through sneakyThrow.
 */
package app.media;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;
import app.chars.CharChecks;
import app.collections.ArrayHelper;
import strings.FileNameBuilder;
import app.text.StringUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public abstract class MediaFiles {
    /**
     * Deletes the given media items or asks the user to allow it. fullPath is consulted only on
     * API 29, and the result of any consent dialog arrives in the activity's onActivityResult with
     * request code 122.
     */
    public static void deleteMediaUris(Activity activity, Uri[] uriList, String fullPath) {
        try {
            ContentResolver contentResolver = activity.getContentResolver();
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 30) {
                Log.d("paoas", "delete above");
                ArrayList<Uri> uris = new ArrayList<>();
                Collections.addAll(uris, (Uri[]) Arrays.copyOf(uriList, uriList.length));
                PendingIntent createDeleteRequest = MediaStore.createDeleteRequest(contentResolver, uris);
                activity.startIntentSenderForResult(createDeleteRequest.getIntentSender(), 122, null, 0, 0, 0, null);
                return;
            }
            // The levels left here are 28 and lower, where each Uri is deleted straight through
            // the resolver.
            if (sdkInt != 29) {
                Log.d("sonys", "sony phone");
                for (Uri uri : uriList) {
                    contentResolver.delete(uri, null, null);
                }
                return;
            }
            Log.d("paoas", "delete");
            try {
                // On API 29, calls from these two activities and paths under Android/data or the
                // movies folder delete the file at fullPath directly and leave uriList untouched.
                if (activity.getClass().getSimpleName().equals("AudioFolderListActivity") || activity.getClass().getSimpleName().equals("VideoToAudioConvertedActivity") || StringUtils.contains(fullPath, "/storage/emulated/0/Android/data/") || StringUtils.contains(fullPath, "storage/emulated/0/movies/")) {
                    File file = new File(fullPath);
                    file.delete();
                    return;
                }
                // An item the app does not own makes delete throw RecoverableSecurityException.
                // The loop stops at the first such item, and the user is prompted for that item
                // alone.
                for (Uri uri : uriList) {
                    contentResolver.delete(uri, null, null);
                }
            } catch (RecoverableSecurityException e) {
                IntentSender intentSender = e.getUserAction().getActionIntent().getIntentSender();
                activity.startIntentSenderForResult(intentSender, 122, null, 0, 0, 0, null);
            }
        } catch (IntentSender.SendIntentException sendError) {
            // sneakyThrow is declared to return RuntimeException only so this throw statement
            // compiles; it never returns and throws sendError itself.
            throw sneakyThrow(sendError);
        }
    }

    /**
     * Returns the _id of the Files row whose _data equals path exactly. With several matches the
     * last row wins, and no match or a null cursor gives 0.
     */
    public static long getAudioIdByPath(Context context, String path) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri externalContentUri = MediaStore.Files.getContentUri("external");
        String[] projection = {"_id"};
        String[] selectionArgs = {path};
        Cursor cursor = contentResolver.query(
                externalContentUri,
                projection,
                "_data=?",
                selectionArgs,
                null
        );
        long id = 0L;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String string = cursor.getString(cursor.getColumnIndex("_id"));
                id = Long.parseLong(string);
            }
        }
        return id;
    }

    /**
     * Runs the same query as getAudioIdByPath on the Files collection, so a row of any media type
     * can match.
     */
    public static long getVideoIdByPath(Context context, String path) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri externalContentUri = MediaStore.Files.getContentUri("external");
        String[] projection = {"_id"};
        String[] selectionArgs = {path};
        Cursor cursor = contentResolver.query(
                externalContentUri,
                projection,
                "_data=?",
                selectionArgs,
                null
        );
        long id = 0L;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String string = cursor.getString(cursor.getColumnIndex("_id"));
                id = Long.parseLong(string);
            }
        }
        return id;
    }

    /**
     * Returns the _data column of the first row for uri. A null cursor or an empty result throws
     * from the cursor calls, and the catch closes any open cursor before rethrowing the same
     * error.
     */
    public static String getDataPath(Context context, Uri uri) {
        Cursor cursor = null;
        try {
            String[] projection = {"_data"};
            ContentResolver contentResolver = context.getContentResolver();
            cursor = contentResolver.query(uri, projection, null, null, null);
            int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_data");
            cursor.moveToFirst();
            String string = cursor.getString(columnIndexOrThrow);
            cursor.close();
            return string;
        } catch (Throwable error) {
            if (cursor != null) {
                cursor.close();
            }
            throw error;
        }
    }

    /**
     * Uses binary units with two decimals. For example, 1536 is below 1 MiB, so kb = 1.5 and the
     * result is "1.50 Kb"; 5242880 gives "5.00 Mb". Zero or negative sizes land in the Kb branch,
     * and 1 TiB or more returns an empty string.
     */
    public static String formatFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");

        float kb = size / 1024.0f;
        float mb = kb / 1024.0f;
        float gb = mb / 1024.0f;

        if ((float) size < 1024f * 1024f) {
            return df.format(kb) + " Kb";
        } else if ((float) size < 1024f * 1024f * 1024f) {
            return df.format(mb) + " Mb";
        } else if ((float) size < 1024f * 1024f * 1024f * 1024f) {
            return df.format(gb) + " Gb";
        } else {
            return "";
        }
    }

    /**
     * Parses the text after the last '/' as a decimal int and returns the path with that number
     * plus one, so "clips/7" becomes "clips/8" and "clips/-3" becomes "clips/-2". The result is
     * null when there is no slash, when the tail is empty, non-numeric (for example "clips/a1") or
     * out of int range, or when any exception occurs.
     */
    public static String incrementFileName(String str) {
        try {
            int slashIndex = StringUtils.lastIndexOfChar(str, '/');
            if (slashIndex == -1) {
                return null;
            }
            int numberStart = slashIndex + 1;
            String substring = str.substring(numberStart);
            CharChecks.checkRadix();
            // Parses the part after the last slash as a decimal int; the value is accumulated
            // negatively so that the overflow checks also cover Integer.MIN_VALUE.
            Integer number = null;
            int length = substring.length();
            parse:
            if (length != 0) {
                char first = substring.charAt(0);
                int limit = -Integer.MAX_VALUE;
                int index;
                boolean negative;
                // '+' and '-' sort below '0', so this branch handles a leading sign. A lone sign
                // or any other character below '0' ends the parse, and non-digits above '0' fail
                // at Character.digit.
                if (first < '0') {
                    if (length == 1) {
                        break parse;
                    }
                    if (first == '-') {
                        limit = Integer.MIN_VALUE;
                        index = 1;
                        negative = true;
                    } else if (first == '+') {
                        index = 1;
                        negative = false;
                    } else {
                        break parse;
                    }
                } else {
                    index = 0;
                    negative = false;
                }
                int result = 0;
                // This is a coarse first threshold. Only when the running value drops below it is
                // it replaced by the exact limit / 10, and a second drop ends the parse.
                int limitBeforeMultiply = -59652323;
                while (index < length) {
                    int digit = Character.digit((int) substring.charAt(index), 10);
                    if (digit < 0) {
                        break parse;
                    }
                    if (result < limitBeforeMultiply) {
                        if (limitBeforeMultiply != -59652323) {
                            break parse;
                        }
                        limitBeforeMultiply = limit / 10;
                        if (result < limitBeforeMultiply) {
                            break parse;
                        }
                    }
                    // After multiplying, result - digit must not pass limit. For "2147483648",
                    // result reaches -2147483640 while limit + 8 is -2147483639, so the parse
                    // fails. For "-2147483648" the limit is Integer.MIN_VALUE, limit + 8 is
                    // -2147483640, and the parse succeeds.
                    result *= 10;
                    if (result < limit + digit) {
                        break parse;
                    }
                    result -= digit;
                    index++;
                }
                number = negative ? result : -result;
            }
            if (number == null) {
                return null;
            }
            // int addition wraps, so a tail of 2147483647 yields -2147483648.
            int intValue = number.intValue() + 1;
            String prefix = str.substring(0, numberStart);
            return prefix + intValue;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * From API 30 only a write-access request is launched, with request code 121; newName and
     * callback are unused and path is only logged there. Below 30 the rename reads
     * AppSettings.currentFilePath and AppSettings.newName instead of the parameters, and does
     * nothing unless both are non-empty.
     */
    public static void renameMediaFile(Activity activity, Uri[] uriList, String path, String newName, Function1 callback) {
        try {
            ContentResolver contentResolver = activity.getContentResolver();
            if (Build.VERSION.SDK_INT >= 30) {
                Log.d("sdhsff", String.valueOf(Uri.parse(path).getPath()));
                PendingIntent createWriteRequest = MediaStore.createWriteRequest(contentResolver, ArrayHelper.toList(uriList));
                activity.startIntentSenderForResult(createWriteRequest.getIntentSender(), 121, null, 0, 0, 0, null);
            } else if (AppSettings.newName.length() > 0 && AppSettings.currentFilePath.length() > 0) {
                File file = new File(AppSettings.currentFilePath);
                String absolutePath = file.getParentFile().getAbsolutePath();
                String fullPath = file.getAbsolutePath();
                int extensionStart = StringUtils.lastIndexOf(fullPath, ".", 6);
                String extension = fullPath.substring(extensionStart);
                // The target path is built by FileNameBuilder from the parent directory with a
                // trailing '/', the new name and the extension taken from the old path.
                String newFileName = FileNameBuilder.build(new StringBuilder().append(absolutePath).append('/'), AppSettings.newName, extension);
                File newAudio = new File(newFileName);
                // An existing target is not overwritten: a toast is shown and the original file
                // stays.
                if (newAudio.exists()) {
                    Toast.makeText(activity, activity.getString(2131951709), 0).show();
                    Log.d("sdkhjsd", "file name exists");
                } else if (file.renameTo(newAudio)) {
                    // After a successful rename the callback receives the new path. The MediaStore
                    // row of the old path is removed, and a media scanner broadcast lets the new
                    // file be indexed.
                    callback.invoke(newFileName);
                    ContentResolver applicationResolver = activity.getApplicationContext().getContentResolver();
                    applicationResolver.delete(MediaStore.Files.getContentUri("external"), "_data=?", new String[]{file.getAbsolutePath()});
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(Uri.fromFile(newAudio));
                    activity.getApplicationContext().sendBroadcast(intent);
                } else {
                    Log.d("sdkhjsd", "not rename");
                }
            }
        } catch (IntentSender.SendIntentException sendError) {
            throw sneakyThrow(sendError);
        }
    }


    /**
     * Wraps one file in a content Uri under the authority "<package>.fileprovider" and sends it
     * with ACTION_SEND_MULTIPLE through a chooser, typed by isAudio. Any exception, such as
     * getUriForFile rejecting a path outside the provider's roots, is only logged.
     */
    public static void shareMediaFile(FragmentActivity activity, String filePath, boolean isAudio) {
        try {
            ArrayList arrayList = new ArrayList();
            File file = new File(filePath);
            Uri uriForFile = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            arrayList.add(uriForFile);
            if (!arrayList.isEmpty()) {
                Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                if (isAudio) {
                    intent.setType("audio/*");
                } else {
                    intent.setType("video/*");
                }
                intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
                // read the content Uri.
                intent.addFlags(1);
                activity.startActivity(Intent.createChooser(intent, "Share"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("eiuhdf", String.valueOf(e.getMessage()));
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime and T is inferred as an unchecked type at the call
        // site, so the checked exception escapes without a throws clause.
        throw (T) thrown;
    }
}
