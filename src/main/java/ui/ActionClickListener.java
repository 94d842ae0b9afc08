/*
 * Click handler for SelectVideoActivity's controls, chosen by mode at construction. The two tab
 * modes swap which RecyclerView is visible and use activity.isSearching as the flag for the folder
 * tab. Opening the folder tab the first time starts LoadVideosRunnable step 0. The add mode needs
 * videos in the adapter, then builds a dialog that outside touches do not close and passes it,
 * with the title and id extras, to VideoPlaylistLauncher in a coroutine on the main scope.
 */
package ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralledor.audio.video.player.R;
import com.ralledor.audio.video.player.view.activities.SelectVideoActivity;

import java.util.concurrent.Executors;

import app.binding.CarouselItemBinding;
import app.player.ui.VideoPlaylistLauncher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click handler for SelectVideoActivity, the counterpart of SelectAudioClickListener. 0 and 1
 * switch between the video list and the folder grid, 2 is the back button, handled like a back
 * press, and 3 adds the checked videos to the playlist named by the "titles" extra.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final SelectVideoActivity activity;

    public ActionClickListener(SelectVideoActivity selectVideoActivity, int i) {
        this.mode = i;
        this.activity = selectVideoActivity;
    }

    /** The active tab gets button_background with txt text, the other second_background with black, as on the audio screen. */
    private void styleTabs(boolean folders) {
        SelectVideoActivity activity = this.activity;
        CarouselItemBinding binding = activity.getBinding();
        // Example: styleTabs(true) gives titleText button_background with txt text and captionText
        // second_background with black text; styleTabs(false) does the reverse.
        binding.titleText.setBackground(activity.getResources().getDrawable(folders ? R.drawable.button_background : R.drawable.second_background));
        binding.captionText.setBackground(activity.getResources().getDrawable(folders ? R.drawable.second_background : R.drawable.button_background));
        binding.titleText.setTextColor(activity.getResources().getColor(folders ? R.color.txt : R.color.black));
        binding.captionText.setTextColor(activity.getResources().getColor(folders ? R.color.black : R.color.txt));
    }

    @Override
    public final void onClick(View view) {
        SelectVideoActivity activity = this.activity;
        CarouselItemBinding binding = activity.getBinding();
        switch (this.mode) {
            // List tab: 8 is View.GONE and 0 is View.VISIBLE, so the loading animation goes away
            // and the check box and priceText appear.
            case 0:
                // The grid is made INVISIBLE, not GONE, so it keeps its layout space.
                ((LottieAnimationView) binding.animationView).setVisibility(8);
                ((CheckBox) binding.checkBox).setVisibility(0);
                binding.priceText.setVisibility(0);
                ((RecyclerView) binding.gridList).setVisibility(4);
                ((RecyclerView) binding.carouselList).setVisibility(0);
                // isSearching true means the folder tab was active, so the tabs are restyled only
                // when the tab actually changes.
                if (activity.isSearching) {
                    activity.isSearching = false;
                    styleTabs(false);
                }
                return;
            // Folder tab: hides the check box and priceText, shows the grid and makes the list
            // invisible.
            case 1:
                ((CheckBox) binding.checkBox).setVisibility(8);
                binding.priceText.setVisibility(8);
                ((RecyclerView) binding.gridList).setVisibility(0);
                ((RecyclerView) binding.carouselList).setVisibility(4);
                // Only a switch from the list tab restyles and may start loading; another tap on
                // the folder tab changes visibility only.
                if (!activity.isSearching) {
                    activity.isSearching = true;
                    styleTabs(true);
                    // The folders are loaded once; isLoading is never cleared here.
                    if (!activity.isLoading) {
                        ((LottieAnimationView) binding.animationView).setVisibility(0);
                        activity.isLoading = true;
                        // A new single-thread executor runs step 0 off the UI thread. Step 0 then
                        // hands step 2 to the UI thread to fill the grid and hide the animation.
                        Executors.newSingleThreadExecutor().execute(new LoadVideosRunnable(activity, 0));
                    }
                }
                return;
            case 2:
                // Going through the dispatcher runs any registered back callbacks, just as a
                // system back press would.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // With no videos in the adapter's list, only a short toast (0 is
                // Toast.LENGTH_SHORT) appears and no dialog is built.
                if (activity.getViewModel().items.size() == 0) {
                    Toast.makeText(activity, activity.getString(R.string.select_videos), 0).show();
                    return;
                }
                // ObjectRef boxes let the coroutine lambda reach the dialog and both extras
                // through references it captures.
                ObjectRef dialogRef = new ObjectRef();
                Dialog dialog = new Dialog(activity);
                dialogRef.element = dialog;
                dialog.setContentView(R.layout.custom_layout_playlist);
                // ColorDrawable(0) is transparent, so only the custom layout draws.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setCanceledOnTouchOutside(false);
                ObjectRef titleRef = new ObjectRef();
                // getStringExtra returns null when the intent lacks the extra, and the launcher
                // gets that null as is.
                titleRef.element = activity.getIntent().getStringExtra("titles");
                ObjectRef idRef = new ObjectRef();
                idRef.element = activity.getIntent().getStringExtra("id");
                // launch returns at once on a new MainScope, whose dispatcher is the main thread.
                // The lambda runs VideoPlaylistLauncher's invoke as the coroutine body.
                BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new VideoPlaylistLauncher(dialogRef, titleRef, idRef, activity).invoke(continuation));
                return;
        }
    }
}
