/*
 * Handles the clicks of the audio selection screen, with one behaviour per mode. Modes 0 and 1
 * switch between the carousel list of audios and the grid of folders. Each switch swaps the title
 * and caption styles and flips the activity's isSelectMode. Switching to the folder grid can also
 * start folder loading through SelectAudioTask on a background thread. Modes 2 and 4 or higher
 * either leave the screen when nothing is selected or clear the current selection. Mode 3 opens
 * the playlist dialog and hands it to a coroutine.
 */
package app.player.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ActivityNavigator;
import app.binding.CarouselItemBinding;
import app.coroutines.ScopeFactory;
import coroutines.MainDispatcherHolder;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.media.AppSettings;
import app.media.AppUtils;
import app.tasks.CoroutineLauncher;
import com.airbnb.lottie.LottieAnimationView;
import com.ralledor.audio.video.player.R;
import com.ralledor.audio.video.player.ads.ApplicationClass;
import com.ralledor.audio.video.player.view.activities.MainActivity;
import com.ralledor.audio.video.player.view.activities.SelectAudioActivity;

import java.util.ArrayList;
import java.util.concurrent.Executors;

public final class SelectAudioClickListener implements View.OnClickListener {
    /**
     * Set once per listener. Values 0 to 3 have their own branches, and any other value takes the
     * default branch.
     */
    public final int mode;
    public final SelectAudioActivity activity;

