/*
 * A Kotlin one-argument function. When passed true, it asks a BottomSheetPlaylist to load its
 * playlists into the RecyclerView held in a shared reference; when passed false, it does nothing.
 * Both index values take the same path.
 */
package app.audio.player;

import androidx.recyclerview.widget.RecyclerView;

import com.ralledor.audio.video.player.view.fragment.BottomSheetPlaylist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class PlaylistVisibilityCallback extends Lambda implements Function1 {
    public final Ref.ObjectRef activityRef;
    public final int index;
    public final BottomSheetPlaylist playlist;

    public PlaylistVisibilityCallback(BottomSheetPlaylist bottomSheetPlaylist, Ref.ObjectRef objectRef, int i) {
        super(1);
        this.index = i;
        this.playlist = bottomSheetPlaylist;
        this.activityRef = objectRef;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object value = obj;
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                updateVisibility(((Boolean) value).booleanValue());
                return unit;
            default:
                updateVisibility(((Boolean) value).booleanValue());
                return unit;
        }
    }

    public final void updateVisibility(boolean z) {
        switch (this.index) {
            case 0: {
                if (z) {
                    Object element = this.activityRef.element;
                    // The reference must already hold a non-null RecyclerView when true arrives,
                    // or this check throws.
                    Intrinsics.checkNotNullExpressionValue(element, "element");
                    int defaultPosition = BottomSheetPlaylist.DEFAULT_POSITION;
                    this.playlist.loadPlaylists((RecyclerView) element);
                }
                break;
            }
            default: {
                if (z) {
                    Object element = this.activityRef.element;
                    Intrinsics.checkNotNullExpressionValue(element, "element");
                    int defaultPosition = BottomSheetPlaylist.DEFAULT_POSITION;
                    this.playlist.loadPlaylists((RecyclerView) element);
                }
                break;
            }
        }
    }
}
