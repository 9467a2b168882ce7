/*
 * Drives the live wallpaper's engine outside the system and writes one rendered frame as a PNG.
 * start() creates the LiveWallpaper service, takes its AffirmationWallpaperEngine and marks it
 * visible so it queues its RefreshTask, then flushes the main looper. It draws straight into a
 * bitmap the size of the screen plus the navigation bar, then prints the sentence view's text and
 * placement and the ThemeConfig values. Last, it saves the file, then hides and destroys the
 * engine while reporting whether a redraw is still queued.
 */
package com.calsavan.daily.affirmations.wallpapers;

import static org.robolectric.Shadows.shadowOf;

import affirmations.store.AffirmationStore;
import affirmations.store.AffirmationWallpaperEngine;
import affirmations.store.ThemeConfig;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.TextView;
import com.calsavan.daily.affirmations.wallpapers.utils.LiveWallpaper;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import tasks.RefreshTask;

/**
 * The second start command of the README (not part of the test run): starts the live wallpaper's
 * engine under Robolectric as the system would, makes it visible and draws one frame into a bitmap
 * of the screen's size, saved as target/wallpaper-frame.png (or the path of -Dwallpaper.frame).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartWallpaper {
    @Test
    public void start() throws Exception {
        // setupService builds the service and runs its onCreate before the engine is requested.
        LiveWallpaper wallpaper = Robolectric.setupService(LiveWallpaper.class);
        AffirmationWallpaperEngine engine = (AffirmationWallpaperEngine) wallpaper.onCreateEngine();
        engine.onVisibilityChanged(true);
        // Runs the refreshes the engine queued. Robolectric gives the engine no valid surface, so
        // they draw nothing there and queue the next one; the frame below is drawn into a bitmap.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== LiveWallpaper engine ==");
        // hasCallbacks tells whether the refresh task is pending on the engine's handler;
        // REDRAW_INTERVAL_MS is divided by 1000 to print whole seconds.
        System.out.println("visible: redraw queued " + engine.getHandler().hasCallbacks(engine.getRefreshTask())
                + ", every " + RefreshTask.REDRAW_INTERVAL_MS / 1000 + " s");

        AffirmationStore store = engine.getStore();
        ThemeConfig style = engine.getStyle();
        // The height adds the navigation bar so the frame covers the full display rather than only
        // the usable area.
        Bitmap frame = Bitmap.createBitmap(store.getScreenWidth(),
                store.getScreenHeight() + store.getNavigationBarHeight(), Bitmap.Config.ARGB_8888);
        engine.drawAffirmation(new Canvas(frame));

        System.out.println("frame: " + frame.getWidth() + " x " + frame.getHeight());
        // The sentence view is read from the engine's container after drawing, so its text,
        // position and size reflect the frame just drawn.
        TextView sentence = engine.getContainer().findViewById(R.id.sentence);
        System.out.println("sentence: " + sentence.getText());
        System.out.println("at: " + sentence.getX() + ", " + sentence.getY() + ", text size " + sentence.getTextSize() + " px");
        System.out.println("font: " + style.fontFamily + ", size " + style.fontSize
                + ", colour #" + Integer.toHexString(style.fontColor) + ", rotation " + style.rotation
                + ", position " + style.positionX + ", " + style.positionY);
        System.out.println("image: " + style.imagePath);

        // The wallpaper.frame property wins; otherwise the path is target/wallpaper-frame.png
        // under basedir, or under user.dir when basedir is unset.
        File file = new File(System.getProperty("wallpaper.frame",
                new File(System.getProperty("basedir", System.getProperty("user.dir")), "target/wallpaper-frame.png").getPath()));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved: " + file.getAbsolutePath());

        engine.onVisibilityChanged(false);
        // Printed after onVisibilityChanged(false) so the two lines show whether hiding removes
        // the queued refresh.
        System.out.println("hidden: redraw queued " + engine.getHandler().hasCallbacks(engine.getRefreshTask()));
        engine.onDestroy();
    }
}
