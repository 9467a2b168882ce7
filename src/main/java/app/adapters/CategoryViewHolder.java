package app.adapters;

import app.databinding.generated.IconTextBinding;

import recycler.RecyclerViewHolder;

/**
 * Keeps the binding so rows set title and icon without view lookups.
 */
public final class CategoryViewHolder extends RecyclerViewHolder {
    public final IconTextBinding binding;

    public CategoryViewHolder(IconTextBinding iconTextBinding) {
        super(iconTextBinding.getRoot());
        this.binding = iconTextBinding;
    }
}
