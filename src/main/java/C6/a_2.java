/*
 * Static helpers over Kotlin's file extensions; S strips a file name's last extension.
 */
package C6;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * Kotlin's file extensions (kotlin.io.FilesKt) under their shrunk names.
 */
public final class a_2 {

    private a_2() {
    }

    /** File.nameWithoutExtension */
    public static String S(File file) {
        // Only the text after the last dot is removed, so "photo.tar.gz" gives "photo.tar", and a
        // name with no dot comes back whole.
        return FilesKt.getNameWithoutExtension(file);
    }
}
