/*
 * Routes text-change callbacks to one of four targets chosen by mode. Mode 0 updates a
 * SearchView's state and buttons, 1 refreshes a TextInputLayout after edits, 2 filters a
 * SearchAudioFragment's audio list, and any other value filters a SearchFragment's video list.
 * Both filter branches rebuild the fragment's items list from the MediaLibrary on every text
 * change, then redraw the list through the fragment's adapter. The target is cast to the type its
 * mode expects, so a mismatched pair fails with a ClassCastException on the first callback.
 */
package app.search.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import widgetinternals.SearchView;

import app.injection.modules.MediaLibrary;
import app.media.model.AudioItem;
import app.media.model.VideoItem;

import widgetinternals.TextInputLayout;
import com.ralledor.audio.video.player.view.fragment.SearchAudioFragment;
import com.ralledor.audio.video.player.view.fragment.SearchFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class FilterTextWatcher implements TextWatcher {

   public final Object target;
   public final int mode;

   public FilterTextWatcher(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      switch(this.mode) {
      case 0:
         break;
      case 1:
         TextInputLayout layout = (TextInputLayout)this.target;
         boolean flag = layout.B0;
         // Passes the negation of B0 as the first argument. After that, n and v run only when
         // their flags m and u are set.
         layout.u(flag ^ true, false);
         if(layout.m) {
            layout.n(editable);
         }

         if(layout.u) {
            layout.v(editable);
            return;
         }
         break;
      case 2:
         // Mode 2 and the default branch only check that the editable is non-null; the list
         // filtering happens in onTextChanged.
         Intrinsics.checkNotNullParameter(editable, "s");
         break;
      default:
         Intrinsics.checkNotNullParameter(editable, "s");
      }

   }

   @Override
   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      switch(this.mode) {
      case 0:
         break;
      case 1:
         break;
      case 2:
         Intrinsics.checkNotNullParameter(text, "s");
         break;
      default:
         Intrinsics.checkNotNullParameter(text, "s");
      }

   }

   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
      // Used in place of a null audio or video list from the MediaLibrary, so the filter loop
      // always has something to iterate.
      List fallback = t6.m_2.b;
      switch(this.mode) {
      case 0:
         SearchView searchView = (SearchView)this.target;
         Editable query = searchView.r.getText();
         searchView.c0 = query;
         boolean empty = TextUtils.isEmpty(query);
         searchView.x(empty ^ true);
         // One of the two buttons is shown only while the field is empty and the view is expanded
         int visibility = 8;
         if(searchView.a0 && !searchView.Q && empty) {
            searchView.w.setVisibility(8);
            visibility = 0;
         }

         // 8 and 0 are View.GONE and View.VISIBLE. y stays hidden unless the condition above held,
         // and in that case w is hidden instead.
         searchView.y.setVisibility(visibility);
         searchView.t();
         searchView.w();
         // This compares against b0 before b0 is overwritten below. As a result, M.j fires only
         // when the text differs from the last value seen, not on repeated callbacks with
         // identical text.
         if(searchView.M != null && !TextUtils.equals(text, searchView.b0)) {
            searchView.M.j(text.toString());
         }

         searchView.b0 = text.toString();
         return;
      case 1:
         return;
      case 2:
         Intrinsics.checkNotNullParameter(text, "query");
         SearchAudioFragment audioFragment = (SearchAudioFragment)this.target;
         String audioText = text.toString();
         audioFragment.getClass();
         Intrinsics.checkNotNullParameter(audioText, "text");
         Locale audioLocale = Locale.getDefault();
         Intrinsics.checkNotNullExpressionValue(audioLocale, "getDefault(...)");
         // The query is lower-cased with the default locale, while file names use Locale.ROOT. For
         // example, typing "Song" yields "song", which is then matched against each lower-cased
         // file name.
         String audioQuery = audioText.toLowerCase(audioLocale);
         Intrinsics.checkNotNullExpressionValue(audioQuery, "toLowerCase(...)");
         ArrayList audioResults = audioFragment.items;
         if(audioResults != null) {
            // Clearing before the loop means each change rebuilds the results from the full
            // library rather than narrowing the previous results. If items is null, nothing is
            // collected.
            audioResults.clear();
         }

         List audios = ((MediaLibrary)audioFragment.searchLazy$delegate.getValue()).audios;
         Iterator audioIterator;
         if(audios != null) {
            audioIterator = audios.iterator();
         } else {
            audioIterator = fallback.iterator();
         }

         // Keep the items whose lower-cased file name contains the query
         while(audioIterator.hasNext()) {
            AudioItem audio = (AudioItem)audioIterator.next();
            String audioFileName = C6.a_2.S(new File(audio.path));
            Locale audioRoot = Locale.ROOT;
            String audioName = audioFileName.toLowerCase(audioRoot);
            Intrinsics.checkNotNullExpressionValue(audioName, "toLowerCase(...)");
            boolean audioMatches;
            // A file whose name comes out empty never matches, whatever N returns.
            if(K6.h_2.N(audioName, audioQuery) && audioName.length() > 0) {
               audioMatches = true;
            } else {
               audioMatches = false;
            }

            if(audioMatches) {
               ArrayList audioItems = audioFragment.items;
               if(audioItems != null) {
                  audioItems.add(audio);
               }
            }
         }

         // The adapter is told the whole data set changed, because the list was cleared and
         // refilled rather than edited item by item.
         androidx.recyclerview.widget.RecyclerView.Adapter audioAdapter = audioFragment.getAdapter();
         if(audioAdapter != null) {
            audioAdapter.notifyDataSetChanged();
            return;
         }
         break;
      default:
         Intrinsics.checkNotNullParameter(text, "query");
         SearchFragment videoFragment = (SearchFragment)this.target;
         String videoText = text.toString();
         videoFragment.getClass();
         Intrinsics.checkNotNullParameter(videoText, "text");
         Locale videoLocale = Locale.getDefault();
         Intrinsics.checkNotNullExpressionValue(videoLocale, "getDefault(...)");
         String videoQuery = videoText.toLowerCase(videoLocale);
         Intrinsics.checkNotNullExpressionValue(videoQuery, "toLowerCase(...)");
         ArrayList videoResults = videoFragment.items;
         if(videoResults != null) {
            videoResults.clear();
         }

         // Same steps as the audio branch, but over the library's videos and each VideoItem's
         // videoPath.
         List videos = ((MediaLibrary)videoFragment.searchLazy$delegate.getValue()).videos;
         Iterator videoIterator;
         if(videos != null) {
            videoIterator = videos.iterator();
         } else {
            videoIterator = fallback.iterator();
         }

         while(videoIterator.hasNext()) {
            VideoItem video = (VideoItem)videoIterator.next();
            String videoFileName = C6.a_2.S(new File(video.videoPath));
            Locale videoRoot = Locale.ROOT;
            String videoName = videoFileName.toLowerCase(videoRoot);
            Intrinsics.checkNotNullExpressionValue(videoName, "toLowerCase(...)");
            boolean videoMatches;
            if(K6.h_2.N(videoName, videoQuery) && videoName.length() > 0) {
               videoMatches = true;
            } else {
               videoMatches = false;
            }

            if(videoMatches) {
               ArrayList videoItems = videoFragment.items;
               if(videoItems != null) {
                  videoItems.add(video);
               }
            }
         }

         androidx.recyclerview.widget.RecyclerView.Adapter videoAdapter = videoFragment.getAdapter();
         if(videoAdapter != null) {
            videoAdapter.notifyDataSetChanged();
            return;
         }
      }

   }
}
