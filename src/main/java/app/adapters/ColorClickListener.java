/*
 * Handles a tap on one color card. It records the card as selected, turns its color string into an
 * int and stores it as the font color in the main activity's theme config. It then redraws the
 * preview and has the adapter rebind every row so only the tapped card stays highlighted.
 */
package app.adapters;

import android.graphics.Color;
import android.view.View;

import affirmations.store.ThemeConfig;

import com.calsavan.daily.affirmations.wallpapers.activity.MainActivity;

public final class ColorClickListener implements View.OnClickListener {
    public final ColorAdapter adapter;
    public final int position;
    public final String color;

    public ColorClickListener(ColorAdapter colorAdapter, int position, String color) {
        this.adapter = colorAdapter;
        this.position = position;
        this.color = color;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ColorAdapter colorAdapter = this.adapter;
        String color = this.color;
        // The position was captured at bind time and becomes the adapter's new selectedPosition.
        colorAdapter.selectedPosition = this.position;
        int colorValue = Color.parseColor(color);
        MainActivity activity = (MainActivity) colorAdapter.listener.activity;
        ThemeConfig themeConfig = activity.themeConfig;
        themeConfig.fontColor = colorValue;
        activity.applyThemeToPreview();
        // A full rebind is needed because the previously highlighted row is not tracked anywhere,
        // so it can only be cleared by rebinding all rows.
        colorAdapter.notifyDataSetChanged();
    }
}
