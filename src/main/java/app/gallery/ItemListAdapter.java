/*
 * Shows the AudioItem list held in the public items field as RecyclerView rows with a name, size
 * text and a menu button. onCreateViewHolder looks up the row views once and stores them in
 * ItemViewHolder. onBindViewHolder fills the texts, attaches a ListItemClickListener to the card,
 * and attaches an ItemClickHandler to the menu button.
 */
package app.gallery;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.media.model.AudioItem;
import app.player.ui.ItemClickHandler;

import com.ralledor.audio.video.player.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class ItemListAdapter extends RecyclerView.Adapter {
    /**
     * Must be assigned before the RecyclerView asks for a count, because getItemCount and
     * onBindViewHolder call it without a null check.
     */
    public ArrayList items;
    public String label;

    /**
     * Swaps the item in place and rebinds only that row. An index below zero or at or past size()
     * only logs; for example, -1 on any list is ignored.
     */
    public final void updateItem(int position, AudioItem updatedItem) {
        if (position >= 0 && position < this.items.size()) {
            this.items.set(position, updatedItem);
            this.notifyItemChanged(position);
            Log.e("YouddrTag", "Invalid position: " + position);
        } else {
            Log.e("YourTag", "Invalid position: " + position);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder holder1 = (ItemViewHolder) holder;
        // The item is wrapped in an ObjectRef so both click listeners get the same reference to
        // this row's item.
        ObjectRef item = new ObjectRef();
        Object element = this.items.get(position);
        item.element = element;
        holder1.title.setText(((AudioItem) item.element).name);
        // AudioItem.size is already text, so it is shown without formatting.
        String subtitle = ((AudioItem) item.element).size;
        holder1.subtitle.setText(subtitle);
        holder1.card.setOnClickListener(new ListItemClickListener(item, position, holder1));
        ImageView menuButton = holder1.menuButton;
        // Unlike the card listener, the menu handler also receives the adapter itself.
        ItemClickHandler menuListener = new ItemClickHandler(this, item, position, holder1, 2);
        menuButton.setOnClickListener(menuListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.audiolayout_item, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(root);
        viewHolder.title = (TextView) root.findViewById(R.id.title);
        viewHolder.subtitle = (TextView) root.findViewById(R.id.subtitle);
        viewHolder.menuButton = (ImageView) root.findViewById(R.id.menuButton);
        viewHolder.card = (CardView) root.findViewById(R.id.content);
        return viewHolder;
    }

}
