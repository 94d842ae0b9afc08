/*
 * Plays one audio file in a bottom sheet. The view setup reads the file path, title and artist,
 * builds a player through initPlayer, and wires each control button to a listener object that
 * holds this fragment. It also observes the favourites database so the favourite icon stays in
 * step. The constructor copies its values into the arguments bundle, and onCreate reads them back
 * when the system rebuilds the sheet. The player field is shared by two methods: initPlayer
 * releases any earlier player before building a new one, and onDismiss stops, releases and clears
 * it.
 */
package com.ralledor.audio.video.player.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.ui.PlayerView;

import app.ads2.MultiCallback;

import com.google.android.gms.internal.ads.Xd;
import app.compat.BottomSheetDialogFragment;
import com.ralledor.audio.video.player.model.db.VideoDatabase;

import videodao.VideoDao;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import app.audio.player.AudioControlClickListener;
import app.audio.player.AudioPlayerEventListener;
import app.audio.player.PlaybackSkipClickListener;
import app.audio.player.PlayerControlClickListener;
import listeners.ShowListener;

import media.PlayerControl;
import media.ResponseHandle;

import app.database.JsonParser;

import player.ErrorCodes;
import player.PlayerBuilder;

import kotlin.jvm.internal.Ref.ObjectRef;

import app.room.RoomBuilder;

public final class AudioPlayerFragment extends BottomSheetDialogFragment {

   /**
    * Absolute path of the audio file; the view setup also uses it to look up the file's MediaStore
    * row.
    */
   public String filePath;
   public boolean isReady;
   public String artist;
   /**
    * Current player; it is null before initPlayer runs and after onDismiss, so every use checks it
    * first.
    */
   public ErrorCodes player;
   public int duration;
   public int position;
   public String title;
   public Animation pulseAnimation;
   public ImageView coverImage;
   public boolean isSeekable;
   public boolean isFavorite;
   public static final int DEFAULT_FLAGS = 0;
   public int lastPosition;
   public boolean isPlaying;

   /**
    * Values go into the fields for this instance at once and into the arguments bundle, so
    * onCreate can fill a rebuilt instance the same way.
    */
   public AudioPlayerFragment(String filePath, int position, String title, String artist) {
      this.filePath = filePath;
      this.title = title;
      this.artist = artist;
      this.position = position;
      this.lastPosition = position;
      Bundle arguments = new Bundle();
      arguments.putString("filePath", filePath);
      arguments.putInt("position", position);
      arguments.putString("title", title);
      arguments.putString("artist", artist);
      setArguments(arguments);
   }

   /** The system builds the sheet again with this after a rotation; onCreate reads the values back. */
   public AudioPlayerFragment() {
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle arguments = requireArguments();
      this.filePath = arguments.getString("filePath");
      this.position = arguments.getInt("position");
      // lastPosition starts equal to the restored position, as it does in the constructor.
      this.lastPosition = this.position;
      this.title = arguments.getString("title");
      this.artist = arguments.getString("artist");
   }

