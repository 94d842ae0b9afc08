// Stand-in for Google Mobile Ads' VideoController under its shrunk setter name.
package advideo;

import adcallbacks.AdCallback;
import com.google.android.gms.ads.VideoController;

public class AdVideoController extends VideoController {
    public void setLifecycleCallbacks(AdCallback callbacks) {
        setVideoLifecycleCallbacks(callbacks);
    }
}
