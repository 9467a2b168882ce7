/*
 * Zero-argument Kotlin function object for WallpaperActivity. The kind fixed at construction
 * decides what invoke() produces, and the activity is touched only when invoke() runs.
 */
package app.affirmations.ui;

import android.app.Dialog;

import app.databinding.generated.ListLayoutBinding;

import com.calsavan.daily.affirmations.wallpapers.activity.WallpaperActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Lazy factory for WallpaperActivity. Kind 0 builds a new themed Dialog and any other kind binds
 * the activity's layout. Each call creates a new object, so callers must keep the one they use.
 */
public final class WallpaperLazyProvider extends Lambda<Object> implements Function0<Object> {
    public final WallpaperActivity activity;
    public final int kind;

    public WallpaperLazyProvider(WallpaperActivity wallpaperActivity, int kind) {
        // Arity 0, matching Function0.
        super(0);
        this.kind = kind;
        this.activity = wallpaperActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind){
            case 0: {
                WallpaperActivity wallpaperActivity = this.activity;
                // The dialog is created with the given theme but is not shown.
                return new Dialog(wallpaperActivity, 2131886381);
            }
            default: {
                WallpaperActivity wallpaperActivity = this.activity;
                // setContentView inflates the layout, installs it as the activity's content and
                // returns its binding, so a second call would replace the screen's views.
                return ((ListLayoutBinding) androidx.databinding.DataBindingUtil.setContentView(wallpaperActivity, 2131492902));
            }
        }
    }
}
