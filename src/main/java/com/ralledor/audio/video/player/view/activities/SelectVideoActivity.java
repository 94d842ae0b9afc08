/*
 * Shows a list of videos that the user can select, keeps the chosen ones in a list and shows the
 * selection count on screen. onCreate inflates and binds the layout, fills two ad slots and
 * creates the selection list. It then starts a background load and sets the click, check and
 * back-press handlers. onToggle comes from the ToggleCallback interface: it adds or removes a
 * VideoItem, then updates the confirm icon and the count label. onResult comes from
 * StringCallback: it opens SelectFolderVideosActivity for a path and passes on this screen's
 * extras. onToggle needs onCreate to have run first, because the selection list is created there.
 */
package com.ralledor.audio.video.player.view.activities;

import viewcompat.ViewCompatHelper;
import viewcompat.WindowInsetsCache;

import app.backpress.BackPressHandler;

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

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.play_billing.H0_2;
import com.ralledor.audio.video.player.ads.ApplicationClass;

import app.ads.NativeAdLoader;

import app.binding.CarouselItemBinding;

import app.media.model.ToggleCallback;
import app.media.model.StringCallback;
import app.media.model.VideoItem;

import ui.ActionClickListener;
import ui.LoadVideosRunnable;
import app.player.ui.SelectVideoAdapterFactory;
import app.player.ui.ServiceResolver;

import listeners.CheckChangeListener;

import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;

import app.gallery.VideoFolderAdapter;

import app.callback.ModeCallback;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

