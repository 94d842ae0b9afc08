/*
 * Shows a dialog with a carousel of trending videos taken from the app's cached JSON
 * configuration, plus three buttons. The view setup binds the views into a RegistrationClient. M
 * then fills the videos list from the parsed categories, shuffling within each category, and fades
 * the title and carousel in or out depending on whether anything loaded. onVideosLoaded takes a
 * video and finds its index in videos. It may show an interstitial ad, then opens
 * WatchTrendingVideoActivity at that index and finishes the host activity.
 */
package com.ralledor.audio.video.player.view.fragment;

import app.gallery.VideoAdapter;

import app.ads.InterstitialAdHelper;

import android.content.Intent;
import android.os.BaseBundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.t_2;
import androidx.fragment.app.FragmentManager;

import app.search.listeners.RegistrationClient;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.play_billing.H0_2;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;
import com.ralledor.audio.video.player.ads.ApplicationClass;
import com.ralledor.audio.video.player.view.activities.WatchTrendingVideoActivity;

import kotlin.jvm.internal.Intrinsics;

import app.audio.player.TrendingCarouselRunnable;
import app.audio.player.TrendingDialogClickListener;

import app.media.model.TrendingCallback;
import app.media.model.TrendingVideo;
import app.media.model.TrendingVideoCategory;

import org.json.JSONObject;

import parser.JsonParser;

