/*
 * Bundles several unrelated callbacks into one class, and an integer mode fixed at construction
 * picks the behavior inside each interface method. One instance can act as a Play services task
 * continuation, a payload-to-bytes transformer, an event handler, a window-insets listener and a
 * consent-update failure listener. The mode values that matter differ by method: 3 in the task
 * continuation, 2 in the transformer, 0 in the event handler and 8 to 27 in the insets listener.
 * Any other value falls to that switch's default branch. The final mode field is the only state,
 * so calls may come in any order and an instance can be reused.
 */
package app.callback;

import registry.AdsConfig;
import registry.ProtoRegistry;

import remoteconfig.RemoteConfigResult;

import insets.Listener;
import insets.WindowInsetsCompat2;
import insets.WindowInsetsImpl;

import graphics.EdgeInsets;

import android.util.Log;
import android.view.View;

import checks.NullChecks;

import com.google.android.gms.internal.ads.GE;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.ralledor.audio.video.player.view.activities.AudioFolderListActivity;
import com.ralledor.audio.video.player.view.activities.AudioPlaylistActivity;
import com.ralledor.audio.video.player.view.activities.CategoryTrendingVideoActivity;
import com.ralledor.audio.video.player.view.activities.EqualizerActivity;
import com.ralledor.audio.video.player.view.activities.FavoriteAudioActivity;
import com.ralledor.audio.video.player.view.activities.FavoriteTrendingVideosActivity;
import com.ralledor.audio.video.player.view.activities.FavoriteVideoActivity;
import com.ralledor.audio.video.player.view.activities.InAppActivity;
import com.ralledor.audio.video.player.view.activities.LanguagesActivity;
import com.ralledor.audio.video.player.view.activities.MainActivity;
import com.ralledor.audio.video.player.view.activities.NoInternetActivity;
import com.ralledor.audio.video.player.view.activities.RecentlyAddedAudioActivity;
import com.ralledor.audio.video.player.view.activities.RecentlyAddedVideoActivity;
import com.ralledor.audio.video.player.view.activities.RecentlyAudioPlayActivity;
import com.ralledor.audio.video.player.view.activities.RecentlyVideoPlayActivity;
import com.ralledor.audio.video.player.view.activities.ReturningHomeActivity;
import com.ralledor.audio.video.player.view.activities.SelectAudioActivity;
import com.ralledor.audio.video.player.view.activities.SelectFolderAudioActivity;
import com.ralledor.audio.video.player.view.activities.SelectFolderVideosActivity;
import com.ralledor.audio.video.player.view.activities.SelectVideoActivity;
import com.ralledor.audio.video.player.view.activities.SplashActivity;

import handlers.ResultHandler;

import ranges.ValueRange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;

import payload.ConfigPayload;

import app.gallery.LanguageAdapter;

import transport.PayloadTransformer;

import presenter.Presenter;

import events.EventListener;
import events.EventSource;

import messages.Message;

import codec.ConfigCodec;

public final class ModeCallback implements ResultHandler, Continuation, SuccessContinuation, Listener, ConsentInformation.OnConsentInfoUpdateFailureListener, PayloadTransformer {
    /**
     * Selects the branch in every switch below. It is final, so an instance's behavior cannot
     * change after construction, and a different behavior needs a new instance.
     */
    public final int mode;

    public ModeCallback(int i) {
        this.mode = i;
    }

    /**
     * Keeps only the mode, just as the one-argument constructor does. The event source, adapter
     * and presenter are neither stored nor read, so passing null for them changes nothing here.
     */
    public ModeCallback(EventSource eventSource, LanguageAdapter languageAdapter, Presenter presenter, int i) {
        this.mode = i;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Returns a boxed Integer whatever the task's outcome: mode 3 yields 403, and every other
        // mode, such as 0 or 8, yields -1. The task argument is never read, so a failed or
        // cancelled task gives the same value as a successful one.
        switch (this.mode) {
            default:
                Object adsConfig = AdsConfig.instance;
                return Integer.valueOf(-1);
            case 3:
                Object adsConfig2 = AdsConfig.instance;
                return Integer.valueOf(403);
        }
    }