public final class SelectVideoActivity extends AppCompatActivity implements ToggleCallback,
   StringCallback {
   public static final int DEFAULT_SORT = 0;
   public boolean isLoading;
   /**
    * Stays null until onCreate has found every view. Read it through getBinding, which throws
    * while it is still null.
    */
   public CarouselItemBinding binding;
   public boolean isSearching;

   /**
    * Wraps two SelectVideoAdapterFactory instances, with modes 1 and 0, in ServiceResolvers and
    * passes each to H0_2.x. getViewModel later reads the value of the resulting viewModel Lazy.
    * The lazyRepository initializer runs right after super(), before these two assignments, even
    * though it is declared further down.
    */
   public SelectVideoActivity() {
      super();
      SelectVideoAdapterFactory viewModelFactory = new SelectVideoAdapterFactory(this, 1);
      this.viewModel = H0_2.x(new ServiceResolver(this, viewModelFactory, 22));
      SelectVideoAdapterFactory loaderFactory = new SelectVideoAdapterFactory(this, 0);
      this.lazyLoader = H0_2.x(new ServiceResolver(this, loaderFactory, 23));
   }

   public final Lazy viewModel;
   /**
    * Null until onCreate. onToggle adds and removes VideoItems here, and the list's size sets the
    * count label and the confirm icon's state.
    */
   public ArrayList selectedVideos;
   public final Lazy lazyLoader;
   public final Lazy lazyRepository = H0_2.x(new ServiceResolver(this, null, 21));

   /**
    * Reads the titles and id extras this screen was started with and sends them on with the given
    * path. The next screen therefore gets the same titles and id plus the new path.
    */
   @Override
   public final void onResult(String path) {
      String titles = this.getIntent().getStringExtra("titles");
      String id = this.getIntent().getStringExtra("id");
      Intent intent = new Intent(this, SelectFolderVideosActivity.class);
      intent.putExtra("path", path);
      intent.putExtra("titles", titles);
      intent.putExtra("id", id);
      this.startActivity(intent);
   }

   @Override
   public final void onToggle(boolean isSelected, String path) {
      if (!isSelected) {
         ArrayList selected = this.selectedVideos;
         if (selected != null) {
            Intrinsics.checkNotNull(path);
            // Removal builds a new VideoItem for the path, so which entry is removed depends on
            // how VideoItem instances compare as equal. Removing a path that is not in the list
            // leaves the list unchanged.
            selected.remove(new VideoItem(path));
         }
      } else {
         ArrayList selected = this.selectedVideos;
         if (selected != null) {
            Intrinsics.checkNotNull(path);
            // No check is made for an existing entry. Toggling the same path on twice stores it
            // twice, and the count includes both.
            selected.add(new VideoItem(path));
         }
      }

      ArrayList selected = this.selectedVideos;
      Intrinsics.checkNotNull(selected);
      int size = selected.size();
      // An empty selection dims the confirm icon to 70% opacity and makes it unclickable. Any
      // selection restores full opacity and clickability.
      if (size == 0) {
         this.getBinding().confirmIcon.setAlpha(0.7F);
         this.getBinding().confirmIcon.setClickable(false);
         Log.d("imagess", "gone");
      } else {
         this.getBinding().confirmIcon.setAlpha(1.0F);
         this.getBinding().confirmIcon.setClickable(true);
         Log.d("imagess", "visi");
      }

      TextView countText = (TextView) this.getBinding().countText;
      String label = this.getString(2131952151);
      // The label is the count, a space, then a string resource. For example, three selected items
      // give "3 " followed by that text.
      countText.setText(size + " " + label);
   }

   /**
    * Returns the bound views. Before onCreate binds them, it throws through Kotlin's
    * uninitialized-property check, so the return null after that call is never reached.
    */
   public final CarouselItemBinding getBinding() {
      CarouselItemBinding current = this.binding;
      if(current != null) {
         return current;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         return null;
      }
   }

   /**
    * Reads the value held by the viewModel Lazy and casts it. If the value has any other type,
    * this fails with ClassCastException.
    */
   public final VideoFolderAdapter getViewModel() {
      return (VideoFolderAdapter) viewModel.getValue();
   }

   /**
    * The order of steps matters here. The binding is complete before setContentView runs, and
    * selectedVideos exists before the loader and the handlers are started.
    */
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      EdgeToEdge.enable(this);
      View root = this.getLayoutInflater().inflate(2131558450, null, false);
      // Holds the ID currently being looked up. When a lookup returns null the block breaks with
      // this still set, so the exception below names the view that is missing.
      int missingId = 2131362036;
      // Binds the layout's views; the first missing one aborts with its resource name.
      bind: {
         LinearLayout bannerArea = (LinearLayout) c_2.n(missingId, root);
         if (bannerArea == null) break bind;
         missingId = 2131362037;
         LinearLayout bannerArea2 = (LinearLayout) c_2.n(missingId, root);
         if (bannerArea2 == null) break bind;
         missingId = 2131362033;
         RelativeLayout bannerLayout = (RelativeLayout) c_2.n(missingId, root);
         if (bannerLayout == null) break bind;
         missingId = 2131362034;
         RelativeLayout bannerLayout2 = (RelativeLayout) c_2.n(missingId, root);
         if (bannerLayout2 == null) break bind;
         missingId = 2131362067;
         TextView optionText = (TextView) c_2.n(missingId, root);
         if (optionText == null) break bind;
         missingId = 2131362069;
         ImageView optionIcon = (ImageView) c_2.n(missingId, root);
         if (optionIcon == null) break bind;
         missingId = 2131362072;
         CheckBox selectCheckBox = (CheckBox) c_2.n(missingId, root);
         if (selectCheckBox == null) break bind;
         missingId = 2131362078;
         ImageView confirmIcon = (ImageView) c_2.n(missingId, root);
         if (confirmIcon == null) break bind;
         missingId = 2131362083;
         TextView actionText = (TextView) c_2.n(missingId, root);
         if (actionText == null) break bind;
         missingId = 2131362223;
         // Some views, like this one, are only checked for presence and are not stored in the
         // binding.
         if ((EditText) c_2.n(missingId, root) == null) break bind;
         missingId = 2131362416;
         ImageView sideIcon = (ImageView) c_2.n(missingId, root);
         if (sideIcon == null) break bind;
         missingId = 2131362456;
         LinearLayout contentLayout = (LinearLayout) c_2.n(missingId, root);
         if (contentLayout == null) break bind;
         // The inflated root is cast to LinearLayout, so the layout's root must be one. It is
         // passed to the binding twice.
         LinearLayout rootLayout = (LinearLayout) root;
         missingId = 2131362532;
         FrameLayout nativeAd = (FrameLayout) c_2.n(missingId, root);
         if (nativeAd == null) break bind;
         missingId = 2131362533;
         FrameLayout nativeAd2 = (FrameLayout) c_2.n(missingId, root);
         if (nativeAd2 == null) break bind;
         missingId = 2131362616;
         LottieAnimationView loadingAnimation = (LottieAnimationView) c_2.n(missingId, root);
         if (loadingAnimation == null) break bind;
         missingId = 2131362643;
         RecyclerView recyclerView = (RecyclerView) c_2.n(missingId, root);
         if (recyclerView == null) break bind;
         missingId = 2131362644;
         RecyclerView recyclerView2 = (RecyclerView) c_2.n(missingId, root);
         if (recyclerView2 == null) break bind;
         missingId = 2131362649;
         RelativeLayout relativeLayout = (RelativeLayout) c_2.n(missingId, root);
         if (relativeLayout == null) break bind;
         missingId = 2131362650;
         if ((RelativeLayout) c_2.n(missingId, root) == null) break bind;
         missingId = 2131362656;
         RelativeLayout relativeLayout2 = (RelativeLayout) c_2.n(missingId, root);
         if (relativeLayout2 == null) break bind;
         missingId = 2131362855;
         if ((TextView) c_2.n(missingId, root) == null) break bind;
         missingId = 2131362856;
         if ((TextView) c_2.n(missingId, root) == null) break bind;
         missingId = 2131362857;
         TextView infoText = (TextView) c_2.n(missingId, root);
         if (infoText == null) break bind;
         missingId = 2131362879;
         TextView infoText2 = (TextView) c_2.n(missingId, root);
         if (infoText2 == null) break bind;
         missingId = 2131362889;
         TextView countText = (TextView) c_2.n(missingId, root);
         if (countText == null) break bind;
         this.binding = new CarouselItemBinding(rootLayout, bannerArea, bannerArea2, bannerLayout,
            bannerLayout2, optionText, optionIcon, selectCheckBox, confirmIcon, actionText, sideIcon,
            contentLayout, rootLayout, nativeAd, nativeAd2, loadingAnimation, recyclerView,
            recyclerView2, relativeLayout, relativeLayout2, infoText, infoText2, countText, 1);

         // The content view is set only after every lookup has succeeded, so the screen never
         // shows a partly bound layout.
         this.setContentView(this.getBinding().root);
         View mainView = this.findViewById(2131362463);
         ModeCallback insetsCallback = new ModeCallback(27);
         WeakHashMap viewMap = WindowInsetsCache.viewMap;
         // EdgeToEdge lets content draw behind the system bars, so window insets for this view are
         // sent to a ModeCallback.
         ViewCompatHelper.setInsetsListener(mainView, insetsCallback);
         RelativeLayout adLayout = this.getBinding().bannerLayout;
         LinearLayout adArea = this.getBinding().bannerArea;
         FrameLayout adFrame = this.getBinding().nativeAd;
         // The two ad slots are filled independently. Each one uses its own group of binding views
         // and its own ApplicationClass ad field.
         NativeAdLoader.load(this, adLayout, adArea, adFrame, ApplicationClass.selectVideoAd);
         RelativeLayout adLayout2 = this.getBinding().bannerLayout2;
         LinearLayout adArea2 = this.getBinding().bannerArea2;
         FrameLayout adFrame2 = this.getBinding().nativeAd2;
         NativeAdLoader.load(this, adLayout2, adArea2, adFrame2, ApplicationClass.selectVideoAd2);

         // Created before the background load and the handlers are set up, so a toggle that
         // arrives afterwards finds a list to update.
         this.selectedVideos = new ArrayList();
         // A new single-thread executor runs the video load off the main thread.
         Executors.newSingleThreadExecutor().execute(new LoadVideosRunnable(this, 1));
         // The four ActionClickListener instances share one class and are told apart only by the
         // mode numbers 0 to 3.
         this.getBinding().optionText.setOnClickListener(new ActionClickListener(this, 0));
         this.getBinding().actionText.setOnClickListener(new ActionClickListener(this, 1));
         ((CheckBox) this.getBinding().selectCheckBox).setOnCheckedChangeListener(new CheckChangeListener(this, 4));
         this.getBinding().optionIcon.setOnClickListener(new ActionClickListener(this, 2));
         this.getBinding().confirmIcon.setOnClickListener(new ActionClickListener(this, 3));
         OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();
         d_2.d(dispatcher, new BackPressHandler(this, 21));
         return;
      }
      // Reached only through a break above. getResourceName converts the missing ID into its
      // resource name for the message.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
