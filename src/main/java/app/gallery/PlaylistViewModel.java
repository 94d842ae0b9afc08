/*
 * Every bind first reduces the item to its playlist name with nameOf, and everything after keys on
 * that name: the database taken from or added to databases, the count shown in the row, and the
 * click. setItems and submitList both swap the whole list and redraw every row, so they differ
 * only in what callers pass in.
 */
package app.gallery;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import adapters.PlaylistViewHolder;

import app.callbacks.DispatchListener;
import app.media.model.PlaylistHost;

import com.google.android.gms.internal.ads.Xd;
import com.ralledor.audio.video.player.R;
import com.ralledor.audio.video.player.model.db.VideoDatabase;
import com.ralledor.audio.video.player.model.db.VideoEntity;
import com.ralledor.audio.video.player.view.activities.AudioPlaylistActivity;
import com.ralledor.audio.video.player.view.activities.VideoPlaylistActivity;
import com.ralledor.audio.video.player.view.fragment.BottomSheetPlaylist;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the user's playlists. Each playlist is its own database, named by the playlist, so a row
 * shows the name and counts the rows of that database. A click opens the playlist screen for
 * audio (isAudio) or video with the name as its "title". items holds the playlist names, or the
 * rows of the playlist database, whose videoName is the playlist name. In the add-to-playlist sheet
 * (isBottomSheet) a click adds the sheet's item to the playlist instead.
 */
public final class PlaylistViewModel extends RecyclerView.Adapter<PlaylistViewHolder> {
    /**
     * Must also be a LifecycleOwner, since every bind casts it to one, and in sheet mode a
     * BottomSheetPlaylist.
     */
    public PlaylistHost host;
    /**
     * Null until setItems or submitList runs; getItemCount reads it without a check.
     */
    public ArrayList items;
    /**
     * Picks the audio or video playlist screen on click; ignored in sheet mode.
     */
    public boolean isAudio;
    /** Set when the list is shown in the add-to-playlist bottom sheet. */
    public boolean isBottomSheet;
    /**
     * Becomes the videoName of the entity built in sheet mode, paired with the sheet's uri.
     */
    public String playlistName;
    /** Playlist databases opened for the rows, kept by name and reused across binds. */
    private final HashMap<String, VideoDatabase> databases = new HashMap<>();

    /** The host is also read and set as the listener. */
    public final PlaylistHost getListener() {
        return this.host;
    }

    public final void setListener(PlaylistHost listener) {
        this.host = listener;
    }

    /** Shows the rows of a playlist database. */
    public final void setItems(ArrayList rows) {
        // Keeps the caller's list itself, not a copy, so later changes to it reach the next bind.
        this.items = rows;
        notifyDataSetChanged();
    }

    /** Shows a list of playlist names. */
    public final void submitList(ArrayList names) {
        this.items = names;
        notifyDataSetChanged();
    }

    private static String nameOf(Object item) {
        // Example: a VideoEntity whose videoName is "Gym" and the plain string "Gym" both give
        // "Gym"; any other type fails the String cast.
        return item instanceof VideoEntity ? ((VideoEntity) item).videoName : (String) item;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(PlaylistViewHolder holder, int position) {
        String name = nameOf(this.items.get(position));
        holder.name.setText(name);
        Context context = holder.itemView.getContext();
        // Each playlist is a database of its own; its row count fills countText.
        VideoDatabase database = this.databases.get(name);
        // The first bind of "Gym" builds and stores the database; every later bind of "Gym", at
        // any position, skips this branch.
        if (database == null) {
            // The application context is used so the stored database keeps no reference to a row's
            // view context.
            database = Room.databaseBuilder(context.getApplicationContext(), VideoDatabase.class, name).build();
            this.databases.put(name, database);
        }
        // The screen showing the list (a tab or the sheet, whose context is no lifecycle owner) owns the count.
        ((Xd) database.videoDao()).c().observe((LifecycleOwner) this.host, new DispatchListener(holder, 20));
        // Built per bind, so a recycled holder gets a listener for its new row's name and context.
        holder.container.setOnClickListener(view -> {
            if (this.isBottomSheet) {
                // In the add-to-playlist sheet the row takes the sheet's item, named playlistName.
                BottomSheetPlaylist sheet = (BottomSheetPlaylist) this.host;
                // A separate instance for the same name, allowing main-thread queries because the
                // call below runs on the UI thread inside the click.
                VideoDatabase playlist = Room.databaseBuilder(context.getApplicationContext(), VideoDatabase.class, name).allowMainThreadQueries().build();
                ((Xd) playlist.videoDao()).f(new VideoEntity(this.playlistName, String.valueOf(sheet.getUri())));
                sheet.dismiss();
                return;
            }
            // With isAudio true and name "Gym", this opens AudioPlaylistActivity with "title" set
            // to "Gym".
            Intent intent = new Intent(context, this.isAudio ? AudioPlaylistActivity.class : VideoPlaylistActivity.class);
            intent.putExtra("title", name);
            context.startActivity(intent);
        });
    }

    @Override
    public final PlaylistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.playlist_item, parent, false);
        PlaylistViewHolder holder = new PlaylistViewHolder(root);
        holder.name = (TextView) root.findViewById(R.id.title);
        holder.countText = (TextView) root.findViewById(R.id.subtitle);
        holder.container = (RelativeLayout) root.findViewById(R.id.container);
        return holder;
    }
}
