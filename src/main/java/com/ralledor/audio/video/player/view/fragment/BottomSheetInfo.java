/*
 * Shows file details for filePath in a bottom sheet: the name, a duration value read with
 * MediaMetadataRetriever, the formatted size, the last-modified time and the path.
 */
package com.ralledor.audio.video.player.view.fragment;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.compat.BottomSheetDialogFragment;

import app.media.MediaFiles;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import collectionutils.FileUtils;

public final class BottomSheetInfo extends BottomSheetDialogFragment {

   /**
    * Must be set before the view is built; there is no constructor or arguments bundle to restore
    * it.
    */
   public String filePath;

   @Override
   public final View D(LayoutInflater inflater, ViewGroup container) {
      String path = this.filePath;
      View view = inflater.inflate(2131558522, container, false);

      // Any failure jumps to the catch and leaves the later fields empty, for example missing
      // duration metadata that makes checkNotNull throw. The name, set first, stays.
      try {
         TextView stringOne = (TextView)view.findViewById(2131362889);
         TextView durationLabelTextView = (TextView)view.findViewById(2131362870);
         TextView videoSizeTextView = (TextView)view.findViewById(2131362886);
         TextView dateTextView = (TextView)view.findViewById(2131362854);
         TextView pathTextView = (TextView)view.findViewById(2131362877);
         stringOne.setText(FileUtils.getFileName(new File(path)));
         MediaMetadataRetriever metaRetriver = new MediaMetadataRetriever();
         metaRetriver.setDataSource(this.p(), Uri.fromFile(new File(path)));
         String durationValue = metaRetriver.extractMetadata(9);
         Intrinsics.checkNotNull(durationValue);
         // The value is shown as the raw number, with no time formatting.
         long duration = Long.parseLong(durationValue);
         durationLabelTextView.setText(String.valueOf(duration));
         metaRetriver.release();
         videoSizeTextView.setText(MediaFiles.formatFileSize(new File(path).length()));
         Calendar calendar = Calendar.getInstance();
         calendar.setTimeInMillis(new File(path).lastModified());
         // The pattern separates time parts with dots, so a time one second past ten o'clock shows
         // as 10.00.01 after the date part.
         SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH.mm.ss");
         String date = simpleDateFormat.format(calendar.getTime());
         dateTextView.setText(date);
         pathTextView.setText(path);
      } catch (Exception e) {
         e.printStackTrace();
      }

      return view;
   }
}
