/*
 * Dismisses a dialog kept in a shared Kotlin ObjectRef holder when a view is clicked, with an
 * action code fixed at construction deciding any extra effect. Action 4 also sets the global
 * conversion-canceled flag, and every other code only dismisses.
 */
package app.player.ui;

import android.app.Dialog;
import android.view.View;

import app.media.AppSettings;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.ralledor.audio.video.player.view.activities.ExitActivity;

public final class DialogDismissListener
        implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 through 3 and any unmatched code all just dismiss.
     */
    public final int action;
    /**
     * Its element must hold a Dialog by click time, because every branch casts whatever it then
     * holds and calls dismiss on it.
     */
    public final ObjectRef dialogHolder;

    public DialogDismissListener(int n, ObjectRef dialogHolder) {
        this.action = n;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onClick(View view) {
        ObjectRef holder;
        switch (this.action) {
            default:
                holder = this.dialogHolder;
                ((Dialog) holder.element).dismiss();
                return;
            case 4:
                holder = this.dialogHolder;
                ((Dialog) holder.element).dismiss();
                // Static flag shared through AppSettings; this listener sets it but never clears
                // it.
                AppSettings.isConversionCanceled = true;
                return;
            case 3:
                holder = this.dialogHolder;
                ((Dialog) holder.element).dismiss();
                return;
            case 2:
                holder = this.dialogHolder;
                ((Dialog) holder.element).dismiss();
                return;
            case 1:
                holder = this.dialogHolder;
                ((Dialog) holder.element).dismiss();
                return;
            case 0:
        }
        int n = ExitActivity.defaultIndex;
        holder = this.dialogHolder;
        ((Dialog) holder.element).dismiss();
    }
}
