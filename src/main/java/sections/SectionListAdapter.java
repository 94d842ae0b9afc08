/*
 * Flattens an ordered list of TrendingSectionAdapter sections into one RecyclerView list. Each
 * section takes up countItems() positions. To find the owner of a global position, the adapter
 * walks the sections in order and subtracts each size, and local position 0 is that section's
 * header. The view type picks the holder, a HeaderItemHolder for headers and a NestedListHolder
 * for the rest, and binding is handed back to the owning section.
 */
package sections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralledor.audio.video.player.R;

import java.util.ArrayList;

import app.gallery.HeaderItemHolder;
import app.gallery.NestedListHolder;
import app.gallery.TrendingSectionAdapter;

/**
 * A list made of sections, one per trending category. Each section shows a header row (the
 * category name and "view all") followed by one horizontal row of its videos, as many rows as its
 * countItems() gives.
 */
public final class SectionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HEADER = 0;
    private static final int ROW = 1;

    private final ArrayList<TrendingSectionAdapter> sections = new ArrayList<>();

    /**
     * Sections appear in the order they were added. Adding calls no notify method, so a
     * RecyclerView that is already showing the list is not told.
     */
    public final void addSection(TrendingSectionAdapter section) {
        this.sections.add(section);
    }

    @Override
    public final int getItemCount() {
        // The total is the sum of every section's countItems(), and each section's count already
        // includes its header row.
        int count = 0;
        for (TrendingSectionAdapter section : this.sections) {
            count += section.countItems();
        }
        return count;
    }

    /** The first item of every section is its header. */
    @Override
    public final int getItemViewType(int position) {
        // Example with section sizes 3 and 4: position 4 is not below 3, so it becomes 1 in the
        // second section, a ROW. Position 3 becomes 0 there, that section's HEADER.
        for (TrendingSectionAdapter section : this.sections) {
            int size = section.countItems();
            if (position < size) {
                return position == 0 ? HEADER : ROW;
            }
            position -= size;
        }
        // A position past the end of all sections falls through to ROW.
        return ROW;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == HEADER) {
            View header = inflater.inflate(2131558555, parent, false);
            return new HeaderItemHolder(header);
        }
        View row = inflater.inflate(R.layout.trending_list_item, parent, false);
        return new NestedListHolder(row);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the same walk as getItemViewType, so the section that chose the view type also
        // binds it. A position beyond all sections binds nothing.
        for (TrendingSectionAdapter section : this.sections) {
            int size = section.countItems();
            if (position < size) {
                if (position == 0) {
                    section.bindHeader(holder);
                } else {
                    section.bindTrendingRow(holder);
                }
                return;
            }
            position -= size;
        }
    }
}
