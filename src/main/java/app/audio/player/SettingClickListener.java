/*
 * The fragment makes one listener per clickable view, each with a fixed code, and onClick switches
 * on that code. Each branch starts an intent from the fragment's activity, shows a toast, or hands
 * "home" to the fragment's listener. Two branches also set AppSettings flags before leaving the
 * app.
 */
package app.audio.player;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.ralledor.audio.video.player.view.activities.EqualizerActivity;
import com.ralledor.audio.video.player.view.activities.InAppActivity;
import com.ralledor.audio.video.player.view.activities.LanguagesActivity;
import com.ralledor.audio.video.player.view.fragment.SettingFragment;

import app.media.AppSettings;
import app.media.AppUtils;

/**
 * Click handler for the settings tab; code picks the row. 0 is the cast icon, 3 the home icon,
 * 8 and 9 the premium card and its button, and the rows open the equalizer (4), feedback mail
 * (1), sharing (2), the rating dialog (5), the language screen (6), the terms (7), the privacy
 * page (10) and the app's store page (11).
 */
public final class SettingClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; each view gets its own listener.
     */
    public final int code;
    public final SettingFragment fragment;

    public SettingClickListener(SettingFragment settingFragment, int i) {
        this.code = i;
        this.fragment = settingFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingFragment fragment = this.fragment;
        // requireActivity throws IllegalStateException when the fragment is detached, so clicks
        // are handled only while it is attached.
        FragmentActivity activity = fragment.requireActivity();
        switch (this.code) {
            case 0:
                // Casting is not offered; the same notice as on the audio and video tabs.
                Toast.makeText(activity, fragment.getString(2131951756), 0).show();
                return;
            case 1:
                // Set before the chooser opens, so it is true whether or not mail is sent.
                AppSettings.feedbackOpened = true;
                // SENDTO with a bare mailto: URI offers only apps that handle mail; the recipient
                // and subject go in as extras.
                Intent emailIntent = new Intent("android.intent.action.SENDTO");
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@studio.example"});
                emailIntent.putExtra("android.intent.extra.SUBJECT", "FeedBack");
                // A chooser is shown even when a single app could handle the intent.
                activity.startActivity(Intent.createChooser(emailIntent, "Email via..."));
                return;
            case 2:
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                // Built from the running package name, so the link follows the installed app's id.
                shareIntent.putExtra("android.intent.extra.TEXT",
                        "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(Intent.createChooser(shareIntent, "Share via..."));
                return;
            case 3:
                // An unset listener means the host is not a StringCallback; the click is ignored.
                if (fragment.listener != null) {
                    fragment.listener.onResult("home");
                }
                return;
            case 4:
                activity.startActivity(new Intent(activity, EqualizerActivity.class));
                return;
            case 5:
                AppUtils.showExitDialog(activity);
                return;
            case 6:
                // The "setting" extra sends the language screen back to the main screen instead of
                // on to onboarding.
                Intent languageIntent = new Intent(activity, LanguagesActivity.class);
                languageIntent.putExtra("setting", "setting");
                activity.startActivity(languageIntent);
                return;
            case 7:
                activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://publisher.example/2024/12/terms-of-services-for-subscriptions.html")));
                return;
            case 8:
            case 9:
                // Both premium entry points open the same purchase screen.
                activity.startActivity(new Intent(activity, InAppActivity.class));
                return;
            case 10:
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://publisher.example/")));
                return;
            // Any code not matched above, not only 11, lands here.
            default:
                // Set before the store opens, whether or not either intent succeeds.
                AppSettings.rateOpened = true;
                String packageName = activity.getPackageName();
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                return;
        }
    }
}
