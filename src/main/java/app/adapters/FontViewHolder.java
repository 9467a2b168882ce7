package app.adapters;

import app.databinding.generated.TextBinding;

import recycler.RecyclerViewHolder;

/**
 * Keeps the binding so rows set the preview text and typeface without view lookups.
 */
public final class FontViewHolder extends RecyclerViewHolder {
    public final TextBinding binding;

    public FontViewHolder(TextBinding textBinding) {
        super(textBinding.getRoot());
        this.binding = textBinding;
    }
}
