/*
 * Shows an options sheet for one media item. It picks which option rows to hide, and which action
 * number each row's BottomSheetOptionListener gets, from the item's source, its playlist name and
 * the Android version. Constructor values are copied into the arguments bundle and read back in
 * onCreate, so a rebuilt sheet sees the same item. Files with one of six audio extensions get an
 * audio session id from a short-lived MediaPlayer for the shuffle row; other files get an image
 * loaded through Glide. When the sheet closes with an activityListener set, that listener is cast
 * to VideoPlayerActivity and its window's system UI flags are set.
 */
package com.ralledor.audio.video.player.view.fragment;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import app.compat.BottomSheetDialogFragment;
import com.ralledor.audio.video.player.view.activities.VideoPlayerActivity;

import app.media.AppSettings;

import handlers.FragmentRunnable;

import kotlin.jvm.internal.Intrinsics;

import app.audio.player.BottomSheetOptionListener;

import model.ActivityListener;

import app.text.StringUtils;

public final class BottomSheetDialog extends BottomSheetDialogFragment {

   /**
    * Assigned from outside; when non-null it must be a VideoPlayerActivity, because onDismiss
    * casts it.
    */
   public ActivityListener activityListener;
   public String artist;
   public String filePath;
   /**
    * Compared against fixed strings (fav_db, video_db, fav_audio_db, audio_db, audio, player and
    * the two item-playlist names) to choose visible rows and actions.
    */
   public String source;
   public String title;
   public int trackId;
   /**
    * Copied into the shared AppSettings.selectedPosition when source is fav_audio_db or audio_db.
    */
   public int sourceId;
   public String playlistName;
   public static final int DEFAULT_FLAGS = 0;

   /**
    * Values go into the fields for this instance and into the arguments bundle, so onCreate can
    * restore them after a rebuild.
    */
   public BottomSheetDialog(String filePath,String title, String artist, int sourceId,String source, int trackId, String audioPlaylist) {
      this.filePath = filePath;
      this.title = title;
      this.artist = artist;
      this.sourceId=sourceId;
      this.source = source;
      this.trackId = trackId;
      this.playlistName = audioPlaylist;
      Bundle arguments = new Bundle();
      arguments.putString("filePath", filePath);
      arguments.putString("title", title);
      arguments.putString("artist", artist);
      arguments.putInt("sourceId", sourceId);
      arguments.putString("source", source);
      arguments.putInt("trackId", trackId);
      arguments.putString("playlistName", audioPlaylist);
      setArguments(arguments);
   }

   /** The system builds the sheet again with this after a rotation; onCreate reads the values back. */
   public BottomSheetDialog() {
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle arguments = requireArguments();
      this.filePath = arguments.getString("filePath");
      this.title = arguments.getString("title");
      this.artist = arguments.getString("artist");
      this.sourceId = arguments.getInt("sourceId");
      this.source = arguments.getString("source");
      this.trackId = arguments.getInt("trackId");
      this.playlistName = arguments.getString("playlistName");
   }

