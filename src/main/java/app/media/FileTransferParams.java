package app.media;

import android.content.Context;

import E6.o_2;

import java.io.File;

/**
 * Groups the two references, context and file; all fields are final and set only here.
 */
public final class FileTransferParams {
    public final o_2 firstRef;
    public final Context context;
    public final o_2 secondRef;
    public final File file;

    public FileTransferParams(o_2 firstRef, Context context, o_2 secondRef, File file) {
        this.firstRef = firstRef;
        this.context = context;
        this.secondRef = secondRef;
        this.file = file;
    }
}
