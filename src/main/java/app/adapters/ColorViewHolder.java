/*
 * Row holder for a color card; it keeps the generated binding for the adapter to fill.
 */
package app.adapters;

import app.databinding.generated.CardBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final CardBinding binding;

    public ColorViewHolder(CardBinding cardBinding) {
        super(cardBinding.getRoot());
        this.binding = cardBinding;
    }
}