   @Override
   public final View D(LayoutInflater inflater, ViewGroup container) {
      View view = inflater.inflate(2131558520, container, false);
      ObjectRef artistRef = new ObjectRef();
      artistRef.element = view.findViewById(2131362886);
      ObjectRef titleRef = new ObjectRef();
      titleRef.element = view.findViewById(2131362889);
      ObjectRef playerViewRef = new ObjectRef();
      playerViewRef.element = view.findViewById(2131362610);
      ImageView ibControl = (ImageView)view.findViewById(2131362108);
      ImageView ibSecondaryControl = (ImageView)view.findViewById(2131362084);
      ObjectRef playPauseRef = new ObjectRef();
      playPauseRef.element = view.findViewById(2131362096);
      View ibRewind = (ImageView)view.findViewById(2131362095);
      View ibForward = (ImageView)view.findViewById(2131362101);
      ImageView ibShuffle = (ImageView)view.findViewById(2131362077);
      ObjectRef extraToggleRef = new ObjectRef();
      extraToggleRef.element = view.findViewById(2131362107);
      ObjectRef toggleRef = new ObjectRef();
      toggleRef.element = view.findViewById(2131362112);
      ObjectRef favoriteRef = new ObjectRef();
      favoriteRef.element = view.findViewById(2131362081);
      View ibForwardSingle = (ImageView)view.findViewById(2131362079);
      View ibRewindSingle = (ImageView)view.findViewById(2131362111);
      this.coverImage = (ImageView)view.findViewById(2131362407);
      ((TextView)artistRef.element).setText(this.artist);
      ((TextView)titleRef.element).setText(this.title);
      FragmentActivity activity = this.P();
      // initPlayer runs before pulseAnimation is loaded below, so on this call the animation it
      // tries to start is still null. The animation only starts through the cover's startAnimation
      // call.
      initPlayer(activity, this.filePath, (PlayerView)playerViewRef.element, (TextView)artistRef.element, (TextView)titleRef.element);
      this.pulseAnimation = AnimationUtils.loadAnimation(this.p(), com.ralledor.audio.video.player.R.anim.pulse);
      ImageView cover = this.coverImage;
      if (cover != null) {
         cover.startAnimation(this.pulseAnimation);
      }

      ((PlayerView)playerViewRef.element).setControllerHideOnTouch(false);
      RoomBuilder databaseBuilder = JsonParser.databaseBuilder(this.P(), VideoDatabase.class, "fav_audio_db");
      databaseBuilder.allowMainThreadQueries = true;
      VideoDao videoDao = ((VideoDatabase)databaseBuilder.build()).videoDao();
      long to;
      Intrinsics.checkNotNull(this.filePath);
      // Looks up the MediaStore id of the file to build its audio content URI
      Cursor cursor = this.P().getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"_id"}, "_data=?", new String[]{this.filePath}, (String)null);
      to = 0L;
      // Each row's id overwrites the previous one, so the last match wins. With no match or a null
      // cursor the id stays 0, and the URI below ends in 0.
      if (cursor != null) {
         while(cursor.moveToNext()) {
            String audioId = cursor.getString(cursor.getColumnIndex("_id"));
            to = Long.parseLong(audioId);
         }
      }

      // Example: a matching row with _id 42 gives the external audio collection URI with 42
      // appended.
      Uri mediaStoreUri = ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUri("external"), to);
      ((Xd)videoDao).c().observe(this, new MultiCallback(12, favoriteRef, this, mediaStoreUri));
      // Each button gets its own listener instance, tagged with a distinct number; the two
      // single-step buttons use 0 and 1.
      ibRewindSingle.setOnClickListener(new PlayerControlClickListener(this, 0));
      ibForwardSingle.setOnClickListener(new PlayerControlClickListener(this, 1));
      ((ImageView)favoriteRef.element).setOnClickListener(new AudioControlClickListener(this, favoriteRef, 0));
      ((ImageView)toggleRef.element).setOnClickListener(new AudioControlClickListener(this, toggleRef, 1));
      ((ImageView)extraToggleRef.element).setOnClickListener(new AudioControlClickListener(this, extraToggleRef, 2));
      ibShuffle.setOnClickListener(new PlayerControlClickListener(this, 2));
      // findViewById returns null when the inflated view has no such id, so these optional buttons
      // get listeners only when found.
      if (ibControl != null) {
         ibControl.setOnClickListener(new PlayerControlClickListener(this, 3));
      }

      if (ibSecondaryControl != null) {
         ibSecondaryControl.setOnClickListener(new PlayerControlClickListener(this, 4));
      }

      ImageView playPause = (ImageView)playPauseRef.element;
      if (playPause != null) {
         playPause.setOnClickListener(new AudioControlClickListener(this, playPauseRef, 3));
      }

      if (ibRewind != null) {
         // Rewind and forward share one listener class, told apart by 0 and 1. Both get the boxes
         // for the play/pause icon, the player view, the artist and the title.
         ibRewind.setOnClickListener(new PlaybackSkipClickListener(this, playPauseRef, playerViewRef, artistRef, titleRef, 0));
      }

      if (ibForward != null) {
         ibForward.setOnClickListener(new PlaybackSkipClickListener(this, playPauseRef, playerViewRef, artistRef, titleRef, 1));
      }

      return view;
   }

   @Override
   public final Dialog a0() {
      // Builds the sheet's dialog and attaches a ShowListener that holds this fragment.
      Dialog bottomSheetDialog = new BottomSheetDialog(this.Q(), this.d0);
      bottomSheetDialog.setOnShowListener(new ShowListener(this));
      return bottomSheetDialog;
   }

   /**
    * Builds and starts a fresh player for filePath. Any earlier player is released first so it is
    * not left running. Then the media item is set, the player prepared, an
    * AudioPlayerEventListener registered with the given views, and play called. Any exception is
    * printed and swallowed, leaving the fields as far as the steps got.
    */
   public final void initPlayer(Activity context, String filePath, PlayerView playerView, TextView audioArtist, TextView audioName) {
      try {
         Animation animation = this.pulseAnimation;
         if (animation != null) {
            animation.start();
         }

         ErrorCodes currentPlayer = this.player;
         if (currentPlayer != null) {
            currentPlayer.release();
         }

         this.player = (new PlayerBuilder(context)).build();
         ResponseHandle mediaItem = ResponseHandle.fromUri(Uri.fromFile(new File(filePath)));
         playerView.setPlayer(this.player);
         // Audio only: the video surface is not needed
         View videoSurfaceView = playerView.getVideoSurfaceView();
         if (videoSurfaceView != null) {
            videoSurfaceView.setVisibility(8);
         }

         PlayerControl control = this.player;
         if (control != null) {
            control.setMediaItem(mediaItem);
         }

         currentPlayer = this.player;
         Integer sessionId;
         if (currentPlayer != null) {
            currentPlayer.verifyApplicationThread();
            sessionId = currentPlayer.audioSessionId;
         } else {
            sessionId = null;
         }

         // Throws when no player was built; the catch below then prints it and playback never
         // starts.
         Intrinsics.checkNotNull(sessionId);
         this.duration = sessionId;
         currentPlayer = this.player;
         if (currentPlayer != null) {
            currentPlayer.prepare();
         }

         currentPlayer = this.player;
         if (currentPlayer != null) {
            // The listener is added after prepare and before play, so it is in place when playback
            // begins.
            currentPlayer.listeners.add(new AudioPlayerEventListener(this, context, playerView, audioArtist, audioName));
         }

         control = this.player;
         if (control != null) {
            control.play();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /** Closes the player sheet; onDismiss then releases the player. */
   public final void closePlayer() {
      dismiss();
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      super.onDismiss(dialog);
      ErrorCodes currentPlayer = this.player;
      if (currentPlayer != null) {
         currentPlayer.stop();
         currentPlayer.release();
         this.player = null;
      }

   }
}
