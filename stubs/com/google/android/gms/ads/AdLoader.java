// Stand-in for Google Mobile Ads com.google.android.gms.ads.AdLoader (native ad requests).
// Nothing is fetched: every request ends in onAdFailedToLoad with "No fill" on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adcallbacks.AdCallback;
import adcallbacks.AdShowError;
import nativeads.ResultListener;

public final class AdLoader {
    private final AdCallback adListener;

    AdLoader(AdCallback adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        final AdCallback listener = adListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(new AdShowError(3, "No fill.")));
        }
    }

    public static final class Builder {
        private AdCallback adListener;

        public Builder(Context context, String adUnitId) {
        }

        /**
         * The listener is dropped, unlike the SDK's builder, which keeps it and hands each loaded
         * native ad to it; here no ad ever arrives.
         */
        public Builder forNativeAd(ResultListener listener) {
            return this;
        }

        public Builder withAdListener(AdCallback listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adListener);
        }
    }
}
