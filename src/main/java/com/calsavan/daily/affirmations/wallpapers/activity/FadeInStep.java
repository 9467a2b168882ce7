/*
 * Runnable that passes its view to MainActivity.fadeIn, made to be posted so that the fade starts
 * after the view is laid out.
 */
package com.calsavan.daily.affirmations.wallpapers.activity;

import android.view.View;

/**
 * A step posted to run once a view is laid out: mode 3 fades an editor panel in.
 */
public final class FadeInStep implements Runnable {
    public final Object target;
    public final int mode;
    public final View view;

    public FadeInStep(Object target, int mode, View view) {
        this.target = target;
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        MainActivity.fadeIn(view);
    }
}
