package app.handlers;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Material's snackbar callback, for SnackbarImpl.
 */
public abstract class SnackbarCallback extends BaseTransientBottomBar.BaseCallback<SnackbarImpl> {
}
