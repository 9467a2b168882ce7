/*
 * Row holder for the wallpaper grid: RecyclerView gets the binding's root view, while the
 * IconBinding stays at hand for filling the row.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.generated.IconBinding;

/**
 * Keeps the binding so rows set the thumbnail without view lookups.
 */
public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public final IconBinding binding;

    public WallpaperViewHolder(IconBinding iconBinding) {
        super(iconBinding.getRoot());
        this.binding = iconBinding;
    }
}
