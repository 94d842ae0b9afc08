/*
 * Routes clicks on the exit screen and its rating dialog to actions on ExitActivity, with an
 * integer code fixed at construction picking the branch. Code 4 builds the rating dialog, stores
 * its five choice images and a sixth image in fields on the activity, and attaches new listeners
 * with codes 6 to 10 to those five images. Because those listeners read the activity's fields at
 * click time, later clicks act on the images of the most recently built dialog. Codes 6 to 8 open
 * the feedback email and codes 9 and 10 the rating flow, and each also repaints the images to show
 * how many were picked. Codes 0 to 3 and 5 leave the screen: to MainActivity in video or audio
 * mode, to VideoToAudioConvertedActivity, through ActivityNavigator, or by finishing the affinity.
 */
package app.player.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import app.ads.ActivityNavigator;
import app.media.AppSettings;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.ralledor.audio.video.player.ads.ApplicationClass;
import com.ralledor.audio.video.player.view.activities.ExitActivity;
import com.ralledor.audio.video.player.view.activities.MainActivity;
import com.ralledor.audio.video.player.view.activities.VideoToAudioConvertedActivity;

public final class ExitClickListener
        implements View.OnClickListener {

    /**
     * Branch selector; 10 has no case label and lands in default, which is the branch the fifth
     * dialog image gets.
     */
    public final int action;
    /**
     * The activity whose image fields, filled by code 4, every rating branch reads and repaints.
     */
    public final ExitActivity activity;

    public ExitClickListener(ExitActivity exitActivity, int n) {
        this.action = n;
        this.activity = exitActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.action;
        ExitActivity exitActivity = this.activity;
        switch (n) {
            // Reached for code 10, from the fifth image: all five images get the same resource,
            // the one each branch below gives to the images up to and including the clicked one.
            default: {
                int n2 = ExitActivity.defaultIndex;
                // Rating starts first, and the image updates run after rateApp returns; the null
                // checks cover a dialog not yet built or an id that findViewById did not find.
                exitActivity.rateApp();
                ImageView imageView = exitActivity.placeholderImage6;
                if (imageView != null) {
                    imageView.setImageResource(2131231680);
                }
                if ((imageView = exitActivity.placeholderImage1) != null) {
                    imageView.setImageResource(2131232252);
                }
                if ((imageView = exitActivity.placeholderImage2) != null) {
                    imageView.setImageResource(2131232252);
                }
                if ((imageView = exitActivity.placeholderImage3) != null) {
                    imageView.setImageResource(2131232252);
                }
                if ((imageView = exitActivity.placeholderImage4) != null) {
                    imageView.setImageResource(2131232252);
                }
                if ((imageView = exitActivity.placeholderImage5) != null) {
                    imageView.setImageResource(2131232252);
                    return;
                }
                return;
            }
            // Code 9, from the fourth image: images one to four take the picked resource and the
            // fifth keeps the unpicked one, so four of five are marked.
            case 9: {
                int n3 = ExitActivity.defaultIndex;
                exitActivity.rateApp();
                ImageView imageView = exitActivity.placeholderImage6;
                if (imageView != null) {
                    imageView.setImageResource(2131231680);
                }
                if ((imageView = exitActivity.placeholderImage1) != null) {
                    imageView.setImageResource(2131232252);
                }
                if ((imageView = exitActivity.placeholderImage2) != null) {
                    imageView.setImageResource(2131232252);
                }
                if ((imageView = exitActivity.placeholderImage3) != null) {
                    imageView.setImageResource(2131232252);
                }
                if ((imageView = exitActivity.placeholderImage4) != null) {
                    imageView.setImageResource(2131232252);
                }
                if ((imageView = exitActivity.placeholderImage5) != null) {
                    imageView.setImageResource(2131232253);
                    return;
                }
                return;
            }
            // Codes 6 to 8 share this shape and differ only in how many leading images are marked
            // and in the resource given to the sixth image; they send feedback instead of rating.
            // Here, for code 8, images one to three are marked.
            case 8: {
                int n4 = ExitActivity.defaultIndex;
                exitActivity.sendFeedbackEmail();
                ImageView imageView = exitActivity.placeholderImage6;
                if (imageView != null) {
                    imageView.setImageResource(2131231679);
                }
                if ((imageView = exitActivity.placeholderImage1) != null) {
                    imageView.setImageResource(2131232252);
                }
                if ((imageView = exitActivity.placeholderImage2) != null) {
                    imageView.setImageResource(2131232252);
                }
                if ((imageView = exitActivity.placeholderImage3) != null) {
                    imageView.setImageResource(2131232252);
                }
                if ((imageView = exitActivity.placeholderImage4) != null) {
                    imageView.setImageResource(2131232253);
                }
                if ((imageView = exitActivity.placeholderImage5) != null) {
                    imageView.setImageResource(2131232253);
                    return;
                }
                return;
            }
            // Code 7: images one and two are marked, and three to five are reset.
            case 7: {
                int n5 = ExitActivity.defaultIndex;
                exitActivity.sendFeedbackEmail();
                ImageView imageView = exitActivity.placeholderImage6;
                if (imageView != null) {
                    imageView.setImageResource(2131231678);
                }
                if ((imageView = exitActivity.placeholderImage1) != null) {
                    imageView.setImageResource(2131232252);
                }
                if ((imageView = exitActivity.placeholderImage2) != null) {
                    imageView.setImageResource(2131232252);
                }
                if ((imageView = exitActivity.placeholderImage3) != null) {
                    imageView.setImageResource(2131232253);
                }
                if ((imageView = exitActivity.placeholderImage4) != null) {
                    imageView.setImageResource(2131232253);
                }
                if ((imageView = exitActivity.placeholderImage5) != null) {
                    imageView.setImageResource(2131232253);
                    return;
                }
                return;
            }
            // Code 6, from the first image: only image one is marked, and the other four are
            // reset.
            case 6: {
                int n6 = ExitActivity.defaultIndex;
                exitActivity.sendFeedbackEmail();
                ImageView imageView = exitActivity.placeholderImage6;
                if (imageView != null) {
                    imageView.setImageResource(2131231677);
                }
                if ((imageView = exitActivity.placeholderImage1) != null) {
                    imageView.setImageResource(2131232252);
                }
                if ((imageView = exitActivity.placeholderImage2) != null) {
                    imageView.setImageResource(2131232253);
                }
                if ((imageView = exitActivity.placeholderImage3) != null) {
                    imageView.setImageResource(2131232253);
                }
                if ((imageView = exitActivity.placeholderImage4) != null) {
                    imageView.setImageResource(2131232253);
                }
                if ((imageView = exitActivity.placeholderImage5) != null) {
                    imageView.setImageResource(2131232253);
                    return;
                }
                return;
            }
            // Finishes this activity together with the activities below it in the task that share
            // its affinity.
            case 5: {
                int n7 = ExitActivity.defaultIndex;
                exitActivity.finishAffinity();
                return;
            }
            // Builds and shows the rating dialog; every view it finds is stored on the activity so
            // the listeners created below, which hold only the activity, can reach them.
            case 4: {
                int n8 = ExitActivity.defaultIndex;
                // The dialog is held in a shared holder so the dismiss listener can reach it
                ObjectRef dialogHolder = new ObjectRef();
                // The activity is the dialog's context; touches outside the window do not close
                // it, and the cancel button dismisses it through DialogDismissListener.
                dialogHolder.element = new Dialog(exitActivity);
                ((Dialog) dialogHolder.element).setCanceledOnTouchOutside(false);
                ((Dialog) dialogHolder.element).setContentView(2131558504);
                // A fully transparent ColorDrawable replaces the window background, so only the
                // layout's own drawing is visible.
                Window window = ((Dialog) dialogHolder.element).getWindow();
                window.setBackgroundDrawable(new ColorDrawable(0));
                // Each build overwrites these activity fields, so after a second build the
                // listeners from an earlier dialog also update the newer dialog's images.
                exitActivity.placeholderImage1 = (ImageView) ((Dialog) dialogHolder.element).findViewById(2131362759);
                exitActivity.placeholderImage2 = (ImageView) ((Dialog) dialogHolder.element).findViewById(2131362760);
                exitActivity.placeholderImage3 = (ImageView) ((Dialog) dialogHolder.element).findViewById(2131362761);
                exitActivity.placeholderImage4 = (ImageView) ((Dialog) dialogHolder.element).findViewById(2131362762);
                exitActivity.placeholderImage5 = (ImageView) ((Dialog) dialogHolder.element).findViewById(2131362763);
                exitActivity.placeholderImage6 = (ImageView) ((Dialog) dialogHolder.element).findViewById(2131362410);
                // The cancel button is used without a null check, so the layout must contain a
                // button with this id.
                AppCompatButton cancelButton = (AppCompatButton) ((Dialog) dialogHolder.element).findViewById(2131362073);
                // All five images start with the unpicked resource, the one the branches above
                // give to images after the clicked one.
                ImageView imageView2 = exitActivity.placeholderImage1;
                if (imageView2 != null) {
                    imageView2.setImageResource(2131232253);
                }
                if ((imageView2 = exitActivity.placeholderImage2) != null) {
                    imageView2.setImageResource(2131232253);
                }
                if ((imageView2 = exitActivity.placeholderImage3) != null) {
                    imageView2.setImageResource(2131232253);
                }
                if ((imageView2 = exitActivity.placeholderImage4) != null) {
                    imageView2.setImageResource(2131232253);
                }
                if ((imageView2 = exitActivity.placeholderImage5) != null) {
                    imageView2.setImageResource(2131232253);
                }
                // Code 0 in DialogDismissListener only dismisses the dialog held in the shared
                // holder.
                cancelButton.setOnClickListener(new DialogDismissListener(0, dialogHolder));
                // Image N gets code N+5; for example, the third image gets 8, which sends feedback
                // and marks images one to three.
                ImageView imageView3 = exitActivity.placeholderImage1;
                if (imageView3 != null) {
                    imageView3.setOnClickListener(new ExitClickListener(exitActivity, 6));
                }
                if ((imageView3 = exitActivity.placeholderImage2) != null) {
                    imageView3.setOnClickListener(new ExitClickListener(exitActivity, 7));
                }
                if ((imageView3 = exitActivity.placeholderImage3) != null) {
                    imageView3.setOnClickListener(new ExitClickListener(exitActivity, 8));
                }
                if ((imageView3 = exitActivity.placeholderImage4) != null) {
                    imageView3.setOnClickListener(new ExitClickListener(exitActivity, 9));
                }
                if ((imageView3 = exitActivity.placeholderImage5) != null) {
                    imageView3.setOnClickListener(new ExitClickListener(exitActivity, 10));
                }
                ((Dialog) dialogHolder.element).show();
                return;
            }
            // Hands a new MainActivity instance and the exit counter kept on ApplicationClass to
            // ActivityNavigator instead of starting an Intent directly; this activity is not
            // finished here.
            case 3: {
                int n9 = ExitActivity.defaultIndex;
                ActivityNavigator.navigate(exitActivity, new MainActivity(), "", "", "", "", "finishes", ApplicationClass.exitCounter);
                return;
            }
            // Opens VideoToAudioConvertedActivity on top of this one without finishing it, so the
            // exit screen stays in the back stack.
            case 2: {
                int n10 = ExitActivity.defaultIndex;
                Intent intent = new Intent(exitActivity, VideoToAudioConvertedActivity.class);
                exitActivity.startActivity(intent);
                return;
            }
            // Sets the shared media type to audio before starting MainActivity, then finishes so
            // that back does not return here.
            case 1: {
                int n11 = ExitActivity.defaultIndex;
                Intent intent = new Intent(exitActivity, MainActivity.class);
                AppSettings.mediaType = "audio";
                exitActivity.startActivity(intent);
                exitActivity.finish();
                return;
            }
            // Code 0 has no body and falls through to the video branch after the switch.
            case 0:
        }
        int n12 = ExitActivity.defaultIndex;
        Intent intent = new Intent(exitActivity, MainActivity.class);
        // Same as code 1, but with the media type set to video.
        AppSettings.mediaType = "video";
        exitActivity.startActivity(intent);
        exitActivity.finish();
    }
}
