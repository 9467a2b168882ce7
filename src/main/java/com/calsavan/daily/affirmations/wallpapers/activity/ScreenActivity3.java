/*
 * Shows a fullscreen screen built on a lazily created SearchAdLayoutBinding. The window goes
 * fullscreen before super.onCreate. When the "ads" flag is on (default true), the code checks that
 * BrandActivity.adManager exists, then loads a native ad into adView. The container's clicks go to
 * ScreenClickListener with index 8.
 */
package com.calsavan.daily.affirmations.wallpapers.activity;

import ads.AdsManager;

import checks.Checks;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.generated.SearchAdLayoutBinding;

import affirmations.store.AffirmationUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ScreenActivity3 extends AppCompatActivity {
    public final Lazy binding;

    public ScreenActivity3() {
        this.binding = LazyKt.lazy(new ContentViewBinder(this, 4));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Window window = getWindow();
        Checks.checkExpression("getWindow(...)", window);
        AffirmationUtils.setWindowFullscreen(window);
        super.onCreate(bundle);
        try {
            SharedPreferences sharedPreferences = getSharedPreferences("ads", MODE_PRIVATE);
            Checks.checkExpression("getSharedPreferences(...)", sharedPreferences);
            if (sharedPreferences.getBoolean("ads", true)) {
                AdsManager adsManager = BrandActivity.adManager;
                Checks.checkNotNull(adsManager);
                // This first getValue builds the binding; the second access below returns the
                // cached instance.
                Object value = this.binding.getValue();
                Checks.checkExpression("getValue(...)", value);
                AdsManager.loadNativeAd(this, ((SearchAdLayoutBinding) value).adView);
            }
            Object value2 = this.binding.getValue();
            Checks.checkExpression("getValue(...)", value2);
            ((SearchAdLayoutBinding) value2).container.setOnClickListener(new ScreenClickListener(this, 8));
        } catch (Exception e) {
            // A failed adManager check ends up here, and no click listener is set on container.
            e.printStackTrace();
        }
    }
}
