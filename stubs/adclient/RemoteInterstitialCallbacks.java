// Stand-in for Google Mobile Ads' remote interstitial interface (the binder side of InterstitialAd).
package adclient;

import android.os.RemoteException;

public class RemoteInterstitialCallbacks {
    public RemoteFullScreenCallback fullScreenCallback;

    public void setFullScreenCallback(RemoteFullScreenCallback callback) throws RemoteException {
        this.fullScreenCallback = callback;
    }
}
