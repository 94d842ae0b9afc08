/*
 * Shows the shared static AppSettings.videoList as rows with a thumbnail, a name, a size, a more
 * button and a row tap handler. Every read and write goes straight to that list, so getItemCount,
 * the bounds checks and binding all see the same contents; setItem writes into the list and then
 * notifies. onBindViewHolder turns each entry's uri into a file path, fills the row, and hands
 * boxed item, path, name and size values to two click listeners. The category field changes the
 * more button only when it equals "home".
 */
package app.gallery;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.media.AppSettings;
import app.media.MediaFiles;
import com.ralledor.audio.video.player.model.db.VideoEntity;

import java.io.File;

public final class FileListAdapter extends RecyclerView.Adapter {
    public String sortOrder;
    public boolean showHeader;
    /**
     * Compared with "home" on every bind. Any other value, including null, leaves the more button
     * as the layout or an earlier bind set it.
     */
    public String category;

    /**
     * Notifies only for a position inside the current videoList. For a list of 5, positions 0 to 4
     * refresh, while 5 or -1 are only logged.
     */
    public final void refreshItem(int position) {
        if (position >= 0 && position < AppSettings.videoList.size()) {
            notifyItemChanged(position);  // Refresh only this item
        } else {
            Log.e("YourTag", "Invalid position: " + position);
        }
    }

    /**
     * Applies the same bounds as refreshItem. An out-of-range index is logged and leaves the list
     * untouched, instead of letting set() throw.
     */
    public final void setItem(int i, VideoEntity item) {
        if (i >= 0 && i < AppSettings.videoList.size()) {
            AppSettings.videoList.set(i, item);
            notifyItemChanged(i);
        } else {

            Log.e("YourTag", "Invalid position: " + i);
        }
    }


    @Override
    public final int getItemCount() {
        return AppSettings.videoList.size();
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FileItemHolder holder = (FileItemHolder) viewHolder;
        try {
            // Kotlin ObjectRef boxes are passed by reference, so both listeners below read the
            // same item and path boxes this bind filled.
            kotlin.jvm.internal.Ref.ObjectRef itemRef = new kotlin.jvm.internal.Ref.ObjectRef();
            Object item = AppSettings.videoList.get(position);
            itemRef.element = item;
            kotlin.jvm.internal.Ref.ObjectRef pathRef = new kotlin.jvm.internal.Ref.ObjectRef();
            Context context = holder.itemView.getContext();
            // The entity's uri string is parsed and resolved to a file path, and the File built
            // from it supplies the name and size shown below.
            pathRef.element = MediaFiles.getDataPath(context, Uri.parse(((VideoEntity) itemRef.element).uri));
            File file = new File((String) pathRef.element);

            kotlin.jvm.internal.Ref.ObjectRef nameRef;
            kotlin.jvm.internal.Ref.ObjectRef sizeRef;
            Object listener;

            String absolutePath = ((VideoEntity) itemRef.element).uri;
            // The thumbnail loads from the raw uri string. The lastModified time of a File built
            // from that same string goes into the request signature, and centerCrop and
            // dontAnimate apply before into().
            RequestBuilder request = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(holder.itemView.getContext()).load(absolutePath).signature(new N2.d_2(new File(absolutePath).lastModified()))).centerCrop()).dontAnimate();
            ImageView keepIcon = holder.icon;
            request.into(keepIcon);
            boolean isHome = "home".equals(this.category);
            ImageView image = holder.moreButton;
            // In the home category the more button is disabled and shows another image. A disabled
            // view ignores taps, so the listener set below does not fire from touch.
            if (isHome) {
                image.setEnabled(false);
                image.setImageResource(2131232173);
            }
            nameRef = new kotlin.jvm.internal.Ref.ObjectRef();
            String name = C6.a_2.S(file);
            nameRef.element = name;
            holder.nameText.setText(name);
            // File.length() returns 0 for a path that does not exist, so such a row shows
            // formatFileSize(0).
            long length = file.length();
            sizeRef = new kotlin.jvm.internal.Ref.ObjectRef();
            String size = MediaFiles.formatFileSize(length);
            sizeRef.element = size;
            holder.sizeText.setText(size);

            listener = new MediaOptionsClickListener(itemRef, this, pathRef, nameRef, sizeRef, position, holder);
            image.setOnClickListener((View.OnClickListener) listener);

            listener = new VideoItemClickListener2(itemRef, this, pathRef, holder, position);
            holder.itemContainer.setOnClickListener((View.OnClickListener) listener);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The viewType argument is ignored. Every row inflates the same layout and gets the holder
        // fields that binding reads.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558562, parent, false);
        FileItemHolder holder = new FileItemHolder(view);
        ImageView iconView = (ImageView) view.findViewById(2131362417);
        holder.icon = (ImageView) view.findViewById(2131362415);
        holder.nameText = (TextView) view.findViewById(2131362889);
        holder.sizeText = (TextView) view.findViewById(2131362886);
        holder.moreButton = (ImageView) view.findViewById(2131362091);
        CardView card = (CardView) view.findViewById(2131362131);
        holder.itemContainer = (RelativeLayout) view.findViewById(2131362163);
        return holder;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
    }

}
