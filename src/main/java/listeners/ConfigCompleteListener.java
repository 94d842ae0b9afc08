/*
 * Copies fetched remote config values into ApplicationClass's static fields by reflection. Each
 * key is matched to a field of the same name, and the value is converted by that field's declared
 * type.
 */
package listeners;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ralledor.audio.video.player.ads.ApplicationClass;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Runs when the remote config fetch that RemoteSettings.initialize starts has completed. After a
 * successful fetch every fetched key that names one of ApplicationClass's shared fields sets that
 * field: a JSONObject field (configJsonL ...) takes the value's JSON text, a String field the
 * text, an int or long field the number and a boolean field the flag. Keys naming no field are
 * left alone, and a failed fetch changes nothing, so the fields keep their defaults.
 */
public final class ConfigCompleteListener implements OnCompleteListener {
    public final remoteconfig.ConfigClient remoteConfig;
    public final int kind;
    public final Context context;

    public ConfigCompleteListener(remoteconfig.ConfigClient remoteConfig, int kind, Context context) {
        this.remoteConfig = remoteConfig;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void onComplete(Task task) {
        // On failure the exception is logged and no key is read.
        if (!task.isSuccessful()) {
            Log.d("opasis", "fetch failed", task.getException());
            return;
        }
        for (String key : remoteConfig.getKeys()) {
            Field field;
            try {
                // getDeclaredField finds fields of any visibility declared on ApplicationClass
                // itself, but not inherited ones.
                field = ApplicationClass.class.getDeclaredField(key);
            } catch (NoSuchFieldException e) {
                continue;
            }
            int modifiers = field.getModifiers();
            // Instance fields would need an object, and writing a static final field through
            // reflection throws, so both kinds are skipped.
            if (!Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) {
                continue;
            }
            // A value that does not fit its field is logged and skipped; the other keys still
            // apply.
            try {
                // This is needed so that private fields can be written.
                field.setAccessible(true);
                Class<?> type = field.getType();
                // A field of any other type, such as double, is left unchanged and nothing is
                // logged.
                if (type == JSONObject.class) {
                    // Text that is not a JSON object makes the constructor throw JSONException,
                    // which the catch below logs.
                    field.set(null, new JSONObject(remoteConfig.getString(key)));
                } else if (type == String.class) {
                    field.set(null, remoteConfig.getString(key));
                } else if (type == int.class || type == Integer.class) {
                    // The long is cast to int and keeps only its low 32 bits, so 4294967297
                    // becomes 1.
                    field.set(null, (int) remoteConfig.getLong(key));
                } else if (type == long.class || type == Long.class) {
                    field.set(null, remoteConfig.getLong(key));
                } else if (type == boolean.class || type == Boolean.class) {
                    field.set(null, remoteConfig.getBoolean(key));
                }
            } catch (Exception e) {
                Log.w("opasis", "config value " + key + " not applied", e);
            }
        }
    }
}
