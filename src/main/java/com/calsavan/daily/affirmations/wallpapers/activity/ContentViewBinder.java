/*
 * Zero-argument function whose invoke() inflates one of seven layouts into the given activity and
 * returns its binding; each call sets the content again.
 */
package com.calsavan.daily.affirmations.wallpapers.activity;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Binds a screen's layout as its content on first use: mode 1 More apps, 2 to 6 the extra
 * screens 1 to 5, 7 the welcome screen.
 */
public final class ContentViewBinder extends Lambda<Object> implements Function0<Object> {
    public final Activity activity;
    public final int mode;

    public ContentViewBinder(Activity activity, int mode) {
        super(0);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        return switch (mode) {
            case 1 -> DataBindingUtil.setContentView(activity, 2131492895);
            // The five extra screens' layout ids are taken as consecutive from the first: mode 2
            // gets that id, and mode 6 gets it plus 4.
            case 2, 3, 4, 5, 6 -> DataBindingUtil.setContentView(activity, 2131492896 + mode - 2);
            // Mode 7 and every unlisted mode bind the welcome layout.
            default -> DataBindingUtil.setContentView(activity, 2131492903);
        };
    }
}
