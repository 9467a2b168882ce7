/*
 * An end-to-end test of picking a wallpaper. The editor's gallery button starts WallpaperActivity,
 * which fills a grid from StubServer. Tapping a cell downloads the image under filesDir/images,
 * sets ImagePathHolder.imagePath, and finishes. When the editor resumes, it takes that path into
 * themeConfig and shows the image. The editor is paused while the wallpaper screen runs and
 * resumed afterwards, as when returning to it; a second test stops the server to check the failure
 * path.
 */
package com.calsavan.daily.affirmations.wallpapers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import images.ImagePathHolder;
import java.io.File;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import server.StubServer;

/** Online wallpapers from the stand-in server, picked into the editor (job 18). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperActivityTest {
    @Before
    public void setUp() throws Exception {
        // The server must run before any activity requests the grid.
        StubServer.start();
        RuntimeEnvironment.getApplication().getSharedPreferences("ads", 0).edit().putBoolean("ads", false).commit();
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }


    @Test
    public void pickedWallpaperIsDownloadedAndShownInTheEditor() {
        // The controller is kept so the editor can be paused and resumed around the wallpaper
        // screen.
        ActivityController<MainActivity> editorController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity editor = editorController.get();
        editor.binding().includedToolbar.galleryButton.performClick();
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(WallpaperActivity.class.getName(), next.getComponent().getClassName());
        editorController.pause();

        // Built from the editor's own intent, so it starts with whatever extras the editor sent.
        WallpaperActivity wallpapers = Robolectric.buildActivity(WallpaperActivity.class, next).setup().get();
        RecyclerView grid = wallpapers.getBinding().recyclerView;
        // Waits for all three cells and for the third cell's image, so earlier cells have had time
        // to load too.
        LaunchFlowTest.await(() -> grid.getChildCount() == 3 && ((ImageView) grid.getChildAt(2).findViewById(2131296902)).getDrawable() != null);
        // The loading container is hidden once the grid is filled.
        assertEquals(View.GONE, wallpapers.getBinding().linearContainer.getVisibility());

        grid.getChildAt(0).performClick();
        Dialog progress = wallpapers.getProgressDialog();
        // A progress dialog shows while the picked image downloads.
        assertTrue(progress.isShowing());
        // The activity finishes itself once the download has completed.
        LaunchFlowTest.await(wallpapers::isFinishing);
        assertFalse(progress.isShowing());
        File image = new File(ImagePathHolder.imagePath);
        // The first wallpaper is saved as 1.jpg in the app's files/images folder.
        assertEquals(new File(new File(wallpapers.getFilesDir(), "images"), "1.jpg"), image);

        // On resume, the editor takes the path from the static ImagePathHolder.imagePath.
        editorController.resume();
        assertEquals(image.getPath(), editor.themeConfig.imagePath);
        Drawable shown = editor.binding().viewThemeImg.getDrawable();
        // The decoded image is 360 by 640 pixels, so the editor shows the downloaded file, not the
        // default background.
        assertEquals(360, shown.getIntrinsicWidth());
        assertEquals(640, shown.getIntrinsicHeight());
    }

    @Test
    public void serverDownShowsTheToast() {
        // The server is stopped before the activity is built, so its request fails.
        StubServer.stop();
        WallpaperActivity wallpapers = Robolectric.buildActivity(WallpaperActivity.class).setup().get();
        LaunchFlowTest.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("There might been some problem...Try again", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, wallpapers.getBinding().linearContainer.getVisibility());
        // A failed load leaves the grid empty and the container hidden.
        assertEquals(0, wallpapers.getBinding().recyclerView.getChildCount());
    }
}
