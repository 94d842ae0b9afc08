/*
 * Holds the no-internet screen's views in final fields set once by the constructor, so the binding
 * can never be pointed at other views; nothing here checks the arguments for null.
 */
package state;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

/** The no-internet screen's view binding: the root (passed twice), the retry button and the message. */
public final class RolloutsState {

    public final RelativeLayout root;
    public final RelativeLayout main;
    public final AppCompatButton btnRetry;
    public final TextView messageText;

    public RolloutsState(RelativeLayout root, RelativeLayout main, AppCompatButton btnRetry, TextView messageText) {
        this.root = root;
        this.main = main;
        this.btnRetry = btnRetry;
        this.messageText = messageText;
    }
}
