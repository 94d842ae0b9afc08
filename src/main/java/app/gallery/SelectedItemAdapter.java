/*
 * Binds rows for the audio items in the shared static list AppSettings.audioItems, so the count,
 * each bind and updateItem all go through that one list. Each row shows the item's name and size.
 * The thumbnail and the card each get their own SelectItemClickListener, built from the holder,
 * the boxed item and the position at bind time.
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

import com.ralledor.audio.video.player.R;

import app.media.AppSettings;
import app.media.model.AudioItem;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class SelectedItemAdapter extends RecyclerView.Adapter<CardItemHolder> {
    /**
     * Replaces an item and redraws only that row. Positions outside 0 to size-1 only log, so an
     * empty list accepts no update.
     */
    public void updateItem(int position,AudioItem audioItem) {
        if (position >= 0 && position < AppSettings.audioItems.size()) {
            AppSettings.audioItems.set(position, audioItem);
            notifyItemChanged(position);
            Log.e("YouddrTag", "Invalid position: " + position);
        } else {
            Log.e("YourTag", "Invalid position: " + position);
        }
    }

    public SelectedItemAdapter() {
    }

    @Override
    public int getItemCount() {
        boolean b= AppSettings.enabled;
        return AppSettings.audioItems.size();
    }

    @Override
    public void onBindViewHolder(CardItemHolder cardItemHolder, int position) {
        // The item is boxed in an ObjectRef so both listeners share one reference.
        final ObjectRef audioItem = new ObjectRef();
        final Object value = AppSettings.audioItems.get(position);
        audioItem.element = value;
        cardItemHolder.title.setText(((AudioItem)value).name);
        cardItemHolder.subtitle.setText(((AudioItem)audioItem.element).size);
        // The two listeners use different constructor argument orders.
        cardItemHolder.thumbnail.setOnClickListener((View.OnClickListener)new SelectItemClickListener(audioItem, position, cardItemHolder));
        cardItemHolder.card.setOnClickListener((View.OnClickListener)new SelectItemClickListener(cardItemHolder, audioItem, position));
    }

    @Override
    public CardItemHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // Inflates the row and fills every CardItemHolder field that onBindViewHolder reads.
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558474, viewGroup, false);
        final CardItemHolder cardItemHolder = new CardItemHolder(inflate);
        cardItemHolder.title = (TextView) inflate.findViewById(R.id.title);
        cardItemHolder.subtitle = (TextView) inflate.findViewById(R.id.subtitle);
        cardItemHolder.card = (CardView) inflate.findViewById(R.id.card);
        cardItemHolder.thumbnail = (ImageView) inflate.findViewById(2131362091);
        return cardItemHolder;
    }
}
