/*
 * One object serves two splash-screen success callbacks, and the callback that fires decides what
 * target is cast to. onConsentInfoUpdateSuccess casts target to SplashActivity and asks the User
 * Messaging Platform to load and show the consent form only if it is required, reporting back
 * through a ConsentFormListener. onSuccess casts target to UpdateInfoHandler and hands it the
 * result unchanged. An instance registered for the callback that does not match its target fails
 * with ClassCastException.
 */
package taskcallbacks;

import app.player.ui.ConsentFormListener;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.ralledor.audio.video.player.view.activities.SplashActivity;

import updateflow.UpdateInfoHandler;

/**
 * Splash-screen success callbacks chosen by kind: 17 answers the consent info update by showing
 * the consent form when it is required (target is the SplashActivity); 18 passes the in-app update
 * info to the UpdateInfoHandler held in target.
 */
public final class ListenerAdapter implements OnSuccessListener<Object>, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Object target;
    public final int kind;

    public ListenerAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        SplashActivity activity = (SplashActivity) this.target;
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentFormListener(activity));
    }

    @Override
    public final void onSuccess(Object result) {
        ((UpdateInfoHandler) this.target).onUpdateInfo(result);
    }
}
