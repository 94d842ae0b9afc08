/*
 * Plays one video file, given by the "path" extra, and shows the file's display name alongside two
 * ad slots. onCreate binds the layout and loads both ads. It then builds a player with a
 * progressive media source for the path, prepares it, and sets the handlers for the action button,
 * the close icon and back press. The path is kept in an ObjectRef that the action button's
 * listener also receives, so both use the same holder. onDestroy stops, clears and releases the
 * player and clears the field. The player therefore exists from onCreate until onDestroy.
 */
package com.ralledor.audio.video.player.view.activities;

import mediasource.ProgressiveSource;
import mediasource.ProgressiveSourceFactory;

import collectionutils.FileUtils;

import kotlin.jvm.internal.Ref.ObjectRef;

import app.handlers.ClickDispatcher;

import viewcompat.ViewCompatHelper;
import viewcompat.WindowInsetsCache;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.media3.ui.PlayerView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.ralledor.audio.video.player.ads.ApplicationClass;

import app.ads.NativeAdLoader;

import app.binding.PlayerLayoutBinding;

import app.player.ui.CallbackDispatcher;
import app.player.ui.ConverterCallbacks;
import app.player.ui.PlayerEventListener;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

import media.ResponseHandle;


import datasource.DataSourceFactory;

import player.ErrorCodes;
import player.PlayerBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class VideoConverterActivity extends AppCompatActivity {
   public static final int DEFAULT_MODE = 0;
   public PlayerLayoutBinding binding;
   /**
    * Null until onCreate builds the player, and null again after onDestroy releases it. The code
    * therefore checks it before most uses.
    */
   public ErrorCodes player;
   /**
    * Starts as an empty string and is set to the file's display name once onCreate reaches the
    * name lookup.
    */
   public String displayName = "";

   /**
    * Returns the bound views. Before onCreate binds them, it throws through Kotlin's
    * uninitialized-property check, so the return null is never reached.
    */
   public final PlayerLayoutBinding getBinding() {
      PlayerLayoutBinding current = this.binding;
      if(current != null) {
         return current;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         return null;
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      EdgeToEdge.enable(this);
      View root = this.getLayoutInflater().inflate(2131558453, null, false);
      // Holds the ID being looked up. A null lookup breaks out of the block with this value still
      // set, so the exception below names the missing view.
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
         missingId = 2131362074;
         AppCompatButton actionButton = (AppCompatButton) c_2.n(missingId, root);
         if (actionButton == null) break bind;
         missingId = 2131362106;
         ImageView actionIcon = (ImageView) c_2.n(missingId, root);
         if (actionIcon == null) break bind;
         // The root view is cast to RelativeLayout, so this layout's root must be a
         // RelativeLayout.
         RelativeLayout rootLayout = (RelativeLayout) root;
         missingId = 2131362532;
         FrameLayout nativeAd = (FrameLayout) c_2.n(missingId, root);
         if (nativeAd == null) break bind;
         missingId = 2131362533;
         FrameLayout nativeAd2 = (FrameLayout) c_2.n(missingId, root);
         if (nativeAd2 == null) break bind;
         missingId = 2131362610;
         PlayerView playerView = (PlayerView) c_2.n(missingId, root);
         if (playerView == null) break bind;
         missingId = 2131362649;
         // This layout and the next layout and two text views are only checked for presence and
         // are left out of the binding.
         if ((RelativeLayout) c_2.n(missingId, root) == null) break bind;
         missingId = 2131362650;
         if ((RelativeLayout) c_2.n(missingId, root) == null) break bind;
         missingId = 2131362855;
         if ((TextView) c_2.n(missingId, root) == null) break bind;
         missingId = 2131362856;
         if ((TextView) c_2.n(missingId, root) == null) break bind;
         missingId = 2131362878;
         TextView nameText = (TextView) c_2.n(missingId, root);
         if (nameText == null) break bind;
         this.binding = new PlayerLayoutBinding(rootLayout, bannerArea, bannerArea2, bannerLayout,
            bannerLayout2, actionButton, actionIcon, nativeAd, nativeAd2, playerView, nameText);

         this.setContentView(this.getBinding().root);
         View mainView = this.findViewById(2131362463);
         CallbackDispatcher insetsCallback = new CallbackDispatcher(2);
         WeakHashMap viewMap = WindowInsetsCache.viewMap;
         ViewCompatHelper.setInsetsListener(mainView, insetsCallback);
         RelativeLayout adLayout = this.getBinding().bannerLayout;
         LinearLayout adArea = this.getBinding().bannerArea;
         FrameLayout adFrame = this.getBinding().nativeAd;
         NativeAdLoader.load(this, adLayout, adArea, adFrame, ApplicationClass.converterAd);

         RelativeLayout adLayout2 = this.getBinding().bannerLayout2;
         LinearLayout adArea2 = this.getBinding().bannerArea2;
         FrameLayout adFrame2 = this.getBinding().nativeAd2;
         NativeAdLoader.load(this, adLayout2, adArea2, adFrame2, ApplicationClass.converterAd2);

         // An ObjectRef lets the path be shared with the action button's listener as a single
         // holder.
         ObjectRef pathRef = new ObjectRef();
         String path = this.getIntent().getStringExtra("path");
         pathRef.element = path;
         // A missing path extra throws here, before the try block. It therefore aborts onCreate
         // instead of showing the error toast.
         Intrinsics.checkNotNull(path);

         try {
            // Any existing player is released before a new one is assigned, so the field never
            // holds an instance that has been replaced.
            ErrorCodes current = this.player;
            if(current != null) {
               current.release();
            }

            this.player = (new PlayerBuilder(this)).build();
            this.player.setPlayWhenReady(true);
            ((PlayerView) this.getBinding().playerView).setPlayer(this.player);
            ((PlayerView) this.getBinding().playerView).setResizeMode(0);
            DataSourceFactory dataSourceFactory = new DataSourceFactory(this);
            // The path string becomes a media item. A progressive source, built on this activity's
            // DataSourceFactory, supplies it as the player's only source.
            ResponseHandle mediaItem = ResponseHandle.fromUri(path);
            ProgressiveSourceFactory mediaSourceFactory = new ProgressiveSourceFactory(dataSourceFactory);
            ProgressiveSource mediaSource = mediaSourceFactory.createMediaSource(mediaItem);
            current = this.player;
            if(current != null) {
               current.verifyThread();
               List sources = Collections.singletonList(mediaSource);
               current.verifyThread();
               current.setMediaSources(sources);
            }

            current = this.player;
            if(current != null) {
               current.prepare();
            }

            current = this.player;
            if(current != null) {
               PlayerEventListener listener = new PlayerEventListener(this, 0);
               current.listeners.add(listener);
            }
         } catch (Exception exception) {
            // Any exception during setup is logged and reported with a short toast. The activity
            // stays open and still shows the file name set below.
            exception.printStackTrace();
            Toast.makeText(this, "Error preparing media", 0).show();
         }

         // Runs even when player setup failed, because it is outside the try block. The action
         // button's ClickDispatcher, mode 3, then receives the same pathRef, so it reads the path
         // through that holder.
         this.displayName = FileUtils.getDisplayName(new File((String) pathRef.element));
         ((TextView) this.getBinding().nameText).setText(this.displayName);
         ((AppCompatButton) this.getBinding().actionButton).setOnClickListener(new ClickDispatcher(this, 3, pathRef));
         PlayerLayoutBinding currentBinding = this.getBinding();
         app.listener.ClickDispatcher closeListener = new app.listener.ClickDispatcher(this, 21);
         currentBinding.actionIcon.setOnClickListener(closeListener);
         OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();
         d_2.d(dispatcher, new ConverterCallbacks(this, 1));
         return;
      }
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Stops playback, clears the media items, releases the player, then sets the field to null so
    * later code sees no player. Nothing happens if no player was built.
    */
   @Override
   public final void onDestroy() {
      super.onDestroy();
      ErrorCodes playerInstance = this.player;
      if(playerInstance != null) {
         playerInstance.stop();
         playerInstance.clearMediaItems();
         playerInstance.release();
         this.player = null;
      }
   }
}
