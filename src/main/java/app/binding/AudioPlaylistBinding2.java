/*
 * Binds the playlist tab layout in two steps. The static inflate method inflates the layout, then
 * looks up each required child by resource id in a fixed order and stops at the first one it
 * cannot find. Only when all ten children are present does it call the constructor. The
 * constructor stores each view once under its layout-oriented name and again under the name the
 * audio tab uses, so the two sets of fields are aliases of the same objects.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;

/**
 * ViewBinding-style holder for the video and audio playlist tabs: four buttons, the list of user
 * playlists and the labels. The audio tab reads the buttons as createPlaylist (playlistsButton),
 * recent (addButton), fav (clearButton) and localAudios (moreButton), the list as
 * playlistRecycler and the count labels as favCount, audioCount and count.
 */
public final class AudioPlaylistBinding2 {

    public final ScrollView root;
    public final LinearLayout clearButton;
    public final LinearLayout playlistsButton;
    public final LinearLayout moreButton;
    public final ImageView iconView;
    public final LinearLayout addButton;
    public final RecyclerView recyclerView;
    public final TextView primaryCountText;
    public final TextView titleText;
    public final TextView secondaryCountText;
    public final TextView subtitleText;
    public final LinearLayout createPlaylist;
    public final LinearLayout recent;
    public final LinearLayout fav;
    public final LinearLayout localAudios;
    public final RecyclerView playlistRecycler;
    public final TextView favCount;
    public final TextView audioCount;
    public final TextView count;

    /**
     * Expects non-null views, as produced by inflate. Called directly, it copies whatever it
     * receives, nulls included, into both the layout field and its alias.
     */
    public AudioPlaylistBinding2(
            ScrollView root,
            LinearLayout clearButton,
            LinearLayout playlistsButton,
            LinearLayout moreButton,
            ImageView iconView,
            LinearLayout addButton,
            RecyclerView recyclerView,
            TextView primaryCountText,
            TextView titleText,
            TextView secondaryCountText,
            TextView subtitleText,
            int _variantMarker0) {
        this.root = root;
        this.clearButton = clearButton;
        this.playlistsButton = playlistsButton;
        this.moreButton = moreButton;
        this.iconView = iconView;
        this.addButton = addButton;
        this.recyclerView = recyclerView;
        this.primaryCountText = primaryCountText;
        this.titleText = titleText;
        this.secondaryCountText = secondaryCountText;
        this.subtitleText = subtitleText;
        // From here each alias field takes one of the arguments above. For example, fav and
        // clearButton are one LinearLayout, and count and subtitleText are one TextView.
        this.createPlaylist = playlistsButton;
        this.recent = addButton;
        this.fav = clearButton;
        this.localAudios = moreButton;
        this.playlistRecycler = recyclerView;
        this.favCount = primaryCountText;
        this.audioCount = secondaryCountText;
        this.count = subtitleText;
    }

    /**
     * Inflates the playlist tab layout and binds its views, checking them in the order below. If
     * one is absent, throws NullPointerException naming the first missing view.
     */
    public static AudioPlaylistBinding2 inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        // Inflates with attachToRoot false even when the caller asked for true, and adds the view
        // by hand below. Passing container still lets the root take its layout parameters from
        // that parent. If container is null and attachToRoot is true, the addView call throws
        // NullPointerException.
        View view = inflater.inflate(2131558526, container, false);
        if (attachToRoot) {
            container.addView(view);
        }
        // id is reassigned before each lookup, so when a lookup returns null it still holds the id
        // that failed and the message below can name it. For example, if the first three lookups
        // succeed and the fourth returns null, id is 2131362416 when control reaches the throw.
        int id = 2131362081;
        // Each step casts the value c_2.n returns for id. A null result skips every later lookup.
        // A view of the wrong class makes the cast throw ClassCastException before any null check
        // runs.
        LinearLayout clearButton = (LinearLayout) c_2.n(id, view);
        if (clearButton != null) {
            id = 2131362098;
            LinearLayout playlistsButton = (LinearLayout) c_2.n(id, view);
            if (playlistsButton != null) {
                id = 2131362105;
                LinearLayout moreButton = (LinearLayout) c_2.n(id, view);
                if (moreButton != null) {
                    id = 2131362416;
                    ImageView iconView = (ImageView) c_2.n(id, view);
                    if (iconView != null) {
                        id = 2131362630;
                        LinearLayout addButton = (LinearLayout) c_2.n(id, view);
                        if (addButton != null) {
                            id = 2131362643;
                            RecyclerView recyclerView = (RecyclerView) c_2.n(id, view);
                            if (recyclerView != null) {
                                id = 2131362871;
                                TextView primaryCountText = (TextView) c_2.n(id, view);
                                if (primaryCountText != null) {
                                    id = 2131362879;
                                    TextView titleText = (TextView) c_2.n(id, view);
                                    if (titleText != null) {
                                        id = 2131362880;
                                        TextView secondaryCountText = (TextView) c_2.n(id, view);
                                        if (secondaryCountText != null) {
                                            id = 2131362886;
                                            TextView subtitleText = (TextView) c_2.n(id, view);
                                            if (subtitleText != null) {
                                                // The layout's root must be a ScrollView, or this
                                                // cast throws ClassCastException.
                                                return new AudioPlaylistBinding2((ScrollView) view, clearButton,
                                                        playlistsButton, moreButton, iconView, addButton, recyclerView,
                                                        primaryCountText, titleText, secondaryCountText, subtitleText, 0);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the failing id into
        // its package:type/entry form, and throws Resources.NotFoundException if the id is not a
        // known resource.
        String idName = view.getResources().getResourceName(id);
        // When attachToRoot was true, the inflated view was already added to container before this
        // throw, and it stays attached.
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
}
