/*
 * Two Kotlin stdlib helpers, each under several names that all make the same single call: a size
 * hint for an Iterable and a file name with its extension removed.
 */
package collectionutils;

import java.io.File;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;

/**
 * Kotlin's collectionSizeOrDefault(10) under the names the callers use: the size of a Collection,
 * else 10, used to size the maps built from it. The one FileUtils for every package the callers
 * import it from; it also gives a file's name without its extension.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Returns size() for a Collection without iterating; any other Iterable yields 10, however
     * many items it actually has.
     */
    public static int sizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static int collectionSizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static int collectionSize(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    // A file's name without its extension (kotlin.io's nameWithoutExtension), under each name
    // the callers use for it.

    public static String getDisplayName(File file) {
        // Cuts at the last dot of the name: song.mp3 gives song, a.tar.gz gives a.tar, a name with
        // no dot comes back whole, and .nomedia gives an empty string.
        return FilesKt.getNameWithoutExtension(file);
    }

    public static String getFileName(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }

    public static String getName(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }

    public static String nameOf(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }

    public static String titleOf(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }

    public static String baseName(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }
}
