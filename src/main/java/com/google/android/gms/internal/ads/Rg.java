/*
 * Holds the views of several layouts in one class: it keeps them in lettered slots by position and
 * derives readable names from those slots according to the variant. A caller either passes the
 * views to the constructor in its layout's order or, for the favourite lists, calls b. b inflates
 * the layout, looks each id up and fails on the first absent one. The constructor decides every
 * named field once. A name that a variant lacks stays null, so reading it there gives null rather
 * than an error.
 */
package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.c_2;
import com.ralledor.audio.video.player.R;

/**
 * The app's view binding shared by several layouts under one shrunk name: the main screen
 * (variant 3), the audio tab (variant 4), the video folder list (variant 2) and the favourite
 * audio and video lists (variant 1, built by {@link #b(LayoutInflater)}). a holds the variant,
 * b the root and c to u the other views in the order each layout passes them. Callers cast the
 * lettered fields to the view type they expect; the named fields are the same views under the
 * names other callers read, set for the variant that has them and null otherwise.
 */
public final class Rg {

    /**
     * Expected values are 1 to 4; any other value leaves every named field null while the lettered
     * slots stay filled.
     */
    public final int a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final View j;
    public final View k;
    public final View l;
    public final View m;
    public final View n;
    public final View o;
    public final View p;
    public final View q;
    public final View r;
    public final View s;
    public final View t;
    public final View u;

    /** Main screen tabs, their backgrounds and the header icon (variant 3). */
    public final View homeTab;
    public final View videoTab;
    public final View audioTab;
    public final View moreTab;
    public final View homeTabBackground;
    public final View videoTabBackground;
    public final View audioTabBackground;
    public final View moreTabBackground;
    public final View homeTabBg;
    public final View videoTabBg;
    public final View audioTabBg;
    public final View moreTabBg;
    public final View iconView;

    /** Audio tab: the search icon, the three sub-tabs and the child fragment container (variant 4). */
    public final View searchIcon;
    public final View tabAll;
    public final View tabFolders;
    public final View tabPlaylists;
    public final View fragmentContainer;

    /** Lists (variants 1 and 2): the list and its empty and loading states. */
    public final View recyclerView;
    public final View emptyImage;
    public final View emptyText;
    public final View loadingAnimation;

    /**
     * The variant comes last, after the twenty views b to u.
     */
    public Rg(View b, View c, View d, View e, View f, View g, View h, View i, View j, View k, View l, View m,
              View n, View o, View p, View q, View r, View s, View t, View u, int a) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        // The tabs sit in the slots in a different order from the screen: audio comes from i, home
        // from j, more from k and video from m.
        boolean main = a == 3;
        this.homeTab = main ? j : null;
        this.videoTab = main ? m : null;
        this.audioTab = main ? i : null;
        this.moreTab = main ? k : null;
        this.homeTabBackground = main ? e : null;
        this.videoTabBackground = main ? f : null;
        this.audioTabBackground = main ? g : null;
        this.moreTabBackground = main ? h : null;
        // The Bg names are second references to the same background views, so either name reaches
        // the same object.
        this.homeTabBg = this.homeTabBackground;
        this.videoTabBg = this.videoTabBackground;
        this.audioTabBg = this.audioTabBackground;
        this.moreTabBg = this.moreTabBackground;
        this.iconView = main ? o : null;
        boolean audio = a == 4;
        // The audio tab reuses slots that mean other things on the main screen; for example, g is
        // the audio tab background in variant 3 but the all tab here.
        this.searchIcon = audio ? l : null;
        this.tabAll = audio ? g : null;
        this.tabFolders = audio ? k : null;
        this.tabPlaylists = audio ? j : null;
        this.fragmentContainer = audio ? m : null;
        // The folder list has one view more than the favourite lists (its content frame at h),
        // so its list views sit one letter later.
        this.recyclerView = a == 1 ? n : a == 2 ? o : null;
        // Example: for the favourite list built by b, emptyImage is h, the sixth view found
        // (views[5]), and recyclerView is n, which is views[10].
        this.emptyImage = a == 1 ? h : a == 2 ? i : null;
        this.emptyText = a == 1 ? t : a == 2 ? u : null;
        this.loadingAnimation = a == 1 ? m : a == 2 ? n : null;
    }

    /** The root view. */
    public final View a() {
        // Returns b, the root, typed as View; callers needing a layout type must cast.
        return this.b;
    }

    /**
     * Inflates the favourite list layout and binds its views. Throws NullPointerException naming
     * the first required view that is missing.
     */
    public static Rg b(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the returned root is detached and the
        // caller must attach it, for example with setContentView.
        View view = inflater.inflate(R.layout.activity_favorite, null, false);
        // Order fixes the slot each view lands in. The found views fill slots from c onward in
        // letter order, with the root inserted at j. So views[0] to views[6] go to c through i,
        // and views[7] onward go to k onward.
        int[] ids = {2131362036, 2131362037, 2131362033, 2131362034, 2131362069, 2131362416, 2131362456,
                2131362532, 2131362533, 2131362616, 2131362643, 2131362649, 2131362650, 2131362656,
                2131362855, 2131362856, 2131362879, 2131362889};
        View[] views = new View[ids.length];
        for (int index = 0; index < ids.length; index++) {
            // c_2.n returns null rather than throwing, so absence is turned into an exception here
            // before any slot is filled.
            views[index] = c_2.n(ids[index], view);
            if (views[index] == null) {
                String idName = view.getResources().getResourceName(ids[index]);
                throw new NullPointerException("Missing required view with ID: ".concat(idName));
            }
        }
        // The root also fills the slot after the content layout, as in the folder list layout.
        return new Rg(view, views[0], views[1], views[2], views[3], views[4], views[5], views[6], view,
                views[7], views[8], views[9], views[10], views[11], views[12], views[13], views[14], views[15],
                views[16], views[17], 1);
    }
}