    @Override
    public Object apply(Object obj) {
        // Turns a payload into bytes: mode 2 expects a ConfigPayload and every other mode expects
        // a Message. An argument of the wrong type throws ClassCastException at the cast, before
        // any bytes are produced.
        switch (this.mode) {
            case 2:
                ConfigPayload configPayload = (ConfigPayload) obj;
                // Calling getClass() here and on the next branch's references only makes a null
                // reference throw NullPointerException before any conversion starts.
                ConfigCodec.instance.getClass();
                // The JSON text is turned into bytes with an explicit UTF-8 charset, so the output
                // does not depend on the device's default encoding.
                return JsonCodec.instance.encode(configPayload).getBytes(Charset.forName("UTF-8"));
            default:
                Message message = (Message) obj;
                message.getClass();
                GE ge = ProtoRegistry.encoder;
                ge.getClass();
                // The stream grows as data is written to it, so no size has to be known in
                // advance.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    ge.f(message, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                // The array holds whatever ge.f wrote into the stream. If that call throws
                // IOException, the exception is dropped and the bytes written before it are
                // returned, which may be an empty array.
                return byteArrayOutputStream.toByteArray();
        }
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        // The cast throws ClassCastException for any other result type, while a null result passes
        // it. The result is then ignored: the chained task completes at once with a null value, so
        // later steps learn only that this step succeeded.
        RemoteConfigResult result = (RemoteConfigResult) obj;
        return Tasks.forResult(null);
    }

    @Override
    public void handle(Object obj) {
        int i = this.mode;
        // A non-EventListener argument throws ClassCastException here, before the mode is looked
        // at.
        EventListener eventListener = (EventListener) obj;
        // Both branches do the same thing: they throw NullPointerException for a null listener and
        // otherwise return without calling it, so mode 0 and every other mode behave alike.
        switch (i) {
            case 0:
                eventListener.getClass();
                return;
            default:
                eventListener.getClass();
                return;
        }
    }

