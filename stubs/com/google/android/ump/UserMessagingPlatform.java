// Stand-in for Google UMP com.google.android.ump.UserMessagingPlatform. The consent state lives here:
// by default consent is obtained (status 3) and ads may be requested. A test may set another state
// with setConsentStatus. No form is ever shown; callbacks arrive on the main thread.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    /** 0 unknown, 1 not required, 2 required, 3 obtained. */
    private static volatile int consentStatus = 3;
    private static volatile boolean canRequestAds = true;

    private UserMessagingPlatform() {
    }

    /** Test hook: the consent status and whether ads may be requested. */
    public static void setConsentStatus(int status, boolean adsAllowed) {
        consentStatus = status;
        canRequestAds = adsAllowed;
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return INFORMATION;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }

    private static final ConsentInformation INFORMATION = new ConsentInformation() {
        @Override
        public int getConsentStatus() {
            return consentStatus;
        }

        @Override
        public boolean canRequestAds() {
            return canRequestAds;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            // Always reports success, never calls onFailure and ignores the request parameters,
            // unlike the real UMP SDK, which calls the failure listener when the consent
            // information cannot be updated.
            new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
        }
    };
}
