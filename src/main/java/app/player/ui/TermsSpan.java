/*
 * Makes a range of text a link that opens a fixed terms web page through an ACTION_VIEW intent,
 * drawn without underline in a resolved color.
 */
package app.player.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.compat.ColorResolver;
import com.ralledor.audio.video.player.view.activities.InAppActivity;

public final class TermsSpan
extends ClickableSpan {
    public final InAppActivity activity;

    public TermsSpan(InAppActivity inAppActivity) {
        this.activity = inAppActivity;
    }

    @Override
    public final void onClick(View view) {
        // Starts the intent from the clicked view's context rather than from the stored activity.
        view.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://publisher.example/2024/12/terms-of-services-for-subscriptions.html")));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // super applies the default link color and underline first, and the two calls after it
        // override both.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
        textPaint.setColor(ColorResolver.getColor(this.activity, 2131100491));
    }
}