    // Each branch reads its activity's static field, then pads the view by the insets.
    @Override // insets.Listener
    public WindowInsetsCompat2 onApplyInsets(View view, WindowInsetsCompat2 insets) {
        // The impl is read once before the switch and used by whichever branch runs. Every branch
        // asks it for inset type 7 and applies the result the same way.
        WindowInsetsImpl windowInsets = insets.impl;
        // Modes 8 to 27 each have their own case, and every other mode, including 0 to 7, lands in
        // the default. All 21 paths end in the same padding step, so the mode changes only which
        // static field is read first.
        switch (this.mode) {
            case 8:
                int value = AudioFolderListActivity.DEFAULT_POSITION;
                NullChecks.checkParameter(view, "v");
                EdgeInsets insets2 = windowInsets.getInsets(7);
                NullChecks.checkExpressionValue(insets2, "getInsets(...)");
                // setPadding overwrites the view's existing padding on all four sides rather than
                // adding to it. For insets of left 0, top 63, right 0 and bottom 126, the view
                // ends with exactly those paddings, and a later call with new insets replaces them
                // again.
                view.setPadding(insets2.left, insets2.top, insets2.right, insets2.bottom);
                // Every branch returns the same insets object it received, not a modified copy.
                return insets;
            case 9:
                int value2 = AudioPlaylistActivity.DEFAULT_INDEX;
                NullChecks.checkParameter(view, "v");
                EdgeInsets insets3 = windowInsets.getInsets(7);
                NullChecks.checkExpressionValue(insets3, "getInsets(...)");
                view.setPadding(insets3.left, insets3.top, insets3.right, insets3.bottom);
                return insets;
            case 10:
                int value3 = CategoryTrendingVideoActivity.DEFAULT_INDEX;
                NullChecks.checkParameter(view, "v");
                EdgeInsets insets4 = windowInsets.getInsets(7);
                NullChecks.checkExpressionValue(insets4, "getInsets(...)");
                view.setPadding(insets4.left, insets4.top, insets4.right, insets4.bottom);
                return insets;
            case 11:
                int value4 = EqualizerActivity.defaultIndex;
                NullChecks.checkParameter(view, "v");
                EdgeInsets insets5 = windowInsets.getInsets(7);
                NullChecks.checkExpressionValue(insets5, "getInsets(...)");
                view.setPadding(insets5.left, insets5.top, insets5.right, insets5.bottom);
                return insets;
            case 12:
                int value5 = FavoriteAudioActivity.defaultIndex;
                NullChecks.checkParameter(view, "v");
                EdgeInsets insets6 = windowInsets.getInsets(7);
                NullChecks.checkExpressionValue(insets6, "getInsets(...)");
                view.setPadding(insets6.left, insets6.top, insets6.right, insets6.bottom);
                return insets;
            case 13:
                // Unlike the neighboring cases, this branch reads a list rather than an int; the
                // padding that follows is identical.
                ArrayList arrayList = FavoriteTrendingVideosActivity.trendingList;
                NullChecks.checkParameter(view, "v");
                EdgeInsets insets7 = windowInsets.getInsets(7);
                NullChecks.checkExpressionValue(insets7, "getInsets(...)");
                view.setPadding(insets7.left, insets7.top, insets7.right, insets7.bottom);
                return insets;
            case 14:
                int value6 = FavoriteVideoActivity.defaultIndex;
                NullChecks.checkParameter(view, "v");
                EdgeInsets insets8 = windowInsets.getInsets(7);
                NullChecks.checkExpressionValue(insets8, "getInsets(...)");
                view.setPadding(insets8.left, insets8.top, insets8.right, insets8.bottom);
                return insets;
            case 15:
                int value7 = InAppActivity.defaultIndex;
                NullChecks.checkParameter(view, "v");
                EdgeInsets insets9 = windowInsets.getInsets(7);
                NullChecks.checkExpressionValue(insets9, "getInsets(...)");
                view.setPadding(insets9.left, insets9.top, insets9.right, insets9.bottom);
                return insets;
            case 16:
                int value8 = LanguagesActivity.index;
                NullChecks.checkParameter(view, "v");
                EdgeInsets insets10 = windowInsets.getInsets(7);
                NullChecks.checkExpressionValue(insets10, "getInsets(...)");
                view.setPadding(insets10.left, insets10.top, insets10.right, insets10.bottom);
                return insets;
            case 17:
                // This branch reads a ValueRange instead of an int, and the padding steps after it
                // match every other case.
                ValueRange range = MainActivity.zeroRange;
                NullChecks.checkParameter(view, "v");
                EdgeInsets insets11 = windowInsets.getInsets(7);
                NullChecks.checkExpressionValue(insets11, "getInsets(...)");
                view.setPadding(insets11.left, insets11.top, insets11.right, insets11.bottom);
                return insets;
            case 18:
                int value9 = NoInternetActivity.defaultValue;
                NullChecks.checkParameter(view, "v");
                EdgeInsets insets12 = windowInsets.getInsets(7);
                NullChecks.checkExpressionValue(insets12, "getInsets(...)");
                view.setPadding(insets12.left, insets12.top, insets12.right, insets12.bottom);
                return insets;
            case 19:
                int value10 = RecentlyAddedAudioActivity.DEFAULT_POSITION;
                NullChecks.checkParameter(view, "v");
                EdgeInsets insets13 = windowInsets.getInsets(7);
                NullChecks.checkExpressionValue(insets13, "getInsets(...)");
                view.setPadding(insets13.left, insets13.top, insets13.right, insets13.bottom);
                return insets;
            case 20:
                int value11 = RecentlyAddedVideoActivity.defaultIndex;
                NullChecks.checkParameter(view, "v");
                EdgeInsets insets14 = windowInsets.getInsets(7);
                NullChecks.checkExpressionValue(insets14, "getInsets(...)");
                view.setPadding(insets14.left, insets14.top, insets14.right, insets14.bottom);
                return insets;
            case 21:
                int value12 = RecentlyAudioPlayActivity.defaultIndex;
                NullChecks.checkParameter(view, "v");
                EdgeInsets insets15 = windowInsets.getInsets(7);
                NullChecks.checkExpressionValue(insets15, "getInsets(...)");
                view.setPadding(insets15.left, insets15.top, insets15.right, insets15.bottom);
                return insets;
            case 22:
                int value13 = RecentlyVideoPlayActivity.INITIAL_INDEX;
                NullChecks.checkParameter(view, "v");
                EdgeInsets insets16 = windowInsets.getInsets(7);
                NullChecks.checkExpressionValue(insets16, "getInsets(...)");
                view.setPadding(insets16.left, insets16.top, insets16.right, insets16.bottom);
                return insets;
            case 23:
                int value14 = ReturningHomeActivity.defaultPosition;
                NullChecks.checkParameter(view, "v");
                EdgeInsets insets17 = windowInsets.getInsets(7);
                NullChecks.checkExpressionValue(insets17, "getInsets(...)");
                view.setPadding(insets17.left, insets17.top, insets17.right, insets17.bottom);
                return insets;
            case 24:
                int value15 = SelectAudioActivity.DEFAULT_INDEX;
                NullChecks.checkParameter(view, "v");
                EdgeInsets insets18 = windowInsets.getInsets(7);
                NullChecks.checkExpressionValue(insets18, "getInsets(...)");
                view.setPadding(insets18.left, insets18.top, insets18.right, insets18.bottom);
                return insets;
            case 25:
                int value16 = SelectFolderAudioActivity.DEFAULT_MODE;
                NullChecks.checkParameter(view, "v");
                EdgeInsets insets19 = windowInsets.getInsets(7);
                NullChecks.checkExpressionValue(insets19, "getInsets(...)");
                view.setPadding(insets19.left, insets19.top, insets19.right, insets19.bottom);
                return insets;
            case 26:
                int value17 = SelectFolderVideosActivity.DEFAULT_MODE;
                NullChecks.checkParameter(view, "v");
                EdgeInsets insets20 = windowInsets.getInsets(7);
                NullChecks.checkExpressionValue(insets20, "getInsets(...)");
                view.setPadding(insets20.left, insets20.top, insets20.right, insets20.bottom);
                return insets;
            case 27:
                int value18 = SelectVideoActivity.DEFAULT_SORT;
                NullChecks.checkParameter(view, "v");
                EdgeInsets insets21 = windowInsets.getInsets(7);
                NullChecks.checkExpressionValue(insets21, "getInsets(...)");
                view.setPadding(insets21.left, insets21.top, insets21.right, insets21.bottom);
                return insets;
            default:
                // Reached by every mode without its own case. An instance built with mode 2 or 3
                // for another role will therefore pad views exactly as the numbered cases do.
                int value19 = SplashActivity.INITIAL_VALUE;
                NullChecks.checkParameter(view, "v");
                EdgeInsets insets22 = windowInsets.getInsets(7);
                NullChecks.checkExpressionValue(insets22, "getInsets(...)");
                view.setPadding(insets22.left, insets22.top, insets22.right, insets22.bottom);
                return insets;
        }
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public void onConsentInfoUpdateFailure(FormError formError) {
        // Ignores the mode, so every instance handles a consent-update failure the same way. Only
        // the numeric error code is logged at debug level, without the error message, and a null
        // formError would throw NullPointerException on getErrorCode.
        int value = SplashActivity.INITIAL_VALUE;
        Log.d("TAsdsdG", String.valueOf(formError.getErrorCode()));
    }
}
