/*
 * Lists the languages from LanguageItem entries and highlights the one treated as current. While
 * isFirstLaunchLanguage is still true in your_prefs, only the English row is highlighted, and only
 * when ApplicationClass.highlightDefaultLanguage is set. After that, the row whose languages code
 * equals the value stored in myLanguages is highlighted, with "en" as the default. Setting
 * languageApplied to true stops both highlights. Taps on the row container and on the check icon
 * go to LanguageClickListener, which receives the item, the adapter and the holder.
 */
package app.gallery;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.media.model.LanguageItem;
import app.media.model.LanguageListener;

import com.ralledor.audio.video.player.R;
import com.ralledor.audio.video.player.ads.ApplicationClass;

import java.util.ArrayList;
import java.util.Objects;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public LanguageListener listener;

    public ArrayList items;
    public boolean languageApplied;

    /**
     * Pulses the card to 110% and back on both axes together over 300 ms.
     */
    public static void animateCard(CardView view) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.1f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.1f, 1.0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setDuration(300L);
        animatorSet.start();
    }

    @Override
    public final int getItemCount() {
        Integer count;
        // A null list yields zero rows, so bind is never reached before items is set.
        if (this.items != null) {
            count = this.items.size();
        } else {
            count = 0;
        }

        return count;
    }

    @Override
    public final long getItemId(int position) {
        // Each position is its own stable id, so ids change if items are reordered or inserted.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position gets its own view type. RecyclerView reuses a holder only for a matching
        // type, so rows are not recycled across positions; onCreateViewHolder ignores the type and
        // inflates the same layout for every row.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder holder1 = (LanguageViewHolder) holder;

        Object element = this.items.get(position);
        LanguageItem item = (LanguageItem) element;
        holder1.name.setText(item.languageName);
        Drawable icon = item.drawable;
        holder1.check.setImageDrawable(icon);
        // Unchecked rows are reset to the plain background, default text color and hidden flag,
        // since recycled or previously highlighted views may still show the selected look.
        if (!item.isChecked) {
            holder1.itemView.getContext().obtainStyledAttributes(new int[]{android.R.attr.colorBackground}).getColor(0, 0);
            holder1.itemView.getContext().obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary}).getColor(0, 0);
            holder1.container.setBackgroundColor(holder1.itemView.getContext().getResources().getColor(R.color.language));
            holder1.name.setTextColor(holder1.itemView.getContext().getColor(R.color.textcolor));
            // 8 is View.GONE; the flag reappears below with 0, View.VISIBLE, only on the
            // highlighted row.
            holder1.flag.setVisibility(8);
        }

        // Mode 0 is Context.MODE_PRIVATE; a missing flag counts as a first launch.
        SharedPreferences sharedPreferences = holder1.itemView.getContext().getSharedPreferences("your_prefs", 0);
        String savedLanuage;
        if (sharedPreferences.getBoolean("isFirstLaunchLanguage", true)) {
            // On first launch the match uses the display name "English", not a language code.
            if (Objects.equals(item.languageName, "English") && !this.languageApplied) {
                if (ApplicationClass.highlightDefaultLanguage) {
                    Log.d("Adjlakd", "1");
                    holder1.container.setBackground(holder1.itemView.getContext().getResources().getDrawable(R.drawable.language_selected));
                    holder1.name.setTextColor(holder1.itemView.getContext().getColor(R.color.textcolor));
                    holder1.flag.setVisibility(0);
                } else {
                    Log.d("Adjlakd", "2");
                }
            }
        } else {
            Log.d("Adjlakd", "3");
            // Later launches compare the item's languages code with the saved code, so the English
            // row matches the default "en" only if its code is exactly that string.
            savedLanuage = holder1.itemView.getContext().getSharedPreferences("myLanguages", 0).getString("language", "en");
            if (Objects.equals(item.languages, savedLanuage) && !this.languageApplied) {
                Log.d("sdsds", savedLanuage);
                holder1.container.setBackground(holder1.itemView.getContext().getResources().getDrawable(R.drawable.language_selected));
                holder1.name.setTextColor(holder1.itemView.getContext().getColor(R.color.textcolor));
                holder1.flag.setVisibility(0);
            }
        }

        holder1.check.setOnClickListener(new LogClickListener());
        RelativeLayout container = holder1.container;
        // The container and the check icon both use LanguageClickListener, built with different
        // final arguments, 0 here and 1 below.
        View.OnClickListener containerListener = new LanguageClickListener(item, this, holder1, 0);
        container.setOnClickListener(containerListener);
        holder1.check.setOnClickListener(new LanguageClickListener(item, this, holder1, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.language_item, parent, false);
        LanguageViewHolder viewHolder = new LanguageViewHolder(root);
        View found = root.findViewById(R.id.name);
        viewHolder.name = (TextView) found;

        found = root.findViewById(R.id.flag);
        viewHolder.flag = (ImageView) found;

        found = root.findViewById(R.id.check);
        viewHolder.check = (ImageView) found;

        found = root.findViewById(R.id.container);
        viewHolder.container = (RelativeLayout) found;

        // The card field is taken from the iv4 view.
        found = root.findViewById(R.id.iv4);
        viewHolder.card = (CardView) found;

        return viewHolder;
    }
}
