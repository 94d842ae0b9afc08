/*
 * Gathers many unrelated callbacks in one class, and the int code passed to the constructor picks
 * which branch each interface method runs. Callers therefore create one instance per code wherever
 * a listener is needed. It decodes image bytes and rotates them by their EXIF orientation, ranks
 * codecs by name, and looks up extractor constructors by reflection. It also pads views by window
 * insets and logs update failures. Billing results are handled by writing AppUtils static fields,
 * which are the only state these methods share. Unacknowledged purchases are passed to
 * AppUtils.analytics with a new instance of this class as their callback.
 */
package app.player.ui;

import C0.Z_2;

import O.H0_2;
import O.J0_2;

import app.ads.PurchaseHandler;
import app.media.AppUtils;

import com.android.billingclient.api.Purchase;
import com.applovin.impl.qb;
import com.applovin.impl.ql;
import com.applovin.impl.ur;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.tasks.OnFailureListener;
import com.ralledor.audio.video.player.R;
import com.ralledor.audio.video.player.view.activities.SplashActivity;
import com.ralledor.audio.video.player.view.activities.VideoConverterActivity;
import com.ralledor.audio.video.player.view.activities.VideoFolderListActivity;
import com.ralledor.audio.video.player.view.activities.VideoListConvertedActivity;
import com.ralledor.audio.video.player.view.activities.VideoPlaylistActivity;
import com.ralledor.audio.video.player.view.activities.VideoToAudioConvertedActivity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class CallbackDispatcher implements OnFailureListener, AppLovinSdk.SdkInitializationListener, O.x_2, o2.p_2, o2.b_2,
        o2.o_2, r0.n_2, r0.o_2, r0.d_2, y0.q_2, A0.C_2, I0.n_2, V0.h_2, qb.b_2, o.a_2 {
    /**
     * Branch selector fixed at construction. Each method switches on it, and a code that a method
     * does not list falls to that method's default branch, so an unlisted code never fails but
     * quietly runs the default.
     */
    public final int type;

    /**
     * Casts its argument, so anything other than a com.applovin.impl.adview.b_2 throws
     * ClassCastException before ur.b runs.
     */
    @Override
    public final void a(Object ad) {
        ur.b((com.applovin.impl.adview.b_2) ad);
    }

    /**
     * Does nothing for any type code.
     */
    @Override
    public final void a() {
    }

    public CallbackDispatcher(int typ) {
        this.type = typ;
    }

    /**
     * Decodes the first dataLength bytes, then reads the Orientation tag from the same bytes
     * through a second stream, and returns the decoded bitmap or a rotated copy of it. A failed
     * decode, or an IOException while reading the tag, is rethrown as z0.d_2.
     */
    public static Bitmap decodeRotatedBitmap(int dataLength, byte[] data) throws z0.d_2 {
        int rotationDegrees = 0;

        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, dataLength);
        if (bitmap == null) {
            // The message carries both the array length and the requested length, so a mismatch
            // between them shows up in the error.
            throw new z0.d_2("Could not decode image data with BitmapFactory. (data.length = " + data.length + ", input length = " + dataLength + ")");
        }
        g0.g_2 exifReader;
        // Try-with-resources closes the stream whether or not the reader fails.
        try (InputStream inputStream = new ByteArrayInputStream(data, 0, dataLength)) {
            exifReader = new g0.g_2(inputStream);
        } catch (IOException e) {
            throw new z0.d_2(e);
        }
        g0.c_2 orientTag = exifReader.c("Orientation");
        // Orientation 1 is the EXIF default and is kept when the tag is absent.
        int orientation = 1;
        if (orientTag != null) {
            try {
                orientation = orientTag.e(exifReader.f);
            } catch (NumberFormatException e2) {
                // an unreadable tag leaves the normal orientation
            }
        }
        // clockwise rotation needed for the EXIF orientation
        switch (orientation) {
            case 3:
            case 4:
                rotationDegrees = 180;
                break;
            case 5:
            case 8:
                rotationDegrees = 270;
                break;
            // Worked example: orientation 6 gives 90 degrees, so a 4000x3000 decode comes back as
            // a 3000x4000 bitmap.
            case 6:
            case 7:
                rotationDegrees = 90;
                break;
            // Orientations 1 and 2 and any out-of-range value leave rotationDegrees at 0.
            default:
                break;
        }

        // Only a nonzero rotation allocates a new bitmap; otherwise the decoded bitmap is returned
        // as is.
        if (rotationDegrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotationDegrees);
            // The copy spans the whole source and is built with filtering turned off.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }
        return bitmap;
    }

    /**
     * Handles purchase updates. A nonzero billingResult.a, or a null list, only shows the debug
     * message as a toast. Otherwise, each purchase whose b() is 1 can set AppUtils.isInitialized,
     * and if it is not yet acknowledged it is handed to AppUtils.analytics.a together with its
     * token.
     */
    public static void handlePurchases(o2.i_2 billingResult, List purchases) {
        w6.f_2.p(billingResult, "billingResult");
        if (billingResult.a != 0 || purchases == null) {
            try {
                String debugMsg = billingResult.b;
                w6.f_2.o(debugMsg, "getDebugMessage(...)");
                // An empty debug message shows no toast. Any exception while showing the toast is
                // printed and swallowed, so this callback does not throw from here.
                if (debugMsg.length() != 0) {
                    Toast.makeText(AppUtils.appContext, billingResult.b, 0).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            for (Purchase purchase : (List<Purchase>) purchases) {
                w6.f_2.m(purchase);
                // The context is read for each purchase; when it is null, the resource strings
                // below stay null.
                Context ctx = AppUtils.appContext;
                if (purchase.b() == 1) {
                    Log.d("Sfdjhdf", purchase.a().toString());

                    String purchaseJsonStr = purchase.a().toString();
                    String getString = null;
                    if (ctx != null) {
                        getString = ctx.getString(R.string.donation_noBanner);
                    }
                    w6.f_2.m(getString);
                    // Four resource strings are each checked against the purchase JSON text. Any
                    // check for which K6.h_2.N returns true sets the flag, and a later failed
                    // check never clears it.
                    if (K6.h_2.N(purchaseJsonStr, getString)) {
                        AppUtils.isInitialized = true;
                    }

                    String str = purchase.a().toString();
                    String getString2 = null;
                    if (ctx != null) {
                        getString2 = ctx.getString(R.string.donation_new);
                    }
                    w6.f_2.m(getString2);
                    if (K6.h_2.N(str, getString2)) {
                        AppUtils.isInitialized = true;
                    }

                    str = purchase.a().toString();
                    String getString3 = null;
                    if (ctx != null) {
                        getString3 = ctx.getString(R.string.donation_2_dollar);
                    }
                    w6.f_2.m(getString3);
                    if (K6.h_2.N(str, getString3)) {
                        AppUtils.isInitialized = true;
                    }

                    str = purchase.a().toString();
                    String getString4 = null;
                    if (ctx != null) {
                        getString4 = ctx.getString(R.string.donation_);
                    }
                    w6.f_2.m(getString4);
                    if (K6.h_2.N(str, getString4)) {
                        AppUtils.isInitialized = true;
                    }

                    JSONObject jsonObject = purchase.c;
                    // A missing acknowledged field defaults to true, so only an explicit false
                    // leads to the call below.
                    if (!jsonObject.optBoolean("acknowledged", true)) {
                        // The token key is read first, with purchaseToken as the fallback value.
                        String token = jsonObject.optString("token", jsonObject.optString("purchaseToken"));
                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        o2.a_2 consumeParams = new o2.a_2(0);
                        consumeParams.b = token;
                        // Code 9 appears in none of this class's switches, so the callback takes
                        // the default branch of whichever method is called on it.
                        CallbackDispatcher callback = new CallbackDispatcher(9);
                        o2.d_2 analytics = AppUtils.analytics;
                        w6.f_2.m(analytics);
                        analytics.a(consumeParams, callback);
                    } else {
                        Log.d("TAG_1", "handlePurchase: else ");
                    }
                } else {
                    purchase.b();
                }
            }
        }
    }

    /**
     * Casts to Z_2 and calls a() on its b field; an argument of any other type throws
     * ClassCastException.
     */
    @Override
    public final void accept(Object eventHolderObj) {
        ((Z_2) eventHolderObj).b.a();
    }

    /**
     * Codes 21 to 28 each map to a different com.applovin.impl.sdk.ad.b_2 factory applied to the
     * ql argument; for example, code 23 calls O. Every other code, including 0, uses x.
     */
    @Override
    public final Object apply(Object racksConfigObj) {
        int typ = this.type;
        ql racksConfig = (ql) racksConfigObj;
        switch (typ) {
            case 21:
                return com.applovin.impl.sdk.ad.b_2.H(racksConfig);
            case 22:
                return com.applovin.impl.sdk.ad.b_2.C(racksConfig);
            case 23:
                return com.applovin.impl.sdk.ad.b_2.O(racksConfig);
            case 24:
                return com.applovin.impl.sdk.ad.b_2.R(racksConfig);
            case 25:
                return com.applovin.impl.sdk.ad.b_2.y(racksConfig);
            case 26:
                return com.applovin.impl.sdk.ad.b_2.F(racksConfig);
            case 27:
                return com.applovin.impl.sdk.ad.b_2.I(racksConfig);
            case 28:
                return com.applovin.impl.sdk.ad.b_2.D(racksConfig);
            default:
                return com.applovin.impl.sdk.ad.b_2.x(racksConfig);
        }
    }

    /**
     * Code 3 passes player.n a new v0.m_2 built from a v0.L_2 and the value 1003; every other code
     * calls player.z().
     */
    @Override
    public final void b(Object playerObj) {
        int typ = this.type;
        o0.U_2 player = (o0.U_2) playerObj;
        switch (typ) {
            case 3:
                {
                    int errCode = v0.E_2.j0;
                    v0.L_2 cb = new v0.L_2(1);
                    player.n(new v0.m_2(2, cb, 1003));
                    return;
                }
            default:
                player.z();
                return;
        }
    }

    /**
     * Only casts its argument and does no work for any code; an argument that is not a w0.c_2
     * throws ClassCastException.
     */
    @Override
    public final void c(Object eventContextObj, o0.q_2 evt) {
        w0.c_2 eventContext = (w0.c_2) eventContextObj;
    }

    /**
     * Scores a codec by its name. Under code 11, names starting with OMX.google or c2.android
     * score 1, OMX.MTK.AUDIO.DECODER.RAW scores -1 when r0.D_2.a is below 26, and all others score
     * 0. Every other code scores 1 only for OMX.google names, so c2.android.aac.decoder scores 1
     * under code 11 but 0 otherwise.
     */
    @Override
    public final int d(Object codecInfoObj) {
        int typ = this.type;
        A0.m_2 codecInfo = (A0.m_2) codecInfoObj;
        switch (typ) {
            case 11:
                {
                    Pattern p = A0.D_2.a;
                    String codecName = codecInfo.a;
                    int priority = 0;
                    if (codecName.startsWith("OMX.google") || codecName.startsWith("c2.android")) {
                        priority = 1;
                    } else if (r0.D_2.a < 26 && codecName.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                        priority = -1;
                    }
                    return priority;
                }
            default:
                {
                    Pattern p2 = A0.D_2.a;
                    int priority2 = codecInfo.a.startsWith("OMX.google") ? 1 : 0;
                    return priority2;
                }
        }
    }

    /**
     * Does nothing beyond passing the argument to w6.f_2.p.
     */
    @Override
    public final void e(o2.i_2 billingResult) {
        w6.f_2.p(billingResult, "billingResult");
    }

    /**
     * Code 16 returns FlacExtractor's int constructor only when FlacLibrary.isAvailable() returns
     * TRUE, and null otherwise, so callers must handle null. Any other code returns
     * MidiExtractor's no-argument constructor. A class that cannot be found surfaces as
     * ClassNotFoundException, and asSubclass throws ClassCastException if the class is not an
     * I0.q_2.
     */
    public Constructor g() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        switch (this.type) {
            case 16: {
                int[] dsdHeader = I0.o_2.g;
                // Boolean.TRUE.equals treats a null or non-Boolean result as unavailable.
                if (Boolean.TRUE.equals(
                        Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                                .getMethod("isAvailable").invoke(null))) {
                    return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                            .asSubclass(I0.q_2.class)
                            .getConstructor(Integer.TYPE);
                }
                return null;
            }
            default: {
                int[] dsdHeaders = I0.o_2.g;
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                        .asSubclass(I0.q_2.class)
                        .getConstructor();
            }
        }
    }

    /**
     * Matches each product's c field against AppUtils key strings and stores the matching product
     * in an AppUtils field. Code 10 returns on a null list and swallows every exception. The
     * default branch has no null guard and reads the list's size directly, so a null list fails
     * there.
     */
    public void h(o2.i_2 billingResponseCode, List productDetails) {
        switch (this.type) {
            case 10:
                {
                    try {
                        if (productDetails == null) {
                            Log.d("productList", "null if");
                            return;
                        }
                        if (productDetails.size() > 0) {
                            Log.d("ajdhd", "null k");
                            for (o2.n_2 prod : (List<o2.n_2>) productDetails) {
                                // This chain and the one below are independent, so a single
                                // product can fill one field from each chain. Fields whose key no
                                // product matches keep their earlier values.
                                if (w6.f_2.e(prod.c, AppUtils.languageCode)) {
                                    AppUtils.bannerAd = prod;
                                } else if (w6.f_2.e(prod.c, AppUtils.countryCode)) {
                                    AppUtils.interstitialAd = prod;
                                } else if (w6.f_2.e(prod.c, AppUtils.audioPath)) {
                                    AppUtils.nativeAd = prod;
                                }
                                if (w6.f_2.e(prod.c, AppUtils.playlistName)) {
                                    AppUtils.splashAd = prod;
                                } else if (w6.f_2.e(prod.c, AppUtils.roomName)) {
                                    AppUtils.openAd = prod;
                                } else if (w6.f_2.e(prod.c, AppUtils.folderName)) {
                                    AppUtils.exitAd = prod;
                                }
                            }
                            return;
                        }
                        // Only an empty list clears all six fields.
                        Log.d("ajdhd", "null k");
                        AppUtils.bannerAd = null;
                        AppUtils.interstitialAd = null;
                        AppUtils.nativeAd = null;
                        AppUtils.splashAd = null;
                        AppUtils.openAd = null;
                        AppUtils.exitAd = null;
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
            default:
                // The two checks below are independent, so one product matching both keys fills
                // both fields. An empty list clears both fields.
                w6.f_2.p(billingResponseCode, "billingResult");
                w6.f_2.p(productDetails, "prodDetailsList");
                Log.d("prodDetailsList", String.valueOf(productDetails.size()));
                Log.d("productList except", "here" + productDetails.size());
                if (productDetails.size() > 0) {
                    for (o2.n_2 pd : (List<o2.n_2>) productDetails) {
                        if (w6.f_2.e(pd.c, AppUtils.videoPath)) {
                            AppUtils.rewardedAd = pd;
                        }
                        String src = AppUtils.sourceName;
                        if (w6.f_2.e(pd.c, src)) {
                            AppUtils.premiumAd = pd;
                        }
                    }
                } else {
                    AppUtils.rewardedAd = null;
                    AppUtils.premiumAd = null;
                }
                break;
        }
    }

    /**
     * The list is walked only when billingResultOne.a is 0, and each purchase whose b() is 1 goes
     * to PurchaseHandler.processPurchase with AppUtils.appContext. Code 8 also logs purchases
     * whose b() is neither 1 nor 2; other codes ignore them. A nonzero result does nothing in
     * either branch.
     */
    public void j(o2.i_2 billingResultOne, List purchaseList) {
        switch (this.type) {
            case 8:
                w6.f_2.p(billingResultOne, "billingResult");
                w6.f_2.p(purchaseList, "list");
                if (billingResultOne.a == 0) {
                    for (Purchase purchase : (List<Purchase>) purchaseList) {
                        Log.d("TAG_1", "get_subscription_purchases: " + purchase.b());
                        if (purchase.b() == 1) {
                            Context ctx = AppUtils.appContext;
                            w6.f_2.m(ctx);
                            PurchaseHandler.processPurchase(purchase, ctx);
                            Log.d("TAG_1", "get_subscription_purchases: if" + purchase.b());
                        } else if (purchase.b() != 2) {
                            Log.d("TAG_1", "get_subscription_purchases: else " + purchase.b());
                        }
                    }
                    return;
                }
                break;
            default:
                w6.f_2.p(billingResultOne, "billingResult");
                w6.f_2.p(purchaseList, "list");
                if (billingResultOne.a == 0) {
                    for (Purchase purchase : (List<Purchase>) purchaseList) {
                        Log.d("Pending", String.valueOf(purchase.a()));
                        if (purchase.b() == 1) {
                            Log.d("Pending", "true true");
                            Context ctx2 = AppUtils.appContext;
                            w6.f_2.m(ctx2);
                            PurchaseHandler.processPurchase(purchase, ctx2);
                        } else {
                            purchase.b();
                        }
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Every code does the same thing: it sets the view's padding to the left, top, right and
     * bottom of insets.f(7) and returns insetsParam unchanged. setPadding overwrites all four
     * existing paddings each time it runs.
     */
    @Override
    public final J0_2 o(View viewObj, J0_2 insetsParam) {
        View view = viewObj;
        H0_2 insets = insetsParam.a;
        switch (this.type) {
            case 2:
                {
                    int flgFullscreen = VideoConverterActivity.DEFAULT_MODE;
                    w6.f_2.p(view, "v");
                    H.e_2 i = insets.f(7);
                    w6.f_2.o(i, "getInsets(...)");
                    view.setPadding(i.a, i.b, i.c, i.d);
                    return insetsParam;
                }
            case 3:
                {
                    int spacing = VideoFolderListActivity.DEFAULT_VALUE;
                    w6.f_2.p(view, "v");
                    H.e_2 i = insets.f(7);
                    w6.f_2.o(i, "getInsets(...)");
                    view.setPadding(i.a, i.b, i.c, i.d);
                    return insetsParam;
                }
            case 4:
                {
                    int spacing = VideoListConvertedActivity.DEFAULT_VALUE;
                    w6.f_2.p(view, "v");
                    H.e_2 i = insets.f(7);
                    w6.f_2.o(i, "getInsets(...)");
                    view.setPadding(i.a, i.b, i.c, i.d);
                    return insetsParam;
                }
            case 5:
                {
                    int layoutMode = VideoPlaylistActivity.DEFAULT_POSITION;
                    w6.f_2.p(view, "v");
                    H.e_2 i = insets.f(7);
                    w6.f_2.o(i, "getInsets(...)");
                    view.setPadding(i.a, i.b, i.c, i.d);
                    return insetsParam;
                }
            default:
                {
                    int spacing = VideoToAudioConvertedActivity.DEFAULT_VALUE;
                    w6.f_2.p(view, "v");
                    H.e_2 i = insets.f(7);
                    w6.f_2.o(i, "getInsets(...)");
                    view.setPadding(i.a, i.b, i.c, i.d);
                    return insetsParam;
                }
        }
    }

    /**
     * Only logs the exception's text under the Update Exception tag; no other action follows.
     */
    @Override
    public final void onFailure(Exception error) {
        int BASE_YEAR = SplashActivity.INITIAL_VALUE;
        w6.f_2.p(error, "it");
        String errStr = error.toString();
        Log.d("Update Exception", errStr);
    }

    /**
     * Ignores the configuration and does nothing for any code.
     */
    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration config) {
        int defaultSize = SplashActivity.INITIAL_VALUE;
    }
}
