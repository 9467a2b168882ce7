/*
 * Keeps the welcome screen's four page dots in step with its ViewFlipper, recomputing all four on
 * every layout change.
 */
package layout;

import android.view.View;

import app.databinding.generated.ViewFlipperBinding;

import com.calsavan.daily.affirmations.wallpapers.activity.WelcomeActivity;

/**
 * Mode 1: each time the welcome flipper lays out a new slide, the page dot of that slide is
 * marked and the others are not.
 */
public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
    public final WelcomeActivity activity;
    public final int mode;

    public LayoutChangeHandler(WelcomeActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ViewFlipperBinding binding = activity.getBinding();
        View[] dots = {binding.viewOne, binding.viewTwo, binding.viewThree, binding.viewFour};
        // The modulo keeps the index within the four dots; for example, a sixth child, index 5,
        // marks dot 1.
        int shown = binding.viewFlipper.getDisplayedChild() % dots.length;
        for (int index = 0; index < dots.length; index++) {
            dots[index].setSelected(index == shown);
            // The marked dot is fully opaque and the rest are dimmed to 40%, alongside the
            // selected state for drawables that use it.
            dots[index].setAlpha(index == shown ? 1.0f : 0.4f);
        }
    }
}
