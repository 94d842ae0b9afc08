/*
 * MediaFiles.renameMediaFile calls invoke with the new path. invoke stores the path in two places
 * and, when an adHelper exists, schedules a refresh.
 */
package app.backpress;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import app.media.AppSettings;
import app.media.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Told by MediaFiles.renameMediaFile (below API 30) once a plain audio file was renamed, with the
 * new path; kind 1 is that audio rename. It records the path and asks the current screen to
 * refresh the row.
 */
public final class ClickAction implements Function1 {
    public final int kind;
    public final Uri uri;
    public final Context context;
    public final ObjectRef file;

    public ClickAction(int kind, Uri uri, Context context, ObjectRef file) {
        this.kind = kind;
        this.uri = uri;
        this.context = context;
        this.file = file;
    }

    @Override
    public final Object invoke(Object newPath) {
        // The path is written to AppSettings.renamedPath and into the caller's ObjectRef, so the
        // caller's file variable now holds the renamed File.
        AppSettings.renamedPath = (String) newPath;
        this.file.element = new File((String) newPath);
        // Without an adHelper the path is still recorded; only the refresh is skipped.
        if (AppUtils.adHelper != null) {
            AppUtils.adHelper.scheduleRefresh();
        }
        // Function1 must return a value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
