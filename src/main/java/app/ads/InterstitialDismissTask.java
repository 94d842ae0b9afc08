/*
 * Runnable that closes a loading dialog and then shows the pending interstitial. It dismisses the
 * Dialog held in the ObjectRef, then attaches an InterstitialCallback built from its stored
 * arguments to PurchaseHandler.interstitialAd and calls show with the host activity. That callback
 * later forwards the same arguments to PurchaseHandler.onInterstitialClosed on dismissal or
 * failure.
 */
package app.ads;

import kotlin.jvm.internal.Ref.ObjectRef;

import android.app.Activity;
import android.app.Dialog;
import android.os.RemoteException;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.ads.za;

import interstitial.LoadedInterstitial;
import adclient.RemoteInterstitialCallbacks;
import adclient.RemoteFullScreenCallback;
import adlog.AdLog;

public final class InterstitialDismissTask implements Runnable {
    public final AppCompatActivity context;
    /**
     * The element is cast to Dialog and read only when run executes, so it holds whatever dialog
     * was assigned by then.
     */
    public final ObjectRef dialog;
    public final String finishText;
    public final Activity activity;
    public final String value1;
    public final String value2;
    public final String value1Detail;
    public final String value2Detail;

    public InterstitialDismissTask(AppCompatActivity context, ObjectRef dialog, String finishText, Activity activity, String value1, String value2, String value1Detail, String value2Detail) {
        this.context = context;
        this.dialog = dialog;
        this.finishText = finishText;
        this.activity = activity;
        this.value1 = value1;
        this.value2 = value2;
        this.value1Detail = value1Detail;
        this.value2Detail = value2Detail;
    }

    @Override
    public final void run() {
        AppCompatActivity hostActivity = this.context;
        ObjectRef dialogRef = this.dialog;
        String maxSdkVer = this.finishText;
        Activity jvm = this.activity;
        String noMaxError = this.value1;
        String isAmazonTest = this.value2;
        String videoLength = this.value1Detail;
        String detail2 = this.value2Detail;
        // Dismissal is skipped when the host is finishing or the dialog is already hidden. If the
        // host is not finishing, the element must be non-null or isShowing throws.
        if (!hostActivity.isFinishing() && ((Dialog) dialogRef.element).isShowing()) {
            Dialog loadingDialog = (Dialog) dialogRef.element;
            loadingDialog.dismiss();
        }

        LoadedInterstitial ad = PurchaseHandler.interstitialAd;
        if (ad != null) {
            InterstitialCallback callback = new InterstitialCallback(jvm, hostActivity, maxSdkVer, noMaxError, isAmazonTest, videoLength, detail2);
            // The cast assumes this concrete ad class; any other LoadedInterstitial implementation
            // throws ClassCastException here.
            za adImpl = (za) ad;

            try {
                RemoteInterstitialCallbacks remoteCallbacks = adImpl.c;
                // If the remote callbacks object is null, no callback is attached, but the ad is
                // still shown below.
                if (remoteCallbacks != null) {
                    RemoteFullScreenCallback wrapper = new RemoteFullScreenCallback(callback);
                    remoteCallbacks.setFullScreenCallback(wrapper);
                }
            } catch (RemoteException e) {
                // A RemoteException is only logged, and the show is still attempted.
                AdLog.log("#007 Could not call remote method.", e);
            }
        }

        // The static field is read again, and the ad is shown only if it is still non-null.
        ad = PurchaseHandler.interstitialAd;
        if (ad != null) {
            ad.show(hostActivity);
        }

    }
}
