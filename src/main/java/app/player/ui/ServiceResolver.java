/*
 * Requests one object on demand as a zero-argument function. invoke switches on the selector fixed
 * at construction and calls c_2.f(callbacks).a with the stored qualifier, the Kotlin class for
 * that selector and null. Many selectors share a class; for example 2, 3 and 11 all request
 * VideoListAdapter. MediaLibrary covers eleven listed selectors plus every unlisted value. Nothing
 * is kept between calls, so each invoke repeats the request.
 */
package app.player.ui;

import android.content.ComponentCallbacks;

import app.gallery.AudioFolderAdapter;
import app.gallery.FileListAdapter;
import app.gallery.FileListAdapter2;
import app.gallery.FolderAdapter;
import app.gallery.ItemListAdapter;
import app.gallery.LanguageAdapter;
import app.gallery.SelectedItemAdapter;
import app.gallery.VideoFolderAdapter;
import app.gallery.VideoListAdapter;
import app.injection.modules.MediaLibrary;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import P4.c_2;

/**
 * Resolves a dependency for the given component; {@code selector} picks the requested type.
 */
public final class ServiceResolver extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    /**
     * Forwarded unchanged as the first argument to a on every invoke.
     */
    public final Function0 qualifier;
    /**
     * Values 0 to 29 have explicit cases; any other value, whether negative or above 29, takes the
     * MediaLibrary default.
     */
    public final int selector;

    public ServiceResolver(ComponentCallbacks componentCallbacks, Function0 qualifier2, int selector) {
        // An arity of 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.selector = selector;
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier2;
    }

    @Override
    public final Object invoke() {
        // invoke returns Object, so callers must cast the result to the class their selector
        // names.
        int index = selector;
        Function0 qualifier = this.qualifier;
        ComponentCallbacks componentCallbacks = this.callbacks;
        switch (index) {
            // These eleven selectors and the default all request MediaLibrary, so a selector added
            // without its own case quietly yields MediaLibrary instead of failing.
            case 0:
            case 5:
            case 7:
            case 9:
            case 14:
            case 17:
            case 19:
            case 21:
            case 24:
            case 28:
            case 29:
                return c_2.f(componentCallbacks).a(qualifier, Reflection.getOrCreateKotlinClass(MediaLibrary.class), null);
            case 1:
                return c_2.f(componentCallbacks).a(qualifier, Reflection.getOrCreateKotlinClass(ItemListAdapter.class), null);
            // Several selectors share a class: 2, 3 and 11 request VideoListAdapter; 4, 12, 13 and
            // 26 request FileListAdapter; 10 and 25 FileListAdapter2; 8 and 27
            // SelectedItemAdapter; 15 and 18 AudioFolderAdapter; 16 and 23 FolderAdapter; 20 and
            // 22 VideoFolderAdapter.
            case 2:
                return c_2.f(componentCallbacks).a(qualifier, Reflection.getOrCreateKotlinClass(VideoListAdapter.class), null);
            case 3:
                return c_2.f(componentCallbacks).a(qualifier, Reflection.getOrCreateKotlinClass(VideoListAdapter.class), null);
            case 4:
                return c_2.f(componentCallbacks).a(qualifier, Reflection.getOrCreateKotlinClass(FileListAdapter.class), null);
            case 6:
                return c_2.f(componentCallbacks).a(qualifier, Reflection.getOrCreateKotlinClass(LanguageAdapter.class), null);
            case 8:
                return c_2.f(componentCallbacks).a(qualifier, Reflection.getOrCreateKotlinClass(SelectedItemAdapter.class), null);
            case 10:
                return c_2.f(componentCallbacks).a(qualifier, Reflection.getOrCreateKotlinClass(FileListAdapter2.class), null);
            case 11:
                return c_2.f(componentCallbacks).a(qualifier, Reflection.getOrCreateKotlinClass(VideoListAdapter.class), null);
            case 12:
                return c_2.f(componentCallbacks).a(qualifier, Reflection.getOrCreateKotlinClass(FileListAdapter.class), null);
            case 13:
                return c_2.f(componentCallbacks).a(qualifier, Reflection.getOrCreateKotlinClass(FileListAdapter.class), null);
            case 15:
                return c_2.f(componentCallbacks).a(qualifier, Reflection.getOrCreateKotlinClass(AudioFolderAdapter.class), null);
            case 16:
                return c_2.f(componentCallbacks).a(qualifier, Reflection.getOrCreateKotlinClass(FolderAdapter.class), null);
            case 18:
                return c_2.f(componentCallbacks).a(qualifier, Reflection.getOrCreateKotlinClass(AudioFolderAdapter.class), null);
            case 20:
                return c_2.f(componentCallbacks).a(qualifier, Reflection.getOrCreateKotlinClass(VideoFolderAdapter.class), null);
            case 22:
                return c_2.f(componentCallbacks).a(qualifier, Reflection.getOrCreateKotlinClass(VideoFolderAdapter.class), null);
            case 23:
                return c_2.f(componentCallbacks).a(qualifier, Reflection.getOrCreateKotlinClass(FolderAdapter.class), null);
            case 25:
                return c_2.f(componentCallbacks).a(qualifier, Reflection.getOrCreateKotlinClass(FileListAdapter2.class), null);
            case 26:
                return c_2.f(componentCallbacks).a(qualifier, Reflection.getOrCreateKotlinClass(FileListAdapter.class), null);
            case 27:
                return c_2.f(componentCallbacks).a(qualifier, Reflection.getOrCreateKotlinClass(SelectedItemAdapter.class), null);
            // Reached by every selector without a case, e.g. 30 or -1.
            default:
                return c_2.f(componentCallbacks).a(qualifier, Reflection.getOrCreateKotlinClass(MediaLibrary.class), null);
        }
    }
}
