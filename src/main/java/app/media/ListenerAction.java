/*
 * Posted by AudioConverter to the main thread. kind selects the work: 0 cleans up after a
 * cancelled conversion, and any other kind schedules a follow-up step five seconds later.
 */
package app.media;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;

public final class ListenerAction implements Runnable {
    public final int kind;
    public final FileTransferParams listener;

    public ListenerAction(FileTransferParams listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                FileTransferParams listener = this.listener;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                Context context = listener.context;
                // The dialog is dismissed only while the Activity is neither finishing nor
                // destroyed. The delete and the toast run either way.
                if ((context instanceof Activity) && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                    ((Dialog) listener.firstRef.element).dismiss();
                }
                // Removes the partly written output file; the boolean result of delete is not
                // checked.
                listener.file.delete();
                Toast.makeText(context, context.getString(2131952228), 0).show();
                return;
            default:
                FileTransferParams listener1 = this.listener;
                Intrinsics.checkNotNullParameter(listener1, "$listener");
                // Waits 5000 ms on a new main-looper Handler, then runs the next step with the
                // listener's context and firstRef.
                new Handler(Looper.getMainLooper()).postDelayed(new com.applovin.impl.sdk.nativeAd.e_2(listener1.context, 25, listener1.firstRef), 5000L);
                return;
        }
    }
}
