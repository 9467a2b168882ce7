package app.adapters;

import app.databinding.generated.CardBinding;

import recycler.RecyclerViewHolder;

/**
 * Keeps the binding so rows set the swatch color without view lookups.
 */
public final class ColorViewHolder extends RecyclerViewHolder {
    public final CardBinding binding;

    public ColorViewHolder(CardBinding cardBinding) {
        super(cardBinding.getRoot());
        this.binding = cardBinding;
    }
}
