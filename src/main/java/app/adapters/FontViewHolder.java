/*
 * Row holder for a font sample row; it keeps the generated text binding for the adapter to fill.
 */
package app.adapters;

import app.databinding.generated.TextBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class FontViewHolder extends RecyclerView.ViewHolder {
    public final TextBinding binding;

    public FontViewHolder(TextBinding textBinding) {
        super(textBinding.getRoot());
        this.binding = textBinding;
    }
}
