/*
 * Requests media read access through Dexter and chooses the permissions by API level: from 33
 * READ_MEDIA_AUDIO or READ_MEDIA_VIDEO, and below that the read and write external storage pair.
 * Each request attaches a PermissionResultListener whose kind (0 audio, 1 video, 2 storage) fixes
 * the type of target it receives. The outcome arrives later in that listener, not in these
 * methods.
 */
package app.media;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.karumi.dexter.Dexter;

import java.util.ArrayList;

import app.collections.ArrayCollection;
import kotlin.jvm.internal.Ref.ObjectRef;

public abstract class PermissionRequester {
    public static void requestAudioPermission(Context context) {
        // From API 33 only the media-specific permission is requested. Lower levels fall back to
        // the legacy storage request.
        if (Build.VERSION.SDK_INT >= 33) {
            Log.d("androidd", "14");
            // Kinds 0 and 1 cast their target to ObjectRef, so the preferences are wrapped rather
            // than passed directly.
            ObjectRef preferencesRef = new ObjectRef();
            preferencesRef.element = context.getSharedPreferences("myPermission", 0);
            Dexter.withContext(context).withPermissions(new ArrayList(new ArrayCollection(new String[]{"android.permission.READ_MEDIA_AUDIO"}, true))).withListener(new PermissionResultListener(preferencesRef, 0)).check();
            return;
        }
        requestStoragePermission(context);
    }

    public static void requestVideoPermission(Context context) {
        if (Build.VERSION.SDK_INT >= 33) {
            Log.d("androidd", "14");
            ObjectRef preferencesRef = new ObjectRef();
            preferencesRef.element = context.getSharedPreferences("myPermission", 0);
            Dexter.withContext(context).withPermissions(new ArrayList(new ArrayCollection(new String[]{"android.permission.READ_MEDIA_VIDEO"}, true))).withListener(new PermissionResultListener(preferencesRef, 1)).check();
            return;
        }
        requestStoragePermission(context);
    }

    public static void requestStoragePermission(Context context) {
        Log.d("mypermission", "enter");
        // Kind 2 casts its target to an Editor and records the grant outcome under the
        // "permission" key.
        SharedPreferences.Editor editor = context.getSharedPreferences("myPermission", 0).edit();
        Dexter.withContext(context).withPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").withListener(new PermissionResultListener(editor, 2)).check();
    }
}
