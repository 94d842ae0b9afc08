/*
 * Tracks a set of checked item paths on a list screen and forwards a chosen path to another
 * activity. onCreate builds the view binding, sets the insets listener and two ad loaders, creates
 * the empty selectedItems list, starts SelectAudioTask on a background thread and wires click and
 * check listeners. onToggle adds or removes a VideoItem for each check change and updates the
 * count text and the badge image. That badge is dimmed and not clickable while nothing is
 * selected. onResult starts SelectFolderAudioActivity with the given path plus the "titles" and
 * "id" extras copied from this activity's own intent.
 */
package com.ralledor.audio.video.player.view.activities;

import viewsupport.ViewCompatHelper;
import viewsupport.WindowInsetsCache;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.play_billing.H0_2;
import com.ralledor.audio.video.player.ads.ApplicationClass;

import app.ads.NativeAdLoader;

import app.binding.CarouselItemBinding;

import app.media.model.ToggleCallback;
import app.media.model.StringCallback;
import app.media.model.VideoItem;

import app.player.ui.ServiceResolver;
import app.player.ui.SelectAudioClickListener;
import app.player.ui.SelectAudioTask;
import app.player.ui.SelectAudioParamsLambda;

import app.gallery.AudioFolderAdapter;

import app.backpress.BackPressHandler;

import app.callback.ModeCallback;

import toggle.CheckedChangeDispatcher;

import lazy.LazyValue;

import checks.NullChecks;

import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;

/**
 * onToggle, from ToggleCallback, and onResult, from StringCallback, both rely on state that
 * onCreate sets up: the binding and selectedItems. Neither can run correctly before onCreate
 * completes.
 */
public final class SelectAudioActivity extends AppCompatActivity implements ToggleCallback, StringCallback {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Built in its field initializer from ServiceResolver with selector 14 and no params lambda.
     * The two holders below are assigned in the constructor instead.
     */
    public final LazyValue audioAdapterLazy = H0_2.x(new ServiceResolver(this, null, 14));
    public final LazyValue viewModelLazy;
    public final LazyValue folderAdapterLazy;

    /**
     * Set once in onCreate. getBinding throws instead of returning null when it is read before
     * that.
     */
    public CarouselItemBinding binding;
    /**
     * Holds one VideoItem per checked path, in check order. It stays null until onCreate runs, and
     * onToggle throws if it is still null.
     */
    public ArrayList selectedItems;
    public boolean isLoading;
    public boolean isSelectMode;

    public SelectAudioActivity() {
        // Selector 1 of SelectAudioParamsLambda goes with ServiceResolver selector 15 for
        // viewModelLazy, and selector 0 with 16 for folderAdapterLazy. Each lambda receives this
        // activity, so both holders are tied to this instance.
        SelectAudioParamsLambda paramsLambda = new SelectAudioParamsLambda(this, 1);

        this.viewModelLazy = H0_2.x(new ServiceResolver(this, paramsLambda, 15));

        SelectAudioParamsLambda paramsLambda2 = new SelectAudioParamsLambda(this, 0);

        this.folderAdapterLazy = H0_2.x(new ServiceResolver(this, paramsLambda2, 16));
    }

    /**
     * Returns the binding built in onCreate. Before that, NullChecks.throwUninitializedProperty is
     * called, and the following throw null makes the method end in an exception even if that call
     * returns.
     */
    public final CarouselItemBinding getBinding() {
        CarouselItemBinding activityPlaylistDetailBinding = this.binding;
        if (activityPlaylistDetailBinding != null) {
            return activityPlaylistDetailBinding;
        }
        NullChecks.throwUninitializedProperty("binding");
        throw null;
    }

