/*
 * Made for each bound row of MultiTypeAdapter: it remembers the row's position and, on a tap,
 * looks the item up in the adapter's list at that moment.
 */
package app.adapters;

import android.view.View;

import java.util.ArrayList;

import models.WallpaperItem;

import selection.ThemeSelectListener;

/**
 * A tap on a wallpaper row hands that row's item to the grid's ThemeSelectListener (mode 2).
 */
public final class WallpaperClickListener implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    public final int position;

    public WallpaperClickListener(MultiTypeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * The adapter's owner must implement ThemeSelectListener and its items must be an ArrayList of
     * WallpaperItem, or the casts throw ClassCastException.
     */
    @Override
    public final void onClick(View view) {
        ((ThemeSelectListener) adapter.owner).onWallpaperSelected((WallpaperItem) ((ArrayList) adapter.items).get(position));
    }
}
