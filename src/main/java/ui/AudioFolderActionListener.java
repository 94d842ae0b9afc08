/*
 * Handles SelectFolderAudioActivity's two buttons, picked by action at construction; any action
 * other than 0 is treated as done. Done first checks the adapter's list, then builds a playlist
 * dialog. It passes the dialog and the title and id extras through ObjectRef boxes into
 * folderSelectJob, which runs as a coroutine on a new MainScope.
 */
package ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Toast;

import com.ralledor.audio.video.player.R;
import com.ralledor.audio.video.player.view.activities.SelectFolderAudioActivity;

import app.player.ui.FolderSelectJobKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Buttons of SelectFolderAudioActivity. 0 is the back button, handled like a back press. 1 is the
 * done button: with audio in the folder it shows the progress dialog and runs folderSelectJob on
 * the main scope, which adds the checked audio to the playlist named by the "titles" extra;
 * otherwise it shows a toast.
 */
public final class AudioFolderActionListener implements View.OnClickListener {
    public final int action;
    public final SelectFolderAudioActivity activity;

    public AudioFolderActionListener(SelectFolderAudioActivity selectFolderAudioActivity, int i) {
        this.action = i;
        this.activity = selectFolderAudioActivity;
    }

    @Override
    public final void onClick(View view) {
        SelectFolderAudioActivity activity = this.activity;
        switch (this.action) {
            case 0:
                // Going through the dispatcher runs any registered back callbacks, just as a
                // system back press would.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // An empty adapter list stops here with a short toast (0 is Toast.LENGTH_SHORT);
                // no dialog is built and no job starts.
                if (activity.getAdapter().items.size() == 0) {
                    Toast.makeText(activity, activity.getString(R.string.select_audios), 0).show();
                    return;
                }
                // The ObjectRef boxes carry the dialog and the extras into the coroutine lambda,
                // which captures the boxes themselves.
                ObjectRef dialogRef = new ObjectRef();
                Dialog dialog = new Dialog(activity);
                dialogRef.element = dialog;
                dialog.setContentView(R.layout.custom_layout_playlist);
                // Colour 0 leaves only the custom layout visible. Touches outside do not dismiss
                // the dialog.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setCanceledOnTouchOutside(false);
                ObjectRef titleRef = new ObjectRef();
                // getStringExtra returns null when the intent lacks the extra, and folderSelectJob
                // gets that null as is.
                titleRef.element = activity.getIntent().getStringExtra("titles");
                ObjectRef idRef = new ObjectRef();
                idRef.element = activity.getIntent().getStringExtra("id");
                // launch returns at once. folderSelectJob runs on the main thread as the coroutine
                // body and is given the coroutine's continuation.
                BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> FolderSelectJobKt.folderSelectJob(dialogRef, activity, titleRef, idRef, continuation));
                return;
        }
    }
}
