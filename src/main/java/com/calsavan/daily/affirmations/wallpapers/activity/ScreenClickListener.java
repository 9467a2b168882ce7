/*
 * One listener class for several small actions, switched on the mode given at construction. The
 * target is a Dialog for modes 4 and 11 and an Activity for all others. The extra-screen modes
 * walk AdConfig.screenActivities by the target's own class, so that list sets the order of the
 * chain.
 */
package com.calsavan.daily.affirmations.wallpapers.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import affirmations.store.AdConfig;

import java.util.List;

/**
 * The screens' small click listeners, chosen by mode: 4 and 11 dismiss a dialog, 5 and 12 close
 * the screen, 6 to 10 go from an extra screen to the next one the config lists (then the menu),
 * 13 goes from the welcome screen to the first listed extra screen (or the menu).
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public ScreenClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // A target of the wrong type throws ClassCastException here.
            case 4, 11 -> ((Dialog) target).dismiss();
            case 5, 12 -> ((Activity) target).finish();
            case 6, 7, 8, 9, 10 -> {
                List<Class<?>> screens = AdConfig.screenActivities;
                // indexOf gives -1 for a screen not in the list, so next is 0 and the menu opens.
                // With screens [A, B, C], B leads to C, and C, whose next is 3, leads to the menu.
                int next = screens.indexOf(target.getClass()) + 1;
                open((Activity) target, next > 0 && next < screens.size() ? screens.get(next) : MenuActivity.class);
            }
            // Mode 13 and every unlisted mode land here: with extra screens off or none listed,
            // the welcome screen goes straight to the menu.
            default -> {
                List<Class<?>> screens = AdConfig.screenActivities;
                open((Activity) target, AdConfig.extraActivity && !screens.isEmpty() ? screens.get(0) : MenuActivity.class);
            }
        }
    }

    private static void open(Activity activity, Class<?> screen) {
        // The current screen finishes after starting the next one, so back does not return to it.
        activity.startActivity(new Intent(activity, screen));
        activity.finish();
    }
}
