package app.audio.player;

import android.content.ComponentCallbacks;

import app.gallery.FileAdapter;
import app.gallery.FileListAdapter;
import app.gallery.FileListAdapter2;
import app.gallery.FolderAdapter;
import app.gallery.MediaListAdapter;
import app.gallery.PlaylistViewModel;
import app.gallery.SelectedItemAdapter;
import app.injection.modules.MediaLibrary;
import app.media.model.FileScanner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Lazily resolves a Koin dependency for its owner; classId selects the requested type.
 */
public final class InjectLazy extends Lambda implements Function0 {
    public final int classId;
    public final Object owner;
    public final Function0 qualifier;

    /**
     * The owner must be a ComponentCallbacks for ids 0 to 21, while the default branch casts it to
     * MediaLibrary instead. A wrong owner type is not caught here; it fails only when invoke runs,
     * as a ClassCastException.
     */
    public InjectLazy(Object obj, Function0 supplier, int i) {
        // Arity 0 matches Function0. invoke takes no arguments and reads everything it needs from
        // these three fields.
        super(0);
        this.classId = i;
        this.owner = obj;
        this.qualifier = supplier;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        Function0 supplier = this.qualifier;
        Object obj = this.owner;
        // Ids are not unique per type. MediaLibrary alone is requested by 1, 4, 6, 9, 12, 14, 16,
        // 18 and 20, and several other types repeat too. Renumbering means updating every caller
        // that passes an id.
        switch (i) {
            case 0:
                // Every numbered case passes the qualifier supplier through unchanged and always
                // passes null as the third argument.
                return P4.c_2.f((ComponentCallbacks) obj).a(supplier, Reflection.getOrCreateKotlinClass(SelectedItemAdapter.class), null);
            case 1:
                return P4.c_2.f((ComponentCallbacks) obj).a(supplier, Reflection.getOrCreateKotlinClass(MediaLibrary.class), null);
            case 2:
                return P4.c_2.f((ComponentCallbacks) obj).a(supplier, Reflection.getOrCreateKotlinClass(FileAdapter.class), null);
            case 3:
                return P4.c_2.f((ComponentCallbacks) obj).a(supplier, Reflection.getOrCreateKotlinClass(FileListAdapter2.class), null);
            case 4:
                return P4.c_2.f((ComponentCallbacks) obj).a(supplier, Reflection.getOrCreateKotlinClass(MediaLibrary.class), null);
            case 5:
                return P4.c_2.f((ComponentCallbacks) obj).a(supplier, Reflection.getOrCreateKotlinClass(FolderAdapter.class), null);
            case 6:
                return P4.c_2.f((ComponentCallbacks) obj).a(supplier, Reflection.getOrCreateKotlinClass(MediaLibrary.class), null);
            case 7:
                return P4.c_2.f((ComponentCallbacks) obj).a(supplier, Reflection.getOrCreateKotlinClass(PlaylistViewModel.class), null);
            case 8:
                return P4.c_2.f((ComponentCallbacks) obj).a(supplier, Reflection.getOrCreateKotlinClass(PlaylistViewModel.class), null);
            case 9:
                return P4.c_2.f((ComponentCallbacks) obj).a(supplier, Reflection.getOrCreateKotlinClass(MediaLibrary.class), null);
            case 10:
                return P4.c_2.f((ComponentCallbacks) obj).a(supplier, Reflection.getOrCreateKotlinClass(FolderAdapter.class), null);
            case 11:
                return P4.c_2.f((ComponentCallbacks) obj).a(supplier, Reflection.getOrCreateKotlinClass(FileListAdapter.class), null);
            case 12:
                return P4.c_2.f((ComponentCallbacks) obj).a(supplier, Reflection.getOrCreateKotlinClass(MediaLibrary.class), null);
            case 13:
                return P4.c_2.f((ComponentCallbacks) obj).a(supplier, Reflection.getOrCreateKotlinClass(PlaylistViewModel.class), null);
            case 14:
                return P4.c_2.f((ComponentCallbacks) obj).a(supplier, Reflection.getOrCreateKotlinClass(MediaLibrary.class), null);
            case 15:
                return P4.c_2.f((ComponentCallbacks) obj).a(supplier, Reflection.getOrCreateKotlinClass(SelectedItemAdapter.class), null);
            case 16:
                return P4.c_2.f((ComponentCallbacks) obj).a(supplier, Reflection.getOrCreateKotlinClass(MediaLibrary.class), null);
            case 17:
                return P4.c_2.f((ComponentCallbacks) obj).a(supplier, Reflection.getOrCreateKotlinClass(FileListAdapter2.class), null);
            case 18:
                return P4.c_2.f((ComponentCallbacks) obj).a(supplier, Reflection.getOrCreateKotlinClass(MediaLibrary.class), null);
            case 19:
                return P4.c_2.f((ComponentCallbacks) obj).a(supplier, Reflection.getOrCreateKotlinClass(FolderAdapter.class), null);
            case 20:
                return P4.c_2.f((ComponentCallbacks) obj).a(supplier, Reflection.getOrCreateKotlinClass(MediaLibrary.class), null);
            case 21:
                return P4.c_2.f((ComponentCallbacks) obj).a(supplier, Reflection.getOrCreateKotlinClass(MediaListAdapter.class), null);
            // Any id outside 0 to 21, negative ones included, lands here and requests FileScanner.
            // The getClass call throws before any lookup if the owner is null or not of the cast
            // types.
            default:
                // Resolved through the global Koin application
                ((MediaLibrary) (d7.a_2) obj).getClass();
                androidx.fragment.app.f_2 koinApplication = e7.a_2.b;
                // A null application means it was never started. This throws IllegalStateException
                // rather than returning null.
                if (koinApplication == null) {
                    throw new IllegalStateException("KoinApplication has not been started".toString());
                }
                return ((m7.a_2) koinApplication.b).d.a(supplier, Reflection.getOrCreateKotlinClass(FileScanner.class), null);
        }
    }
}
