/*
 * Wraps a Material bottom bar so the app's own SnackbarManager can drive it. The manager reaches
 * it only through handle. Its show copies the duration field into the bar just before showing, so
 * a value set after construction still applies, and its dismiss forwards the event to
 * dispatchDismiss. SnackbarRecord holds handle weakly, so this object must be kept referenced
 * elsewhere for queued calls to reach it.
 */
package app.handlers;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * A snackbar built by Dexter's SnackbarUtils; Material's BaseTransientBottomBar draws, shows and
 * dismisses it. SnackbarManager queues it through its handle.
 */
public final class SnackbarImpl extends BaseTransientBottomBar<SnackbarImpl> {
    /** The theme attributes that pick the Material 2 snackbar content layout. */
    public static final int[] themeAttrs = {
            com.google.android.material.R.attr.snackbarButtonStyle,
            com.google.android.material.R.attr.snackbarTextViewStyle};

    public final ViewGroup snackbarView;
    public int duration;
    public boolean hasAction;
    public final AccessibilityManager accessibilityManager;
    public final SnackbarRecordHandle handle = new SnackbarRecordHandle() {
        @Override
        public void show() {
            setDuration(duration);
            SnackbarImpl.this.show();
        }

        @Override
        public void dismiss(int event) {
            dispatchDismiss(event);
        }
    };

    public SnackbarImpl(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentViewCallback) {
        super(context, parent, content, contentViewCallback);
        this.snackbarView = (ViewGroup) getView();
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /**
     * Widened to public so code outside the class can dismiss with an explicit event; it adds
     * nothing to Material's own behavior.
     */
    @Override
    public void dispatchDismiss(int event) {
        super.dispatchDismiss(event);
    }
}