    public SelectAudioClickListener(SelectAudioActivity selectAudioActivity, int i) {
        this.mode = i;
        this.activity = selectAudioActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        SelectAudioActivity selectAudioActivity = this.activity;
        switch (i) {
            // Visibility codes: 0 is visible, 4 is invisible but still takes its space, and 8 is
            // gone. Here the grid becomes invisible rather than gone.
            case 0:
                ((LottieAnimationView) selectAudioActivity.getBinding().animationView).setVisibility(8);
                ((CheckBox) selectAudioActivity.getBinding().checkBox).setVisibility(0);
                selectAudioActivity.getBinding().priceText.setVisibility(0);
                ((RecyclerView) selectAudioActivity.getBinding().gridList).setVisibility(4);
                ((RecyclerView) selectAudioActivity.getBinding().carouselList).setVisibility(0);
                // Styles are swapped only when the mode really changes. A repeated tap on the same
                // control changes only the visibilities set above.
                if (selectAudioActivity.isSelectMode) {
                    selectAudioActivity.isSelectMode = false;
                    // The title gets second_background with black text and the caption gets
                    // button_background with the txt color; mode 1 applies the reverse pair.
                    CarouselItemBinding binding = selectAudioActivity.getBinding();
                    Drawable drawable = selectAudioActivity.getResources().getDrawable(R.drawable.second_background);
                    binding.titleText.setBackground(drawable);
                    CarouselItemBinding binding2 = selectAudioActivity.getBinding();
                    Drawable drawable2 = selectAudioActivity.getResources().getDrawable(R.drawable.button_background);
                    binding2.captionText.setBackground(drawable2);
                    CarouselItemBinding binding3 = selectAudioActivity.getBinding();
                    int color = selectAudioActivity.getResources().getColor(R.color.black);
                    binding3.titleText.setTextColor(color);
                    CarouselItemBinding binding4 = selectAudioActivity.getBinding();
                    int color2 = selectAudioActivity.getResources().getColor(R.color.txt);
                    binding4.captionText.setTextColor(color2);
                    return;
                }
                return;
            case 1:
                ((CheckBox) selectAudioActivity.getBinding().checkBox).setVisibility(8);
                selectAudioActivity.getBinding().priceText.setVisibility(8);
                ((RecyclerView) selectAudioActivity.getBinding().gridList).setVisibility(0);
                ((RecyclerView) selectAudioActivity.getBinding().carouselList).setVisibility(4);
                if (!selectAudioActivity.isSelectMode) {
                    selectAudioActivity.isSelectMode = true;
                    CarouselItemBinding binding5 = selectAudioActivity.getBinding();
                    Drawable drawable3 = selectAudioActivity.getResources().getDrawable(R.drawable.button_background);
                    binding5.titleText.setBackground(drawable3);
                    CarouselItemBinding binding6 = selectAudioActivity.getBinding();
                    Drawable drawable4 = selectAudioActivity.getResources().getDrawable(R.drawable.second_background);
                    binding6.captionText.setBackground(drawable4);
                    CarouselItemBinding binding7 = selectAudioActivity.getBinding();
                    int color3 = selectAudioActivity.getResources().getColor(R.color.txt);
                    binding7.titleText.setTextColor(color3);
                    CarouselItemBinding binding8 = selectAudioActivity.getBinding();
                    int color4 = selectAudioActivity.getResources().getColor(R.color.black);
                    binding8.captionText.setTextColor(color4);
                    // While isLoading is true, later switches skip the scan. Otherwise the flag is
                    // set, the animation is shown, and SelectAudioTask mode 1 runs on a new
                    // single-thread executor; that task then posts mode 2 back to the UI thread.
                    if (!selectAudioActivity.isLoading) {
                        ((LottieAnimationView) selectAudioActivity.getBinding().animationView).setVisibility(0);
                        selectAudioActivity.isLoading = true;
                        Executors.newSingleThreadExecutor().execute(new SelectAudioTask(selectAudioActivity, 1));
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ArrayList arrayList = selectAudioActivity.selectedItems;
                // Only a non-null, empty selection closes the screen. A null list falls through to
                // the reset path below.
                if (arrayList != null && arrayList.size() == 0) {
                    selectAudioActivity.finish();
                    // The timer flag is cleared when the screen is left and set to true when a
                    // selection is reset.
                    AppSettings.isAudioTimerDone = false;
                    return;
                }
                ((CheckBox) selectAudioActivity.getBinding().checkBox).setChecked(false);
                // The reset unchecks the check box, dims the badge to 70% opacity, refreshes the
                // adapter, clears the list and shows a count of 0.
                selectAudioActivity.getBinding().badgeImage.setAlpha(0.7f);
                AppSettings.isAudioTimerDone = true;
                RecyclerView.Adapter adapter = selectAudioActivity.getViewModel();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                ArrayList arrayList2 = selectAudioActivity.selectedItems;
                if (arrayList2 != null) {
                    arrayList2.clear();
                }
                ((TextView) selectAudioActivity.getBinding().descriptionText).setText("0 " + selectAudioActivity.getString(R.string.item_selected));
                return;
            case 3:
                try {
                    // The dialog is offered only when the adapter holds at least one audio.
                    // Otherwise a short toast shows the select_audios string (length 0 is
                    // Toast.LENGTH_SHORT).
                    if (selectAudioActivity.getViewModel().items.size() != 0) {
                        // The ObjectRef holders let the coroutine lambda capture the dialog and
                        // the two intent extras, because a Java lambda can capture only
                        // effectively final locals.
                        ObjectRef objectRef = new ObjectRef();
                        Dialog dialog = new Dialog(selectAudioActivity);
                        objectRef.element = dialog;
                        dialog.setContentView(R.layout.custom_layout_playlist);
                        Window window = ((Dialog) objectRef.element).getWindow();
                        // A ColorDrawable with color 0 is fully transparent, so only the custom
                        // layout's own background shows. Touches outside the dialog do not dismiss
                        // it.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                        ((Dialog) objectRef.element).setCanceledOnTouchOutside(false);
                        ObjectRef objectRef2 = new ObjectRef();
                        // getStringExtra gives null when the launching intent lacks the extra, and
                        // the value is passed on as it is.
                        objectRef2.element = selectAudioActivity.getIntent().getStringExtra("titles");
                        ObjectRef objectRef3 = new ObjectRef();
                        objectRef3.element = selectAudioActivity.getIntent().getStringExtra("id");
                        // The coroutine runs on the main dispatcher and receives the activity, the
                        // dialog and both extras.
                        CoroutineLauncher.launch(ScopeFactory.create(MainDispatcherHolder.dispatcher), (scope, continuation) -> PlaylistLaunchCoroutineKt.PlaylistLaunchCoroutine(selectAudioActivity, objectRef, objectRef2, objectRef3, (kotlin.coroutines.Continuation) continuation));
                        return;
                    }
                    Context context = selectAudioActivity;
                    Toast.makeText(context, context.getString(R.string.select_audios), 0).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // Same as mode 2 except when the selection is empty. In that case it clears
                // AppUtils.isLoading and navigates to MainActivity with the select-audio ad and
                // the "finish" option instead of finishing.
                ArrayList arrayList3 = selectAudioActivity.selectedItems;
                if (arrayList3 != null && arrayList3.size() == 0) {
                    AppUtils.isLoading = false;
                    ActivityNavigator.navigate(selectAudioActivity, new MainActivity(), "", "", "", "", "finish", ApplicationClass.selectAudioAd);
                    AppSettings.isAudioTimerDone = false;
                    return;
                }
                ((CheckBox) selectAudioActivity.getBinding().checkBox).setChecked(false);
                selectAudioActivity.getBinding().badgeImage.setAlpha(0.7f);
                AppSettings.isAudioTimerDone = true;
                RecyclerView.Adapter adapter2 = selectAudioActivity.getViewModel();
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                }
                ArrayList arrayList4 = selectAudioActivity.selectedItems;
                if (arrayList4 != null) {
                    arrayList4.clear();
                }
                ((TextView) selectAudioActivity.getBinding().descriptionText).setText("0 " + selectAudioActivity.getString(R.string.item_selected));
                return;
        }
    }
}
