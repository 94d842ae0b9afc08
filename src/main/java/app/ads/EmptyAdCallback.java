/*
 * An ad callback that ignores the ad-loaded notification.
 */
package app.ads;

import adcallbacks.AdCallback;

public final class EmptyAdCallback extends AdCallback {
    @Override
    public final void onAdLoaded() {
    }
}
