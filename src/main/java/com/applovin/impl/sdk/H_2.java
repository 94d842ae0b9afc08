/*
 * Foreground hook that decides whether to show the interstitial on the current screen. All its
 * inputs are static fields read when run executes, so the decision reflects the state at that
 * moment, not when the task was posted.
 */
package com.applovin.impl.sdk;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.InterstitialAdHelper;
import app.ads.InterstitialState;
import app.media.AppSettings;
import app.media.AppUtils;

import com.ralledor.audio.video.player.view.activities.SplashActivity;

/**
 * Posted by ApplicationClass when the app comes to the foreground: once ad start-up has begun and
 * nothing is purchased, the activity on screen gets the cached full-screen ad, unless it is the
 * splash screen or an ad is already showing.
 */
public final class H_2 implements Runnable {
    public final int kind;

    public H_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        Activity activity = InterstitialState.currentActivity;
        // Any of the three flags stops the attempt; isShowing keeps a second ad from stacking over
        // one already on screen.
        if (AppUtils.isInitialized || !AppSettings.isInitialized || InterstitialState.isShowing) {
            return;
        }
        // The instanceof test also rejects a null currentActivity, and a finishing activity is
        // skipped because it is about to leave the screen.
        if (activity instanceof AppCompatActivity && !(activity instanceof SplashActivity) && !activity.isFinishing()) {
            InterstitialAdHelper.show((AppCompatActivity) activity);
        }
    }
}
