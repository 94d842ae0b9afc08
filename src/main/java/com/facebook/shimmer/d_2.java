/*
 * Wraps a finished Shimmer as a new instance by copying every setting field by field.
 */
package com.facebook.shimmer;

/**
 * Shrunk name of Shimmer, the built settings a ShimmerFrameLayout takes. It is a Shimmer holding
 * the settings of the one the real builder built.
 */
public final class d_2 extends Shimmer {
    public d_2(Shimmer built) {
        direction = built.direction;
        highlightColor = built.highlightColor;
        baseColor = built.baseColor;
        shape = built.shape;
        fixedWidth = built.fixedWidth;
        fixedHeight = built.fixedHeight;
        widthRatio = built.widthRatio;
        heightRatio = built.heightRatio;
        intensity = built.intensity;
        dropoff = built.dropoff;
        tilt = built.tilt;
        clipToChildren = built.clipToChildren;
        autoStart = built.autoStart;
        alphaShimmer = built.alphaShimmer;
        repeatCount = built.repeatCount;
        repeatMode = built.repeatMode;
        animationDuration = built.animationDuration;
        repeatDelay = built.repeatDelay;
        // The color and position arrays are derived values and are not copied. These two calls
        // recompute them from the copied colors, intensity and dropoff; without them the copy
        // would draw with its default arrays.
        updateColors();
        updatePositions();
    }
}