import collectionutils.FileUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DialogTrending extends t_2 implements TrendingCallback {
   /**
    * Set in the view setup and read through getBinding, which throws if it is still null.
    */
   public RegistrationClient binding;
   /**
    * Flat list of all category videos in carousel order; the adapter is built on this same list.
    */
   public final ArrayList videos = new ArrayList();
   public static final int DEFAULT_FLAGS = 0;

   public VideoAdapter adapter;

   @Override
   public final View D(LayoutInflater inflater, ViewGroup container) {
      View view = inflater.inflate(2131558501, (ViewGroup)null, false);
      // id is updated before each lookup, so when one comes back null the thrown message names
      // that view's resource. For example, a missing carousel reports the name for 2131362641.
      int id = 2131362086;
      TextView primaryButton = (TextView)c_2.n(2131362086, view);
      if (primaryButton != null) {
         id = 2131362089;
         TextView secondaryButton = (TextView)c_2.n(2131362089, view);
         if (secondaryButton != null) {
            id = 2131362096;
            TextView tertiaryButton = (TextView)c_2.n(2131362096, view);
            if (tertiaryButton != null) {
               id = 2131362641;
               CarouselRecyclerview carousel = (CarouselRecyclerview)c_2.n(2131362641, view);
               if (carousel != null) {
                  id = 2131362874;
                  TextView titleText = (TextView)c_2.n(2131362874, view);
                  if (titleText != null) {
                     // Only reached when all five views were found.
                     this.binding = new RegistrationClient((RelativeLayout)view, primaryButton, secondaryButton, tertiaryButton, carousel, titleText);
                     return (RelativeLayout)this.getBinding().root;
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void M(View view) {
      try {
         // A null config makes checkNotNull throw, and the catch then hides the title and
         // carousel.
         JSONObject config = ApplicationClass.configJsonP;
         Intrinsics.checkNotNull(config);
         ArrayList categories = JsonParser.parseCategories(config);
         int capacity = H0_2.z(FileUtils.collectionSize(categories));
         // The map starts with room for at least 16 entries.
         int initialCapacity = capacity < 16 ? 16 : capacity;
         LinkedHashMap map = new LinkedHashMap(initialCapacity);
         // Keyed by category name, so a later category with the same name replaces the earlier
         // list but keeps its first position. A null category maps null to null, and shuffling
         // that null list throws into the catch.
         for (Object element : categories) {
            TrendingVideoCategory category = (TrendingVideoCategory)element;
            String categoryName = category != null ? category.category : null;
            List categoryVideos = null;
            if (category != null) {
               categoryVideos = category.videos;
            }

            map.put(categoryName, categoryVideos);
         }

         Log.d("asdjhsdf", map.toString());
         Iterator iterator = map.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            String key = (String)entry.getKey();
            ArrayList val = (ArrayList)entry.getValue();
            // Shuffling happens per category before appending, so videos follow the map's category
            // order but come in random order within each category.
            Collections.shuffle(val);
            this.videos.addAll(val);
         }

         this.adapter = new VideoAdapter(this.videos, this);
         LayoutAnimationController layoutAnimation = AnimationUtils.loadLayoutAnimation(this.P(), com.ralledor.audio.video.player.R.anim.layout_animation_carousel);
         ((CarouselRecyclerview)this.getBinding().carousel).setLayoutAnimation(layoutAnimation);
         ((CarouselRecyclerview)this.getBinding().carousel).setAdapter(this.adapter);
         VideoAdapter currentAdapter = this.adapter;
         // An empty list fades the title and carousel to transparent; otherwise both fade in over
         // 300 ms.
         if (currentAdapter != null && currentAdapter.videos.size() == 0) {
            ((TextView)this.getBinding().titleText).animate().alpha(0.0F).setDuration(300L).withEndAction(new TrendingCarouselRunnable(this, 2)).start();
            ((CarouselRecyclerview)this.getBinding().carousel).animate().alpha(0.0F).setDuration(300L).withEndAction(new TrendingCarouselRunnable(this, 3)).start();
         } else {
            ((TextView)this.getBinding().titleText).animate().alpha(1.0F).setDuration(300L).withStartAction(new TrendingCarouselRunnable(this, 0)).start();
            ((CarouselRecyclerview)this.getBinding().carousel).animate().alpha(1.0F).setDuration(300L).withStartAction(new TrendingCarouselRunnable(this, 1)).start();
         }

         ((CarouselRecyclerview)this.getBinding().carousel).setInfinite(true);
      } catch (Exception e) {
         ((TextView)this.getBinding().titleText).setVisibility(8);
         ((CarouselRecyclerview)this.getBinding().carousel).setVisibility(8);
         e.printStackTrace();
      }

      ((TextView)this.getBinding().primaryButton).setOnClickListener(new TrendingDialogClickListener(this, 0));
      ((TextView)this.getBinding().tertiaryButton).setOnClickListener(new TrendingDialogClickListener(this, 1));
      ((TextView)this.getBinding().secondaryButton).setOnClickListener(new TrendingDialogClickListener(this, 2));
   }

   /**
    * Intrinsics.throwUninitializedPropertyAccessException always throws, so the following throw is
    * never reached.
    */
   public final RegistrationClient getBinding() {
      RegistrationClient current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      return current;
   }

   @Override
   public final void onCategoryLoaded(String name, ArrayList arrayList) {
   }

   @Override
   public final void onVideosLoaded(int i, TrendingVideo trendingVideo, ArrayList arrayList) {
      // The interstitial is shown only while ApplicationClass.flagU is set.
      if (ApplicationClass.flagU) {
         InterstitialAdHelper.show((AppCompatActivity)this.P());
      }

      ArrayList allVideos = this.videos;
      // Stays 0 when no entry has both the same url and id; when several entries match, the last
      // one found in the loop is used.
      int index = 0;
      for (TrendingVideo video : (ArrayList<TrendingVideo>)allVideos) {
         String url = video.url;
         if (Intrinsics.areEqual(trendingVideo.url, url) && Intrinsics.areEqual(trendingVideo.id, video.id)) {
            index = allVideos.indexOf(video);
         }
      }

      // Looks for a fragment tagged reel and, when one is found, runs a transaction on it before
      // leaving.
      Fragment playerFragment = this.r().findFragmentByTag("reel");
      if (playerFragment != null) {
         FragmentManager fragmentManager = this.r();
         androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
         transaction.g(playerFragment);
         transaction.d(false);
      }

      // Clears the target activity's static running flag before starting it.
      WatchTrendingVideoActivity.isRunning = false;
      Intent intent = new Intent(this.P(), WatchTrendingVideoActivity.class);
      // trending and dialog are added with empty values alongside the position.
      intent.putExtra("position", index);
      intent.putExtra("trending", "");
      intent.putExtra("dialog", "");
      BaseBundle extras = this.P().getIntent().getExtras();
      // returning is passed on only when the host activity's own intent carried it.
      if (extras != null && extras.containsKey("returning")) {
         intent.putExtra("returning", "");
      }

      this.W(intent);
      // The host activity finishes right after the launch, taking this dialog with it.
      this.P().finish();
   }
}
