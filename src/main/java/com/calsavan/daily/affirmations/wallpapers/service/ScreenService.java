/*
 * Renders the theme and sentence into a bitmap and installs it as the lock-screen wallpaper, on
 * start and again whenever the screen turns off. onCreate registers the screen-off receiver and
 * onDestroy removes it, so the receiver lives exactly as long as the service. Both that receiver
 * and onStartCommand call drawLockScreen. drawLockScreen inflates the wallpaper layout off-screen,
 * fills it from AffirmationStore through AffirmationUtils, lays it out at full screen size and
 * draws it into an ARGB_8888 bitmap for WallpaperManager.
 */
package com.calsavan.daily.affirmations.wallpapers.service;

import android.app.Service;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import affirmations.store.AffirmationStore;
import affirmations.store.AffirmationUtils;
import affirmations.store.ThemeConfig;

import com.calsavan.daily.affirmations.wallpapers.R;

import java.io.IOException;

/**
 * Keeps the current sentence on the lock screen while the lock-screen switch is on: when started
 * and each time the screen goes off, the theme image with the sentence, as the menu shows it, is
 * drawn at the screen's size and set as the lock-screen wallpaper.
 */
public final class ScreenService extends Service {
    /**
     * Redraws on every screen-off broadcast, so the lock screen shows the current sentence the
     * next time it appears.
     */
    public final BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            drawLockScreen();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Screen-off broadcasts reach only receivers registered at runtime, so the receiver is
        // registered here rather than in the manifest.
        registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        drawLockScreen();
        // START_STICKY asks the system to recreate the service after killing it. The intent is not
        // read, so a restart with a null intent still redraws.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate; unregistering a receiver that was never
        // registered would throw.
        unregisterReceiver(screenOffReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void drawLockScreen() {
        AffirmationStore store = new AffirmationStore(this);
        int width = store.getScreenWidth();
        // Adds the navigation bar height to the stored screen height, so the bitmap also covers
        // that bar's strip. For example, 2280 plus 120 gives a bitmap 2400 px tall.
        int height = store.getScreenHeight() + store.getNavigationBarHeight();
        View view = LayoutInflater.from(this).inflate(R.layout.content_wallpaper, null);
        TextView textView = view.findViewById(R.id.sentence);
        AffirmationUtils.loadThemePreview(this, store, (ImageView) view.findViewById(R.id.imageview), textView);
        // The sentence is read back from textView, so loadThemePreview must have run first to fill
        // it. The fallbacks are comicz.ttf, size 32, colour -1 (opaque white as an ARGB int),
        // rotation 0 and x 0.
        ThemeConfig themeConfig = new ThemeConfig(store.preferences.getString(store.keyFontFamily, "comicz.ttf"),
                store.preferences.getInt(store.keyFontSize, 32), store.preferences.getInt(store.keyFontColor, -1),
                textView.getText().toString(), store.getCurrentTime(), store.preferences.getString(store.keyImagePath, null),
                store.preferences.getInt(store.keyRotation, 0), store.preferences.getInt(store.keyXPosition, 0), store.getYPosition());
        AffirmationUtils.applyThemeToView(this, themeConfig, store, textView);
        // The view is never attached to a window, so it must be measured and laid out by hand.
        // Without these two steps it has zero size and draws nothing.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try {
            // A null crop hint uses the whole bitmap, and FLAG_LOCK changes only the lock screen,
            // leaving the home wallpaper as it is. On IOException the earlier lock wallpaper
            // stays.
            WallpaperManager.getInstance(this).setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
