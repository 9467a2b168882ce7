/*
 * Shows a list of color strings as cards in a RecyclerView and marks the one the user picked. Each
 * bound card gets a ColorClickListener. That listener writes its position back into
 * selectedPosition, sets the main activity's font color and rebinds the whole list, which moves
 * the highlight.
 */
package app.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import selection.ThemeSelectListener;

import app.databinding.generated.CardBinding;

public final class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList colors;
    public final ThemeSelectListener listener;
    /**
     * -1 means no card is highlighted, because no list position equals it.
     */
    public int selectedPosition;

    public ColorAdapter(ArrayList colors, ThemeSelectListener themeSelectListener) {
        this.colors = colors;
        this.listener = themeSelectListener;
        this.selectedPosition = -1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.colors.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
        try {
            String color = (String) this.colors.get(position);
            // Color.parseColor throws IllegalArgumentException for a malformed string; the catch
            // below only prints it, so that card gets no click listener or highlight update.
            colorViewHolder.binding.cardView.setCardBackgroundColor(Color.parseColor(color));
            colorViewHolder.itemView.setOnClickListener(new ColorClickListener(this, position, color));
            // Highlight the selected color.
            if (this.selectedPosition == position) {
                View view = colorViewHolder.itemView;
                colorViewHolder.binding.cardContent.setBackground(view.getContext().getResources().getDrawable(2131165492, null));
            } else {
                // Rows are recycled, so a card that once held the highlight must have it cleared
                // here, or the highlight would keep showing on another color.
                colorViewHolder.binding.cardContent.setBackgroundResource(0);
            }
            colorViewHolder.binding.executePendingBindings();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The viewType parameter is not consulted; every row uses the same card layout.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131492997, viewGroup, false);
        return new ColorViewHolder((CardBinding) binding);
    }
}
