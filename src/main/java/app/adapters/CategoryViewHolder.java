/*
 * Row holder for the category list; it keeps the generated binding so the adapter can reach the
 * title and icon views.
 */
package app.adapters;

import app.databinding.generated.IconTextBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final IconTextBinding binding;

    public CategoryViewHolder(IconTextBinding iconTextBinding) {
        super(iconTextBinding.getRoot());
        this.binding = iconTextBinding;
    }
}
