/*
 * Handles a tap on a language row so that the tapped language becomes the only checked one among
 * the owner's items. A tap on the current choice is ignored. Otherwise it marks the tapped item,
 * clears every item in the owner's list, marks the tapped one again and styles its row. It then
 * refreshes the owner adapter and reports the choice to the owner's listener. The item, owner and
 * holder are fixed at construction, and kind picks between two branches with the same steps.
 */
package app.gallery;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.ralledor.audio.video.player.view.activities.LanguagesActivity;

import app.media.model.LanguageItem;
import app.media.model.LanguageListener;

public final class LanguageClickListener implements View.OnClickListener
{
    public final int kind;
    public final LanguageItem data;
    public final LanguageAdapter owner;
    public final LanguageViewHolder holder;
    
    public LanguageClickListener(final LanguageItem data, final LanguageAdapter owner, final LanguageViewHolder holder, final int kind) {
        this.kind = kind;
        this.data = data;
        this.owner = owner;
        this.holder = holder;
    }
    
    @Override
    public final void onClick(final View view) {
        final LanguageItem $data = this.data;
        final LanguageAdapter $owner = this.owner;
        final LanguageViewHolder $holder = this.holder;
        switch (this.kind) {
            case 0: {
                // Tapping the already checked language does nothing: no animation, restyle or
                // callback.
                if ($data.isChecked) {
                    return;
                }
                LanguageAdapter.animateCard($holder.card);
                $data.isChecked = true;
                // Set before the list is cleared, and it stays true after any accepted selection.
                $owner.languageApplied = true;
                final Iterable items = $owner.items;
                if (items != null) {
                    // This loop also clears the tapped item when it is in the owner's list; a null
                    // list skips the reset.
                    for (final Object next : items) {
                        final LanguageItem languageItem = (LanguageItem)next;
                        languageItem.isChecked = false;
                    }
                }
                // Styles the tapped row at once, before notifyDataSetChanged asks the adapter to
                // rebind every row.
                final Drawable drawable = $holder.itemView.getContext().getResources().getDrawable(2131232055);
                $holder.container.setBackground(drawable);
                $holder.name.setTextColor($holder.itemView.getContext().getColor(2131100511));
                $holder.flag.setVisibility(View.VISIBLE);
                // Restores the tapped item's flag after the loop cleared it. Example: with A
                // checked and B tapped, the loop leaves A and B unchecked, and this line leaves
                // only B checked.
                $data.isChecked = true;
                $owner.notifyDataSetChanged();
                final LanguageListener listener = $owner.listener;
                // The listener must be a LanguagesActivity or the cast throws. It receives the
                // item's languages, name and the now true flag.
                if (listener != null) {
                    ((LanguagesActivity)listener).onLanguageSelected($data.languages, $data.languageName, $data.isChecked);
                }
                return;
            }
            default: {
                if ($data.isChecked) {
                    return;
                }
                LanguageAdapter.animateCard($holder.card);
                $data.isChecked = true;
                $owner.languageApplied = true;
                final Iterable items = $owner.items;
                if (items != null) {
                    for (final Object next : items) {
                        final LanguageItem languageItem = (LanguageItem)next;
                        languageItem.isChecked = false;
                    }
                }
                final Drawable drawable = $holder.itemView.getContext().getResources().getDrawable(2131232055);
                $holder.container.setBackground(drawable);
                $holder.name.setTextColor($holder.itemView.getContext().getColor(2131100511));
                $holder.flag.setVisibility(View.VISIBLE);
                $data.isChecked = true;
                $owner.notifyDataSetChanged();
                final LanguageListener listener = $owner.listener;
                if (listener != null) {
                    ((LanguagesActivity)listener).onLanguageSelected($data.languages, $data.languageName, $data.isChecked);
                }
                return;
            }
        }
    }
}
