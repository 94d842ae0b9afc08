/*
 * Shows one row per path string in paths, with the folder's name and the number of entries
 * directly inside it. Row clicks go to a ClickDispatcher given this adapter, the code 5 and the
 * row's boxed path.
 */
package app.gallery;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralledor.audio.video.player.R;

import java.io.File;
import java.util.ArrayList;

import app.handlers.ClickDispatcher;
import app.media.model.StringCallback;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class FolderAdapter extends RecyclerView.Adapter<FolderViewHolder> {


    /**
     * Must be assigned before the adapter is attached, because getItemCount and onBindViewHolder
     * read it without a null check. Each entry is cast to String.
     */
    public ArrayList paths;

    public FolderAdapter() {
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public void onBindViewHolder( FolderViewHolder folderViewHolder, int n) {
        ObjectRef ref=new ObjectRef();
        final Object value = paths.get(n);
        ref.element= value;
        File file = new File((String) ref.element);
        // The literal entry "0" gets no name set, but its File is still checked below.
        if (!((String) ref.element).equals("0")) {
            String name = file.getName();
            folderViewHolder.name.setText(name);
        }
        int length = 0;
        // listFiles counts files and subdirectories alike, one level deep, and its null result on
        // an I/O error counts as 0. Example: a folder with two videos and one subfolder shows "3 "
        // followed by the string resource.
        if (file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                length=files.length;
            }
            Log.d("FolderFilesCount", "Folder: " + ((String) ref.element) + ", Files Count: " + length);

            folderViewHolder.count.setText(length + " " + folderViewHolder.itemView.getContext().getString(2131952249));
        } else {
            // Missing paths and plain files both show a count of 0.
            Log.d("FolderFilesCount", "Invalid folder path or not a directory");
            folderViewHolder.count.setText("0" + " " + folderViewHolder.itemView.getContext().getString(2131952249));
        }
        folderViewHolder.container.setOnClickListener((View.OnClickListener)new ClickDispatcher(
                this,
                5,
                ref)
        );
    }

    @Override
    public FolderViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558516, viewGroup, false);
        final FolderViewHolder folderViewHolder = new FolderViewHolder(inflate);
        folderViewHolder.count = (TextView) inflate.findViewById(R.id.subtitle);
        folderViewHolder.name = (TextView) inflate.findViewById(R.id.title);
        folderViewHolder.container= (RelativeLayout) inflate.findViewById(R.id.card);
        return folderViewHolder;
    }

   public StringCallback itemClick;
}
