package com.calsavan.daily.affirmations.wallpapers.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import affirmations.store.AffirmationStore;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Lock screen (job 17): the current sentence on the lock-screen wallpaper, at start and on each screen-off. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenServiceTest {
    @Test
    public void keepsTheCurrentSentenceOnTheLockScreen() {
        Application app = RuntimeEnvironment.getApplication();
        AffirmationStore store = new AffirmationStore(app);
        WallpaperManager wallpapers = WallpaperManager.getInstance(app);
        ServiceController<ScreenService> service = Robolectric.buildService(ScreenService.class).create().startCommand(0, 1);
        Bitmap started = shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK);
        assertEquals(store.getScreenWidth(), started.getWidth());
        assertEquals(store.getScreenHeight() + store.getNavigationBarHeight(), started.getHeight());
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));

        store.preferences.edit().putString(store.keySentence, "A different sentence for the lock screen.").commit();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ShadowLooper.idleMainLooper();
        Bitmap screenOff = shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK);
        assertFalse(screenOff.sameAs(started));

        service.destroy();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ShadowLooper.idleMainLooper();
        assertSame(screenOff, shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));
    }
}
