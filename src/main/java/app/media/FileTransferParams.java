/*
 * Immutable holder bundling a context, a file and two Kotlin ObjectRef boxes; the boxes stay
 * shared, so whatever is later stored in their element is seen through this object.
 */
package app.media;

import android.content.Context;

import kotlin.jvm.internal.Ref.ObjectRef;

import java.io.File;

public final class FileTransferParams {
    public final ObjectRef firstRef;
    public final Context context;
    public final ObjectRef secondRef;
    public final File file;

    public FileTransferParams(ObjectRef firstRef, Context context, ObjectRef secondRef, File file) {
        this.firstRef = firstRef;
        this.context = context;
        this.secondRef = secondRef;
        this.file = file;
    }
}