   @Override
   public final View D(final LayoutInflater inflater, ViewGroup container) {
      View view = inflater.inflate(2131558475, container, false);
      final ImageView audioImage = (ImageView)view.findViewById(2131362415);
      final ImageView ivEqualizer = (ImageView)view.findViewById(2131362417);
      final TextView audioArtist = (TextView)view.findViewById(2131362886);
      final TextView audioLock = (TextView)view.findViewById(2131362889);
      final TextView audioItemName = (TextView)view.findViewById(2131362875);
      final RelativeLayout ll_equalizer = (RelativeLayout)view.findViewById(2131362163);
      final LinearLayout audioShuffle = (LinearLayout)view.findViewById(2131362079);
      final LinearLayout audioAddToPLaylist = (LinearLayout)view.findViewById(2131362098);
      final LinearLayout audioPlay = (LinearLayout)view.findViewById(2131362081);
      final LinearLayout audioAddToFav = (LinearLayout)view.findViewById(2131362093);
      final LinearLayout audioDelete = (LinearLayout)view.findViewById(2131362106);
      final LinearLayout audioRemove = (LinearLayout)view.findViewById(2131362076);
      final LinearLayout audioHide = (LinearLayout)view.findViewById(2131362087);
      final LinearLayout linearLayout = (LinearLayout)view.findViewById(2131362111);
      audioArtist.setText(this.artist);
      audioLock.setText(this.title);
      // On API 30 and lower, the delete row is hidden for database and playlist sources; on newer
      // versions, only for item-playlist sources. For example, source audio_db keeps delete
      // visible on API 31 but hides it on API 30.
      if (Build.VERSION.SDK_INT <= 30) {
         if (Intrinsics.areEqual(this.source, "fav_audio_db") || Intrinsics.areEqual(this.source, "audio_db") || Intrinsics.areEqual(this.source, "videoItemPlaylist") || Intrinsics.areEqual(this.source, "audioItemPlaylist") || Intrinsics.areEqual(this.playlistName, "audioPlaylist") || Intrinsics.areEqual(this.playlistName, "videoPlaylist") || Intrinsics.areEqual(this.source, "fav_db") || Intrinsics.areEqual(this.source, "video_db")) {
            audioDelete.setVisibility(View.GONE);
         }
      } else if (Intrinsics.areEqual(this.source, "videoItemPlaylist") || Intrinsics.areEqual(this.source, "audioItemPlaylist")) {
         audioDelete.setVisibility(View.GONE);
      }

      // The row in linearLayout always gets action 0, though the item-playlist branch below then
      // hides it.
      linearLayout.setOnClickListener(new BottomSheetOptionListener(0, this));
      // Branch order matters: fav_db and video_db come first, then fav_audio_db and audio_db, then
      // audio, player, the item playlists, and last the playlistName checks. Remove gets actions 6
      // to 12 by branch; the player branch hides remove and gives it no listener.
      if (!Intrinsics.areEqual(this.source, "fav_db") && !Intrinsics.areEqual(this.source, "video_db")) {
         if (!Intrinsics.areEqual(this.source, "fav_audio_db") && !Intrinsics.areEqual(this.source, "audio_db")) {
            if (Intrinsics.areEqual(this.source, "audio")) {
               audioAddToFav.setVisibility(View.GONE);
               audioRemove.setOnClickListener(new BottomSheetOptionListener(8, this));
            } else if (Intrinsics.areEqual(this.source, "player")) {
               audioRemove.setVisibility(View.GONE);
               audioDelete.setVisibility(View.GONE);
               audioPlay.setVisibility(View.GONE);
               audioAddToPLaylist.setVisibility(View.GONE);
            } else if (!Intrinsics.areEqual(this.source, "videoItemPlaylist") && !Intrinsics.areEqual(this.source, "audioItemPlaylist")) {
               // Reached only for sources not matched above, where playlistName decides. For
               // example, audioPlaylist hides add, play and favourite and gives remove action 10.
               if (Intrinsics.areEqual(this.playlistName, "audioPlaylist")) {
                  audioAddToPLaylist.setVisibility(View.GONE);
                  audioPlay.setVisibility(View.GONE);
                  audioAddToFav.setVisibility(View.GONE);
                  audioRemove.setOnClickListener(new BottomSheetOptionListener(10, this));
               } else if (Intrinsics.areEqual(this.playlistName, "videoPlaylist")) {
                  audioAddToPLaylist.setVisibility(View.GONE);
                  audioPlay.setVisibility(View.GONE);
                  audioRemove.setOnClickListener(new BottomSheetOptionListener(11, this));
               } else {
                  audioRemove.setOnClickListener(new BottomSheetOptionListener(12, this));
               }
            } else {
               audioPlay.setVisibility(View.GONE);
               audioAddToPLaylist.setVisibility(View.GONE);
               audioAddToFav.setVisibility(View.GONE);
               linearLayout.setVisibility(View.GONE);
               ll_equalizer.setVisibility(View.GONE);
               // Relabels the item name row with a string resource for item-playlist entries.
               audioItemName.setText(this.P().getString(2131951650));
               audioRemove.setOnClickListener(new BottomSheetOptionListener(9, this));
            }
         } else {
            // A shared static value, so the most recently built sheet for these sources sets it.
            AppSettings.selectedPosition = this.sourceId;
            audioAddToPLaylist.setVisibility(View.GONE);
            audioPlay.setVisibility(View.GONE);
            audioAddToFav.setVisibility(View.GONE);
            audioRemove.setOnClickListener(new BottomSheetOptionListener(7, this));
         }
      } else {
         audioAddToPLaylist.setVisibility(View.GONE);
         audioPlay.setVisibility(View.GONE);
         audioRemove.setOnClickListener(new BottomSheetOptionListener(6, this));
      }

      String path = this.filePath;
      // Paths not ending in one of the six audio extensions go to Glide as images. For example,
      // clip.mp4 takes this branch and song.mp3 takes the else branch.
      if (!StringUtils.endsWith(path, ".mp3", false) && !StringUtils.endsWith(path, ".wav", false) && !StringUtils.endsWith(path, ".m4a", false) && !StringUtils.endsWith(path, ".opus", false) && !StringUtils.endsWith(path, ".aac", false) && !StringUtils.endsWith(path, ".ogg", false)) {
         FragmentActivity activity = this.P();
         Glide.with(activity).load(path).into(audioImage);
      } else {
         try {
            ivEqualizer.setVisibility(View.GONE);
            audioShuffle.setVisibility(View.VISIBLE);
            Uri uri = Uri.parse(path);
            // Only used to obtain an audio session id for the equalizer
            MediaPlayer mediaPlayer = MediaPlayer.create(this.P(), uri);
            Integer sessionId;
            // MediaPlayer.create returns null when the file cannot be opened. checkNotNull below
            // then throws, and the catch skips both listeners. The player is released at once, so
            // only the session id is kept.
            if (mediaPlayer != null) {
               sessionId = mediaPlayer.getAudioSessionId();
               mediaPlayer.release();
            } else {
               sessionId = null;
            }

            Intrinsics.checkNotNull(sessionId);
            int audioSessionId = sessionId;
            audioShuffle.setOnClickListener(new FragmentRunnable(audioSessionId, this));
            ll_equalizer.setOnClickListener(new BottomSheetOptionListener(13, this));
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      // These listeners are attached even to rows hidden above; hiding a row does not detach its
      // listener.
      audioAddToPLaylist.setOnClickListener(new BottomSheetOptionListener(1, this));
      audioPlay.setOnClickListener(new BottomSheetOptionListener(2, this));
      audioAddToFav.setOnClickListener(new BottomSheetOptionListener(3, this));
      audioDelete.setOnClickListener(new BottomSheetOptionListener(4, this));
      audioHide.setOnClickListener(new BottomSheetOptionListener(5, this));
      return view;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      super.onDismiss(dialog);
      ActivityListener listener = this.activityListener;
      VideoPlayerActivity activity;
      if (listener != null) {
         activity = (VideoPlayerActivity)listener;
         Log.d("ASDjshd", "hide");
         activity.getWindow().getDecorView().setSystemUiVisibility(2562);
      }

   }
}
