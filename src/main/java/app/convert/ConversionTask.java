/*
 * Builds the output path, then hands the whole copy to AudioConverter with a FileTransferParams
 * holding both refs, the activity and the output file; on success this class touches neither ref
 * itself. Only a thrown exception is handled in run.
 */
package app.convert;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.ralledor.audio.video.player.R;

import com.ralledor.audio.video.player.view.activities.VideoConverterActivity;

import java.io.File;

import app.media.AudioConverter;
import app.media.FileTransferParams;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Background part of the video-to-audio conversion (kind 3): copies the video's tracks into
 * "Converted Videos/<name>.mp3" in the app's cache folder, where the converted-audio list looks,
 * while the dialog in dialogRef shows the progress held in progressRef.
 */
public final class ConversionTask implements Runnable {
    public final VideoConverterActivity activity;
    public final String name;
    public final String filePath;
    public final ObjectRef progressRef;
    public final ObjectRef dialogRef;
    public final int kind;

    public ConversionTask(VideoConverterActivity activity, String name, String filePath, ObjectRef<View> progressRef,
                          ObjectRef<Dialog> dialogRef, int kind) {
        this.activity = activity;
        this.name = name;
        this.filePath = filePath;
        this.progressRef = progressRef;
        this.dialogRef = dialogRef;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Under getCacheDir, so the system may delete these files when storage runs low, and they
        // go with the app's data.
        File folder = new File(this.activity.getCacheDir(), "Converted Videos");
        // Its result is ignored: mkdirs returns false both when the folder exists and when it
        // cannot be made.
        folder.mkdirs();
        // For name "clip" this is <cache dir>/Converted Videos/clip.mp3.
        File output = new File(folder, this.name + ".mp3");
        try {
            new AudioConverter(this.activity).convert(this.filePath, output.getPath(),
                    new FileTransferParams(this.dialogRef, this.activity, this.progressRef, output));
        } catch (Exception e) {
            // Only Exception is caught; an Error still escapes run.
            e.printStackTrace();
            // A copy that fails leaves no partial file in the list and closes its dialog.
            output.delete();
            // The dialog and toast must be touched on the main thread, so both are posted there;
            // dialogRef must hold a dialog by then.
            this.activity.runOnUiThread(() -> {
                ((Dialog) this.dialogRef.element).dismiss();
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.activity, R.string.conversion_failed, 0).show();
            });
        }
    }
}
