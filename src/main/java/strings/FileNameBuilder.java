/*
 * Static string and view helpers. build, join and concat append two parts to a StringBuilder the
 * caller supplies and return the builder's whole content, so any text already in it stays at the
 * front. The three-string concat joins its parts directly. combineHash computes one step of an
 * accumulated hash. The last two set a view's background tint or its drawable.
 */
package strings;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * String concatenation helpers the shrinker outlined; callers build file names and labels with
 * them. One class serves the callers that import it from names, naming, app.format, app.strings,
 * files, text, app.util and ui (the ad views' background helpers) too.
 */
public final class FileNameBuilder {

    private FileNameBuilder() {
    }

    /** Appends both parts to the builder and returns its text. */
    public static String build(StringBuilder builder, String first, String second) {
        // Example: a builder already holding "a/", with first "b" and second ".mp4", returns
        // "a/b.mp4", and the builder still holds that text afterwards.
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** Same as build. */
    public static String join(StringBuilder builder, String first, String second) {
        return build(builder, first, second);
    }

    /** Same as build. */
    public static String concat(StringBuilder builder, String first, String second) {
        return build(builder, first, second);
    }

    /** The three parts joined in order. */
    public static String concat(String first, String second, String third) {
        // A null part turns into the text "null", as Java string concatenation does.
        return first + second + third;
    }

    /** One step of a data class hashCode: (text's hash + accumulated) times the multiplier. */
    public static int combineHash(String text, int accumulated, int multiplier) {
        // Example: a text hash of 7, accumulated 3 and multiplier 31 give (7+3)*31 = 310. Large
        // values wrap around silently, as int arithmetic does.
        return (text.hashCode() + accumulated) * multiplier;
    }

    /** Tints the view's background with the parsed colour (label names the checked expression). */
    public static void tintWithColor(String color, String label, View view) {
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot parse,
        // before the view is touched.
        ColorStateList valueOf = ColorStateList.valueOf(Color.parseColor(color));
        // Throws NullPointerException, with label in its message, if valueOf is null.
        Intrinsics.checkNotNullExpressionValue(valueOf, label);
        view.setBackgroundTintList(valueOf);
    }

    /** Sets the drawable with this id as the view's background. */
    public static void setBackgroundDrawable(Activity activity, int drawableId, View view) {
        // Resources.getDrawable throws Resources.NotFoundException when no drawable has this id.
        view.setBackground(activity.getResources().getDrawable(drawableId));
    }
}
