/*
 * Plain holder of the returning-user home screen's views. It does no lookups or checks of its own,
 * so any view may be null if the caller passes null.
 */
package com.google.android.gms.internal.ads;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;

/**
 * The returning-user home screen's view binding, under its shrunk name. a is the root; the other
 * fields are the views in the order the screen passes them.
 */
public final class Ek {

    public final RelativeLayout a;
    /** Label text. */
    public final TextView b;
    /** The MP3 button. */
    public final LinearLayout c;
    /** The videos button. */
    public final LinearLayout d;
    /** The watch button. */
    public final LinearLayout e;
    /** The root again, as the layout's main container. */
    public final RelativeLayout f;
    /** Native ad container. */
    public final FrameLayout g;
    public final RecyclerView h;
    /** The trending carousel. */
    public final CarouselRecyclerview i;
    /** The video shown while the carousel is empty. */
    public final RelativeLayout j;
    public final ShimmerFrameLayout k;
    /** The trending title. */
    public final TextView l;
    public final TextView m;
    public final ImageView n;
    public final PlayerView o;
    /** The carousel (i) and its title (l), as the fade tasks read them. */
    public final CarouselRecyclerview carouselView;
    public final TextView messageText;

    /**
     * Arguments are stored in declaration order; the two named aliases are filled from i and l
     * rather than taking parameters of their own.
     */
    public Ek(RelativeLayout a, TextView b, LinearLayout c, LinearLayout d, LinearLayout e, RelativeLayout f,
              FrameLayout g, RecyclerView h, CarouselRecyclerview i, RelativeLayout j, ShimmerFrameLayout k,
              TextView l, TextView m, ImageView n, PlayerView o) {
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
        // carouselView and messageText are the same objects as i and l, not separate views, so a
        // visibility or alpha change through either name shows on the same view.
        this.carouselView = i;
        this.messageText = l;
    }
}
