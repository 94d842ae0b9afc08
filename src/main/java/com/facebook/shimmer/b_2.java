/*
 * Fluent wrapper in which every setter mutates one shared AlphaHighlightBuilder, so calling g
 * twice builds from the same accumulated settings.
 */
package com.facebook.shimmer;

/**
 * Shrunk name of Shimmer.AlphaHighlightBuilder: q setDuration, p setBaseAlpha, r setHighlightAlpha,
 * s setDropoff, g build.
 */
public final class b_2 {
    public final Shimmer.AlphaHighlightBuilder builder = new Shimmer.AlphaHighlightBuilder();

    public final b_2 q(long millis) {
        builder.setDuration(millis);
        return this;
    }

    public final b_2 p(float alpha) {
        builder.setBaseAlpha(alpha);
        return this;
    }

    public final b_2 r(float alpha) {
        builder.setHighlightAlpha(alpha);
        return this;
    }

    public final b_2 s(float dropoff) {
        builder.setDropoff(dropoff);
        return this;
    }

    public final d_2 g() {
        // The built Shimmer is copied into a d_2, so setter calls made after g do not change a d_2
        // already returned.
        return new d_2(builder.build());
    }
}
