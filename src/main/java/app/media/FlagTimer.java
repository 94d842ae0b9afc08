/*
 * Runs a CountDownTimer that ticks once a second; mode 0 drives AppUtils.isAudioTimerDone and
 * every other mode isVideoTimerDone, which stays false while ticking and turns true on finish.
 */
package app.media;

import android.os.CountDownTimer;

import androidx.lifecycle.s_2;

public final class FlagTimer extends CountDownTimer implements s_2 {
    public final int mode;

    public FlagTimer(long millisInFuture, int mode) {
        super(millisInFuture, 1000L);
        this.mode = mode;
    }

    @Override
    public final void onFinish() {
        switch (this.mode) {
            case 0:
                AppUtils.isAudioTimerDone = true;
                break;
            default:
                AppUtils.isVideoTimerDone = true;
                break;
        }
    }

    @Override
    public final void onTick(long j) {
        switch (this.mode) {
            case 0:
                AppUtils.isAudioTimerDone = false;
                break;
            default:
                AppUtils.isVideoTimerDone = false;
                break;
        }
    }
}