    /**
     * Casts the holder's value to AudioFolderAdapter on every call. A value of another type fails
     * here with ClassCastException.
     */
    public final AudioFolderAdapter getViewModel() {
        return (AudioFolderAdapter) this.viewModelLazy.getValue();
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // Inflated with no parent and attachToRoot false. The tree becomes visible only when
        // setContentView installs binding.rootLayout.
        View view = this.getLayoutInflater()
                .inflate(2131558447, null, false);

        // Every lookup writes its id into i first, so when a result comes back null and the nested
        // ifs are left, the error code after the chain still knows which id failed. Example: a
        // null from the CheckBox lookup leaves i at that lookup's id, and the exception names that
        // resource.
        int i = 2131362036;
        LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.c_2.n(i, view);

        if (linearLayout != null) {
            i = 2131362037;
            LinearLayout linearLayout2 = (LinearLayout) com.bumptech.glide.c_2.n(i, view);

            if (linearLayout2 != null) {
                i = 2131362033;
                RelativeLayout relativeLayout = (RelativeLayout) com.bumptech.glide.c_2.n(i, view);

                if (relativeLayout != null) {
                    i = 2131362034;
                    RelativeLayout relativeLayout2 = (RelativeLayout) com.bumptech.glide.c_2.n(i, view);

                    if (relativeLayout2 != null) {
                        i = 2131362067;
                        TextView textView = (TextView) com.bumptech.glide.c_2.n(i, view);

                        if (textView != null) {
                            i = 2131362069;
                            ImageView imageView = (ImageView) com.bumptech.glide.c_2.n(i, view);

                            if (imageView != null) {
                                i = 2131362072;
                                CheckBox checkBox = (CheckBox) com.bumptech.glide.c_2.n(i, view);

                                // Becomes binding.checkBox. Its check changes are later routed to
                                // a CheckedChangeDispatcher created with selector 1.
                                if (checkBox != null) {
                                    i = 2131362078;
                                    ImageView imageView2 = (ImageView) com.bumptech.glide.c_2.n(i, view);

                                    if (imageView2 != null) {
                                        i = 2131362083;
                                        TextView textView2 = (TextView) com.bumptech.glide.c_2.n(i, view);

                                        if (textView2 != null) {
                                            i = 2131362223;
                                            // The EditText is only null-checked and not passed to
                                            // the binding. A missing view with this id still ends
                                            // onCreate with the missing-view exception. The same
                                            // holds for relativeLayout4, textView3 and textView4
                                            // further down.
                                            EditText editText = (EditText) com.bumptech.glide.c_2.n(i, view);

                                            if (editText != null) {
                                                i = 2131362416;
                                                ImageView imageView3 = (ImageView) com.bumptech.glide.c_2.n(i, view);

                                                if (imageView3 != null) {
                                                    i = 2131362456;
                                                    LinearLayout linearLayout3 = (LinearLayout) com.bumptech.glide.c_2.n(i, view);

                                                    if (linearLayout3 != null) {
                                                        // The inflated root is cast rather than looked up. A
                                                        // layout whose root is not a LinearLayout fails here
                                                        // with ClassCastException instead of the
                                                        // missing-view message.
                                                        LinearLayout linearLayout4 = (LinearLayout) view;

                                                        i = 2131362532;
                                                        FrameLayout frameLayout = (FrameLayout) com.bumptech.glide.c_2.n(i, view);

                                                        if (frameLayout != null) {
                                                            i = 2131362533;
                                                            FrameLayout frameLayout2 = (FrameLayout) com.bumptech.glide.c_2.n(i, view);

                                                            if (frameLayout2 != null) {
                                                                i = 2131362616;
                                                                LottieAnimationView lottieAnimationView =
                                                                        (LottieAnimationView) com.bumptech.glide.c_2.n(i, view);

                                                                if (lottieAnimationView != null) {
                                                                    i = 2131362643;
                                                                    RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.n(i, view);

                                                                    if (recyclerView != null) {
                                                                        i = 2131362644;
                                                                        // Both RecyclerViews are required. The binding takes
                                                                        // recyclerView and recyclerView2 in that order, so
                                                                        // swapping them would attach each to the other's
                                                                        // slot.
                                                                        RecyclerView recyclerView2 = (RecyclerView) com.bumptech.glide.c_2.n(i, view);

                                                                        if (recyclerView2 != null) {
                                                                            i = 2131362649;
                                                                            RelativeLayout relativeLayout3 =
                                                                                    (RelativeLayout) com.bumptech.glide.c_2.n(i, view);

                                                                            if (relativeLayout3 != null) {
                                                                                i = 2131362650;
                                                                                RelativeLayout relativeLayout4 =
                                                                                        (RelativeLayout) com.bumptech.glide.c_2.n(i, view);

                                                                                if (relativeLayout4 != null) {
                                                                                    i = 2131362656;
                                                                                    RelativeLayout relativeLayout5 =
                                                                                            (RelativeLayout) com.bumptech.glide.c_2.n(i, view);

                                                                                    if (relativeLayout5 != null) {
                                                                                        i = 2131362855;
                                                                                        TextView textView3 = (TextView) com.bumptech.glide.c_2.n(i, view);

                                                                                        if (textView3 != null) {
                                                                                            i = 2131362856;
                                                                                            TextView textView4 = (TextView) com.bumptech.glide.c_2.n(i, view);

                                                                                            if (textView4 != null) {
                                                                                                i = 2131362857;
                                                                                                TextView textView5 = (TextView) com.bumptech.glide.c_2.n(i, view);

                                                                                                if (textView5 != null) {
                                                                                                    i = 2131362879;
                                                                                                    TextView textView6 = (TextView) com.bumptech.glide.c_2.n(i, view);

                                                                                                    if (textView6 != null) {
                                                                                                        i = 2131362889;
                                                                                                        TextView textView7 = (TextView) com.bumptech.glide.c_2.n(i, view);

                                                                                                        if (textView7 != null) {
                                                                                                            // The root is passed twice, first and again after
                                                                                                            // linearLayout3, followed by the other views and a
                                                                                                            // trailing 0. Many neighbouring parameters share a
                                                                                                            // type, so a swapped argument compiles but wires the
                                                                                                            // wrong view.
                                                                                                            this.binding =
                                                                                                                    new CarouselItemBinding(
                                                                                                                            linearLayout4,
                                                                                                                            linearLayout,
                                                                                                                            linearLayout2,
                                                                                                                            relativeLayout,
                                                                                                                            relativeLayout2,
                                                                                                                            textView,
                                                                                                                            imageView,
                                                                                                                            checkBox,
                                                                                                                            imageView2,
                                                                                                                            textView2,
                                                                                                                            imageView3,
                                                                                                                            linearLayout3,
                                                                                                                            linearLayout4,
                                                                                                                            frameLayout,
                                                                                                                            frameLayout2,
                                                                                                                            lottieAnimationView,
                                                                                                                            recyclerView,
                                                                                                                            recyclerView2,
                                                                                                                            relativeLayout3,
                                                                                                                            relativeLayout5,
                                                                                                                            textView5,
                                                                                                                            textView6,
                                                                                                                            textView7,
                                                                                                                            0
                                                                                                                    );

                                                                                                            // Installing rootLayout as the content must come
                                                                                                            // before the findViewById call below, because the
                                                                                                            // activity only searches content that is already
                                                                                                            // set.
                                                                                                            this.setContentView(
                                                                                                                    this.getBinding()
                                                                                                                            .rootLayout
                                                                                                            );

                                                                                                            // findViewById returns null when this id is not part
                                                                                                            // of the installed content. That null would then be
                                                                                                            // handed to the insets helper.
                                                                                                            View mainView =
                                                                                                                    this.findViewById(2131362463);

                                                                                                            // forces the insets helper's class initialisation
                                                                                                            WeakHashMap viewMap =
                                                                                                                    WindowInsetsCache.viewMap;

                                                                                                            // ModeCallback with selector 24 becomes the insets
                                                                                                            // listener for the view found above.
                                                                                                            ViewCompatHelper.setInsetsListener(
                                                                                                                    mainView,
                                                                                                                    new ModeCallback(24)
                                                                                                            );

                                                                                                            /*---- banner ads ----*/

                                                                                                            RelativeLayout layout =
                                                                                                                    this.getBinding()
                                                                                                                            .bannerLayout;

                                                                                                            // The first ad group is read from the binding as
                                                                                                            // bannerLayout, bannerArea and nativeAd with
                                                                                                            // ApplicationClass.counterQ. The second group below
                                                                                                            // uses the ...2 fields with counterR.
                                                                                                            LinearLayout linearlayout =
                                                                                                                    this.getBinding()
                                                                                                                            .bannerArea;

                                                                                                            FrameLayout frame =
                                                                                                                    this.getBinding()
                                                                                                                            .nativeAd;

                                                                                                            NativeAdLoader.load(
                                                                                                                    this,
                                                                                                                    layout,
                                                                                                                    linearlayout,
                                                                                                                    frame,
                                                                                                                    ApplicationClass.counterQ
                                                                                                            );

                                                                                                            RelativeLayout layout2 =
                                                                                                                    this.getBinding()
                                                                                                                            .bannerLayout2;

                                                                                                            LinearLayout linearlayout2 =
                                                                                                                    this.getBinding()
                                                                                                                            .bannerArea2;

                                                                                                            FrameLayout frame2 =
                                                                                                                    this.getBinding()
                                                                                                                            .nativeAd2;

                                                                                                            NativeAdLoader.load(
                                                                                                                    this,
                                                                                                                    layout2,
                                                                                                                    linearlayout2,
                                                                                                                    frame2,
                                                                                                                    ApplicationClass.counterR
                                                                                                            );

                                                                                                            /*---- banner ads ----*/

                                                                                                            this.selectedItems =
                                                                                                                    new ArrayList();

                                                                                                            // The task runs on a freshly created single-thread
                                                                                                            // executor, off the main thread. Any view changes it
                                                                                                            // makes therefore have to reach the main thread by
                                                                                                            // other means, since Android views may only be
                                                                                                            // touched there.
                                                                                                            Executors.newSingleThreadExecutor()
                                                                                                                    .execute(
                                                                                                                            new SelectAudioTask(
                                                                                                                                    this,
                                                                                                                                    0
                                                                                                                            )
                                                                                                                    );

                                                                                                            // titleText gets a SelectAudioClickListener with
                                                                                                            // selector 0. setOnClickListener replaces any
                                                                                                            // earlier listener on that view.
                                                                                                            this.getBinding().titleText.setOnClickListener(
                                                                                                                    new SelectAudioClickListener(
                                                                                                                            this,
                                                                                                                            0
                                                                                                                    )
                                                                                                            );

                                                                                                            // captionText gets selector 1. Right after this, the
                                                                                                            // CheckBox receives a CheckedChangeDispatcher for
                                                                                                            // check changes rather than a click listener.
                                                                                                            this.getBinding().captionText.setOnClickListener(
                                                                                                                    new SelectAudioClickListener(
                                                                                                                            this,
                                                                                                                            1
                                                                                                                    )
                                                                                                            );

                                                                                                            ((CheckBox) this.getBinding().checkBox)
                                                                                                                    .setOnCheckedChangeListener(
                                                                                                                            new CheckedChangeDispatcher(
                                                                                                                                    this,
                                                                                                                                    1
                                                                                                                            )
                                                                                                                    );

                                                                                                            this.getBinding().iconImage.setOnClickListener(
                                                                                                                    new SelectAudioClickListener(
                                                                                                                            this,
                                                                                                                            2
                                                                                                                    )
                                                                                                            );

                                                                                                            // badgeImage gets selector 3. Once onToggle has run
                                                                                                            // with an empty selection, the badge is set
                                                                                                            // non-clickable, so touches no longer trigger this
                                                                                                            // listener until something is checked again.
                                                                                                            this.getBinding().badgeImage.setOnClickListener(
                                                                                                                    new SelectAudioClickListener(
                                                                                                                            this,
                                                                                                                            3
                                                                                                                    )
                                                                                                            );

                                                                                                            this.getBinding().iconImage.setOnClickListener(
                                                                                                                    new SelectAudioClickListener(
                                                                                                                            this,
                                                                                                                            4
                                                                                                                    )
                                                                                                            );

                                                                                                            // Back presses go through this dispatcher. Here it
                                                                                                            // is passed, with a BackPressHandler for this
                                                                                                            // activity, to d_2.d.
                                                                                                            OnBackPressedDispatcher onBackPressedDispatcher =
                                                                                                                    this.getOnBackPressedDispatcher();

                                                                                                            d_2.d(
                                                                                                                    onBackPressedDispatcher,
                                                                                                                    new BackPressHandler(
                                                                                                                            this,
                                                                                                                            18
                                                                                                                    )
                                                                                                            );

                                                                                                            return;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. Resources.getResourceName converts the id
        // still in i into a name for the message, and itself throws NotFoundException for an
        // unknown id.
        String resourceName = view.getResources()
                .getResourceName(i);
        throw new NullPointerException(
                "Missing required view with ID: ".concat(resourceName)
        );
    }

    /**
     * Copies the "titles" and "id" extras from the intent that started this activity and sends
     * them on with the given path.
     */
    @Override
    public final void onResult(String path) {
        // getStringExtra returns null for an absent key, and putExtra stores that null. A missing
        // extra therefore reaches SelectFolderAudioActivity as null, not as an error here.
        String str1 = this.getIntent()
                .getStringExtra("titles");
        String str2 = this.getIntent()
                .getStringExtra("id");

        Intent intent = new Intent(this, SelectFolderAudioActivity.class);

        intent.putExtra("path", path);
        intent.putExtra("titles", str1);
        intent.putExtra("id", str2);

        // startActivity does not finish this activity, so it stays on the back stack under the new
        // screen.
        this.startActivity(intent);
    }

    /**
     * A true isChecked appends a VideoItem for path and a false one removes one.
     * ArrayList.remove(Object) removes only the first element equal to the new VideoItem, so
     * unchecking finds the entry only if VideoItem equality matches on the path. A path added
     * twice also needs two removals.
     */
    @Override
    public final void onToggle(boolean isChecked, String path) {
        if (!isChecked) {
            ArrayList selectedItems = this.selectedItems;

            if (selectedItems != null) {
                // Rejects a null path before it is wrapped in a VideoItem, so the list never holds
                // an item built from null.
                NullChecks.checkNotNull(path);
                selectedItems.remove(new VideoItem(path));
            }
        } else {
            ArrayList selectedItems = this.selectedItems;

            if (selectedItems != null) {
                NullChecks.checkNotNull(path);
                selectedItems.add(new VideoItem(path));
            }
        }

        ArrayList selectedItems = this.selectedItems;

        // The null guards above only skip the add or remove. This check then fails for a null
        // list, so onToggle must not run before onCreate.
        NullChecks.checkNotNull(selectedItems);

        int size = selectedItems.size();

        // Example: after the last checked path is removed, size is 0 and the badge drops to alpha
        // 0.7 and stops being clickable. The next check raises size to 1 and restores alpha 1.0
        // and clickability.
        if (size == 0) {
            this.getBinding().badgeImage.setAlpha(0.7f);
            this.getBinding().badgeImage.setClickable(false);
            Log.d("imagess", "gone");
        } else {
            this.getBinding().badgeImage.setAlpha(1.0f);
            this.getBinding().badgeImage.setClickable(true);
            Log.d("imagess", "visi");
        }

        TextView textView = (TextView) this.getBinding().descriptionText;
        // Shows the size, a space and a string resource. With three checked paths the text starts
        // with "3 ". The text is rewritten on each toggle from the current list size.
        textView.setText(size + " " + this.getString(2131952151));
    }
}
