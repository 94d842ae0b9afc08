/*
 * Draws its text range in one resolved color with a 5-pixel bar of the same color along the bottom
 * of the line. It also reports the measured text width as its size, so layout reserves room for
 * the text itself.
 */
package app.player.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import app.compat.ColorResolver;
import com.ralledor.audio.video.player.view.activities.InAppActivity;

public final class HighlightSpan
        extends ReplacementSpan {
    public final InAppActivity activity;

    public HighlightSpan(InAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start,
                           int end, float x, int top, int y, int bottom,
                           Paint paint) {

        // Resolved on every draw; the bar and the text use the same color resource.
        int color = ColorResolver.getColor(
                activity, 2131100491);

        // Sets the color on the Paint passed in, so it is still on that Paint after draw returns.
        paint.setColor(color);

        // 5px bar along the bottom edge under the text
        canvas.drawRect(
                x,
                (float) (bottom - 5),
                x + paint.measureText(text, start, end),
                (float) bottom,
                paint);

        color = ColorResolver.getColor(
                activity, 2131100491);

        paint.setColor(color);

        // Text is drawn after the bar at baseline y, so any glyph parts reaching within 5 pixels
        // of bottom are painted over the bar.
        canvas.drawText(
                text,
                start,
                end,
                x,
                (float) y,
                paint);
    }

    @Override
    public final int getSize(Paint paint,
                             CharSequence charSequence,
                             int start, int end,
                             Paint.FontMetricsInt fontMetricsInt) {

        // Truncates the float width, so 42.7 becomes 42, while draw uses the full 42.7 for the
        // bar; fontMetricsInt is left unchanged.
        return (int) paint.measureText(
                charSequence,
                start,
                end);
    }
}
