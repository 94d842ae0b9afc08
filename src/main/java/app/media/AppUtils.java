/*
 * Holds the app's shared static state and a few screen helpers. Flags, product id strings,
 * dispatchers and other handles live in static fields that other code reads and writes directly;
 * FlagTimer flips the two timer flags. launchNextScreen chooses the next activity from two
 * preference files and finishes the caller, and setTransparentStatusBar recolours the window bars.
 * Each of the three dialog helpers puts a layout into a plain Dialog with a transparent
 * background. It then passes that dialog, wrapped in an ObjectRef, to click listener classes that
 * act on it later.
 */
package app.media;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;
import app.dispatch.Dispatcher;
import app.gallery.MediaOptionsClickListener;
import app.handlers.ClickDispatcher;
import app.media.model.PlaybackCallback;
import app.player.ui.CallbackDispatcher;
import app.player.ui.DialogDismissListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.ralledor.audio.video.player.R;
import com.ralledor.audio.video.player.view.activities.LanguagesActivity;
import com.ralledor.audio.video.player.view.activities.OnBoardingActivity;
import com.ralledor.audio.video.player.view.activities.ReturningHomeActivity;

import java.io.File;

/**
 * Never instantiated here: every member is static, so its values are shared by the whole process.
 */
public abstract class AppUtils {
    public static boolean isBusy;
    /**
     * Both flags start true. A FlagTimer of the matching mode sets its flag false on every tick
     * and back to true in onFinish, so false means that countdown is still running.
     */
    public static boolean isVideoTimerDone = true;
    public static boolean isAudioTimerDone = true;
    /** The paywall's product ids: three plans, their offers, and the one-time lifetime product. */
    public static String languageCode = "weekly";
    public static String countryCode = "monthly";
    public static String audioPath = "quarterly";
    public static String videoPath = "lifetime";
    public static String playlistName = "weekly_offer";
    public static String roomName = "monthly_offer";
    public static String folderName = "quarterly_offer";
    public static String sourceName = "lifetime_offer";
    public static boolean isInitialized;
    public static Context appContext;
    public static SharedPreferences prefs;
    public static o2.d_2 analytics;
    public static o2.n_2 bannerAd;
    public static o2.n_2 interstitialAd;
    public static o2.n_2 nativeAd;
    public static o2.n_2 rewardedAd;
    public static o2.n_2 splashAd;
    public static o2.n_2 openAd;
    public static o2.n_2 exitAd;
    public static o2.n_2 premiumAd;
    public static PlaybackCallback adHelper;
    public static boolean isAdLoaded;
    public static final CallbackDispatcher listenerPool = new CallbackDispatcher(7);
    public static final Dispatcher dispatcher = new Dispatcher();
    public static boolean isLoading;
    public static boolean isRewarded;
    public static boolean wasShown;
    /** When set, leaving the in-app purchase screen opens the main screen. */
    public static boolean openMainOnBack;

