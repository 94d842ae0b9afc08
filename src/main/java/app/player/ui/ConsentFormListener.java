/*
 * Handles the end of a consent form shown from SplashActivity. Once the form is dismissed, it
 * reads that activity's consentInformation. When the status is 3 or 1, it stores that status in
 * the activity's preferences, and it calls initAds on the activity only when canRequestAds reports
 * true. All state lives on the activity, and this listener holds only the reference passed to its
 * constructor, so consentInformation must be assigned on the activity before the form can be
 * dismissed.
 */
package app.player.ui;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.ralledor.audio.video.player.view.activities.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {
    public final SplashActivity activity;

    public ConsentFormListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    /**
     * Every read of consentInformation below is guarded the same way: a null value throws
     * UninitializedPropertyAccessException naming the property, so the method stops at the first
     * unset read. The status is read again at each step rather than kept in a local.
     */
    @Override
    public final void onConsentFormDismissed(FormError formError) {
        int i = SplashActivity.INITIAL_VALUE;
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        ConsentInformation consentInformation = splashActivity.consentInformation;
        if (consentInformation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        Log.d("Sdjddjhdjh", String.valueOf(consentInformation.getConsentStatus()));
        ConsentInformation consentInformation2 = splashActivity.consentInformation;
        if (consentInformation2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // Status 3 and status 1 take the same path: the status is written as a decimal string
        // under the key "value", so status 3 is stored as "3". Any other status leaves the stored
        // value as it was.
        if (Integer.valueOf(consentInformation2.getConsentStatus()).equals(3)) {
            SharedPreferences sharedPreferences = splashActivity.preferences;
            // A null preferences, editor or editor result skips the write with no error. apply
            // queues the write without blocking this callback.
            if (sharedPreferences != null) {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                if (edit != null) {
                    ConsentInformation consentInformation3 = splashActivity.consentInformation;
                    if (consentInformation3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                        throw null;
                    }
                    SharedPreferences.Editor putString = edit.putString("value", String.valueOf(consentInformation3.getConsentStatus()));
                    if (putString != null) {
                        putString.apply();
                    }
                }
            }
        } else {
            ConsentInformation consentInformation4 = splashActivity.consentInformation;
            if (consentInformation4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                throw null;
            }
            if (Integer.valueOf(consentInformation4.getConsentStatus()).equals(1)) {
                SharedPreferences sharedPreferences2 = splashActivity.preferences;
                if (sharedPreferences2 != null) {
                    SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                    if (edit2 != null) {
                        ConsentInformation consentInformation5 = splashActivity.consentInformation;
                        if (consentInformation5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                            throw null;
                        }
                        SharedPreferences.Editor putString2 = edit2.putString("value", String.valueOf(consentInformation5.getConsentStatus()));
                        if (putString2 != null) {
                            putString2.apply();
                        }
                    }
                }
            }
        }
        ConsentInformation consentInformation6 = splashActivity.consentInformation;
        if (consentInformation6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        Log.d("adjhssad", String.valueOf(consentInformation6.getConsentStatus()));
        ConsentInformation consentInformation7 = splashActivity.consentInformation;
        if (consentInformation7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // This check is separate from the status branches above. initAds runs whenever
        // canRequestAds is true, with the activity passed as its own argument; otherwise only a
        // log line is written.
        if (consentInformation7.canRequestAds()) {
            Log.d("Sdjdjhdjh", "start consent");
            splashActivity.initAds(splashActivity);
            Log.d("adjhad", "accepted");
            return;
        }
        Log.d("Sdjdjhdjh", "rej consent");
    }
}
