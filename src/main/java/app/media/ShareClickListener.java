/*
 * Implements Function1 so the rename step can call it with the new path as a plain Object. invoke
 * shares the result two ways: through AppSettings.renamedPath for other screens, and through the
 * ObjectRef, which lets the code that created this listener see the new File in its captured
 * variable.
 */
package app.media;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Told by MediaFiles.renameMediaFile (below API 30) once a file was renamed, with the new path.
 * It records that path for the screen and asks the current screen to refresh the row.
 */
public final class ShareClickListener implements Function1 {
    public final Uri uri;
    public final Context context;
    public final String sourceType;
    public final ObjectRef file;

    /** A database-backed audio item. */
    public ShareClickListener(Uri uri, Context context, String sourceType, ObjectRef file) {
        this.uri = uri;
        this.context = context;
        this.sourceType = sourceType;
        this.file = file;
    }

    /** A video item. */
    public ShareClickListener(String sourceType, Uri uri, Context context, ObjectRef file) {
        this(uri, context, sourceType, file);
    }

    @Override
    public final Object invoke(Object newPath) {
        // A non-String argument throws ClassCastException here, before any state changes.
        AppSettings.renamedPath = (String) newPath;
        this.file.element = new File((String) newPath);
        if (AppUtils.adHelper != null) {
            AppUtils.adHelper.scheduleRefresh();
        }
        return Unit.INSTANCE;
    }
}