    /**
     * Reads isFirstLaunch from "your_prefs_name" and isFirstLaunchLanguage from "your_prefs", two
     * separate files. When isFirstLaunch is false or absent, it opens LanguagesActivity if
     * isFirstLaunchLanguage is true or absent, otherwise OnBoardingActivity. When isFirstLaunch is
     * true, it opens ReturningHomeActivity. Every branch casts context to Activity to finish it,
     * so the caller must pass an Activity or a ClassCastException follows. Finishing the caller
     * takes it off the back stack, so Back from the new screen does not return here.
     */
    public static void launchNextScreen(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences launchPrefs = context.getSharedPreferences("your_prefs_name", 0);
        Intrinsics.checkNotNullExpressionValue(launchPrefs, "getSharedPreferences(...)");
        SharedPreferences languagePrefs = context.getSharedPreferences("your_prefs", 0);
        Intrinsics.checkNotNullExpressionValue(languagePrefs, "getSharedPreferences(...)");
        // The defaults decide a fresh install: both keys are absent, so this reads false and the
        // next line reads true, and the user lands on LanguagesActivity.
        boolean isFirstLaunch = launchPrefs.getBoolean("isFirstLaunch", false);
        boolean isFirstLaunchLanguage = languagePrefs.getBoolean("isFirstLaunchLanguage", true);
        StringBuilder isFirstLaunch2 = new StringBuilder("isFirstLaunch: ");
        isFirstLaunch2.append(isFirstLaunch);
        Log.d("LaunchActivity", isFirstLaunch2.toString());
        Log.d("LaunchActivity", "isFirstLaunchLanguage: " + isFirstLaunchLanguage);
        if (!isFirstLaunch) {
            Log.d("LaunchActivity", "First Launch");
            if (isFirstLaunchLanguage) {
                Intent intent = new Intent(context, LanguagesActivity.class);
                ActivityOptions languageOptions = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_right, R.anim.slide_out_left);
                Intrinsics.checkNotNull(languageOptions);
                context.startActivity(intent, languageOptions.toBundle());
                ((Activity) context).finish();
            } else {
                Intent intent2 = new Intent(context, OnBoardingActivity.class);
                ActivityOptions onBoardingOptions = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_right, R.anim.slide_out_left);
                Intrinsics.checkNotNull(onBoardingOptions);
                context.startActivity(intent2, onBoardingOptions.toBundle());
                ((Activity) context).finish();
            }
            launchPrefs.edit().putBoolean("isFirstLaunch", false).apply();
            return;
        }
        Log.d("LaunchActivity", "Returning User");
        Intent intent3 = new Intent(context, ReturningHomeActivity.class);
        ActivityOptions homeOptions = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_right, R.anim.slide_out_left);
        Intrinsics.checkNotNull(homeOptions);
        context.startActivity(intent3, homeOptions.toBundle());
        ((Activity) context).finish();
    }

    /**
     * Adds a window flag, resolves a theme attribute into typedValue, sets the status bar to a
     * fixed colour resource and the navigation bar to the resolved attribute's data.
     */
    public static void setTransparentStatusBar(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.getWindow().addFlags(Integer.MIN_VALUE);
        TypedValue typedValue = new TypedValue();
        activity.getTheme().resolveAttribute(16842801, typedValue, true);
        int i = typedValue.data;
        Window window = activity.getWindow();
        window.setStatusBarColor(activity.getColor(2131100498));
        // OR-ing onto the current visibility keeps every bit already set and only adds one more.
        activity.getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility() | 8192);
        activity.getWindow().setNavigationBarColor(i);
    }

    /**
     * Returns as soon as the dialog is shown; a tap outside does not close it. The cancel button
     * gets a DialogDismissListener. OK gets a SaveTitleClickListener that receives the caller's
     * title, message and callback plus refs to the dialog and the message view. That listener, not
     * this method, deals with the callback.
     */
    public static void showConfirmDialog(FragmentActivity context, String title, String message, Function1 callback) {
        // The Dialog sits in an ObjectRef so every listener built below holds the same mutable
        // holder.
        ObjectRef dialogRef = new ObjectRef();
        Dialog dialog = new Dialog(context);
        dialogRef.element = dialog;
        dialog.setContentView(2131558661);
        Window window = ((Dialog) dialogRef.element).getWindow();
        Intrinsics.checkNotNull(window);
        // A ColorDrawable of colour 0 is fully transparent, so only the layout's own background is
        // drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));
        ((Dialog) dialogRef.element).setCanceledOnTouchOutside(false);
        AppCompatButton cancelButton = (AppCompatButton) ((Dialog) dialogRef.element).findViewById(R.id.cancelButton);
        AppCompatButton okButton = (AppCompatButton) ((Dialog) dialogRef.element).findViewById(R.id.okButton);
        // Holds the textDialogMessage view and is handed to the OK listener along with the dialog
        // ref.
        ObjectRef direction = new ObjectRef();
        direction.element = ((Dialog) dialogRef.element).findViewById(R.id.textDialogMessage);
        cancelButton.setOnClickListener(new DialogDismissListener(3, dialogRef));
        okButton.setOnClickListener(new SaveTitleClickListener(context, title, message, callback, dialogRef, direction));
        ((Dialog) dialogRef.element).show();
    }

    /**
     * Only path, ifRoom and audioPlaylist are null-checked; context and position are passed on as
     * given. The File for path is only constructed here, which does not touch the disk. The dialog
     * ref, the strings, context, position and that File all go to MediaOptionsClickListener, which
     * runs when OK is tapped.
     */
    public static void removeMedia(final int position, FragmentActivity context, String path, String ifRoom, String audioPlaylist) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(ifRoom, "ifRoom");
        Intrinsics.checkNotNullParameter(audioPlaylist, "audioPlaylist");
        ObjectRef dialogRef = new ObjectRef();
        Dialog dialog = new Dialog(context);
        dialogRef.element = dialog;
        dialog.setContentView(2131558484);
        Window window = ((Dialog) dialogRef.element).getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(0));
        ((Dialog) dialogRef.element).setCanceledOnTouchOutside(false);
        AppCompatButton cancelButton = (AppCompatButton) ((Dialog) dialogRef.element).findViewById(R.id.cancelButton);
        AppCompatButton okButton = (AppCompatButton) ((Dialog) dialogRef.element).findViewById(R.id.okButton);
        ObjectRef fileLinksToDeleteVideos = new ObjectRef();
        fileLinksToDeleteVideos.element = new File(path);
        cancelButton.setOnClickListener(new DialogDismissListener(2, dialogRef));
        okButton.setOnClickListener(new MediaOptionsClickListener(dialogRef, path, audioPlaylist, ifRoom, context, position, fileLinksToDeleteVideos));
        ((Dialog) dialogRef.element).show();
    }

    /**
     * Sets canceled-on-touch-outside and the background before setContentView, unlike the other
     * two dialogs. It wires only an OK button, to a ClickDispatcher holding the dialog ref and
     * context.
     */
    public static void showExitDialog(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final ObjectRef objectRef = new ObjectRef();
        Dialog dialog = new Dialog(context);
        objectRef.element = dialog;
        dialog.setCanceledOnTouchOutside(false);
        Window window = ((Dialog) objectRef.element).getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(0));
        ((Dialog) objectRef.element).setContentView(2131558676);
        AppCompatButton appCompatButton = (AppCompatButton) ((Dialog) objectRef.element).findViewById(R.id.okButton);
        appCompatButton.setOnClickListener(new ClickDispatcher(objectRef, 10, context));
        ((Dialog) objectRef.element).show();
    }
}
