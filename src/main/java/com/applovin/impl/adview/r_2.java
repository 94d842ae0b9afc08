/*
 * Touch listener giving a quick scale-down press feedback; it keeps no per-touch state, so one
 * instance can serve several views.
 */
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.view.View;

/**
 * Press effect for the app's large buttons (onboarding next, splash start, the audio and video
 * tab buttons; kind tells which): the view shrinks a little while pressed and springs back on
 * release. The touch is not consumed, so the click still fires.
 */
public final class r_2 implements View.OnTouchListener {
    public final int kind;

    public r_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Scales to 95% over 100 ms; a new animate() call on the same properties replaces
                // the running one, so a fast tap reverses cleanly.
                view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100L).start();
                break;
            case MotionEvent.ACTION_UP:
            // Cancel also restores the size, for example when a scrolling parent takes over the
            // gesture; otherwise the view would stay shrunk.
            case MotionEvent.ACTION_CANCEL:
                view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L).start();
                break;
            default:
                break;
        }
        return false;
    }
}
