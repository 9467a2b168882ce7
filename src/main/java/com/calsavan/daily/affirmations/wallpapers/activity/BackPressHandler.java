/*
 * Back-press callback owned by MainActivity or MenuActivity. Mode 1 casts the owner to
 * MainActivity and any other mode to MenuActivity, so a wrong pairing throws ClassCastException.
 */
package com.calsavan.daily.affirmations.wallpapers.activity;

import android.app.Dialog;

import androidx.activity.OnBackPressedCallback;

/**
 * The back button of the editor (mode 1: the leave dialog) and of the menu (mode 2: the exit
 * dialog, or closing when there is none).
 */
public final class BackPressHandler extends OnBackPressedCallback {
    public final Object activity;
    public final int mode;

    public BackPressHandler(Object activity, int mode) {
        // Enabled from the start, so while registered it takes every back press and the system
        // never closes the screen by itself.
        super(true);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void handleOnBackPressed() {
        if (mode == 1) {
            Dialog dialog = ((MainActivity) activity).exitDialog;
            // In mode 1 with no dialog nothing happens, so back leaves the editor open; a dialog
            // already showing is not shown again.
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        } else {
            MenuActivity menuActivity = (MenuActivity) activity;
            if (menuActivity.exitDialog == null) {
                menuActivity.finish();
            } else if (!menuActivity.exitDialog.isShowing()) {
                menuActivity.exitDialog.show();
            }
        }
    }
}
