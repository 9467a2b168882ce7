/*
 * Tests the editor's gallery background flow and its set-as-live-wallpaper button. openEditor()
 * sets the "ads" flag to false in the "ads" preferences before setting up MainActivity. The
 * helpers play the system's part: answerPermission replies to the permission request, pick returns
 * a chosen image Uri, and crop runs UCropActivity on the editor's crop intent and feeds its result
 * back. The tests check the cropped file's shape and where its path is kept, the toasts for a
 * failed crop, and that cancel and OK from the wallpaper chooser write the theme to different
 * preference stores.
 */
package com.calsavan.daily.affirmations.wallpapers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import affirmations.store.AffirmationStore;
import affirmations.store.DefaultValues;
import affirmations.store.ThemeConfig;
import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import com.calsavan.daily.affirmations.wallpapers.R;
import com.calsavan.daily.affirmations.wallpapers.utils.LiveWallpaper;
import com.yalantis.ucrop.UCropActivity;
import images.ImagePathHolder;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The editor's background from the gallery (job 13) and "set as live wallpaper" (job 14). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorBackgroundTest {
    /**
     * Kept so a test can pause and resume the same editor instance.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity editor;

    @Before
    public void openEditor() {
        controller = Robolectric.buildActivity(MainActivity.class);
        // Written through the not-yet-created activity so the value is already stored when setup()
        // runs the editor's lifecycle callbacks.
        controller.get().getSharedPreferences("ads", 0).edit().putBoolean("ads", false).commit();
        editor = controller.setup().get();
    }

    /** Writes a PNG of the given size and returns its file Uri. */
    private Uri image(int width, int height) throws Exception {
        // The size is part of the file name, so each size gets its own cache file, e.g.
        // gallery-900x400.png.
        File file = new File(editor.getCacheDir(), "gallery-" + width + "x" + height + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Runs the crop screen on the editor's crop request and hands its result back. */
    private UCropActivity crop() {
        // The editor must have started the crop screen for result with request code 69 as its next
        // such request.
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(69, request.requestCode);
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, request.intent).setup().get();
        // The crop screen's result code and data are delivered against the original request
        // intent, as the system does when that screen returns.
        shadowOf(editor).receiveResult(request.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        return crop;
    }

    private void pick(Uri uri) {
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());
        assertEquals(320, request.requestCode);
        // Answers the pick request (ACTION_PICK, code 320) with RESULT_OK and the Uri as data.
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** Answers the editor's pending permission request as the system's permission screen does. */
    private void answerPermission(int grant) {
        // Robolectric records a runtime permission request as a started-for-result intent, so the
        // reply goes through receiveResult with the platform's permission extras.
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(100, request.requestCode);
        // Only the first requested name is checked; the reply echoes the same names array with a
        // single result value, the given grant.
        String[] asked = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, asked[0]);
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{grant}));
    }

    @Test
    public void galleryPickIsCroppedToTheScreenAndShown() throws Exception {
        // A permanent denial shows the toast and asks no more; an ordinary one asks again.
        editor.binding().includedToolbar.defaultButton.performClick();
        answerPermission(PackageManager.PERMISSION_DENIED);
        assertEquals("Please grant the requested permissions.", ShadowToast.getTextOfLatestToast());
        // After a denial with no rationale, no new request is started.
        assertNull(shadowOf(editor).getNextStartedActivityForResult());
        editor.binding().includedToolbar.defaultButton.performClick();
        // With rationale enabled for READ_MEDIA_IMAGES the denial is an ordinary one and the
        // editor asks again; the next answerPermission call consumes that repeated request.
        shadowOf(editor.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true);
        answerPermission(PackageManager.PERMISSION_DENIED);

        AffirmationStore store = editor.prefs();
        // The target aspect is width over height plus navigation bar; for a 900 x 400 pick the
        // crop keeps the height of 400 and narrows the width to 400 times this ratio.
        float screenAspect = store.getScreenWidth() / (float) (store.getScreenHeight() + store.getNavigationBarHeight());
        answerPermission(PackageManager.PERMISSION_GRANTED);
        pick(image(900, 400));
        assertEquals(Activity.RESULT_OK, shadowOf(crop()).getResultCode());
        // After the crop, the editor's theme and ImagePathHolder must hold the same path.
        String path = editor.themeConfig.imagePath;
        assertEquals(path, ImagePathHolder.imagePath);
        // The stored path is decoded with a slash added in front.
        Bitmap cropped = android.graphics.BitmapFactory.decodeFile("/" + path);
        assertEquals(screenAspect, cropped.getWidth() / (float) cropped.getHeight(), 0.01f);
        // The full 400-pixel height survives because this picture is relatively wider than the
        // screen, so only the width is trimmed.
        assertEquals(400, cropped.getHeight());

        // The pause and resume check that the chosen path survives the lifecycle and that the
        // preview shows the cropped bitmap at its own pixel size.
        controller.pause().resume();
        assertEquals(path, editor.themeConfig.imagePath);
        Drawable shown = editor.binding().viewThemeImg.getDrawable();
        assertEquals(cropped.getWidth(), shown.getIntrinsicWidth());
        assertEquals(cropped.getHeight(), shown.getIntrinsicHeight());
    }

    @Test
    public void failedCropShowsItsMessage() throws Exception {
        editor.binding().includedToolbar.defaultButton.performClick();
        answerPermission(PackageManager.PERMISSION_GRANTED);
        File notAnImage = new File(editor.getCacheDir(), "notes.png");
        // A file named .png that holds text makes the crop screen fail when decoding it.
        java.nio.file.Files.writeString(notAnImage.toPath(), "not an image");
        pick(Uri.fromFile(notAnImage));
        UCropActivity crop = crop();
        // The crop screen ends with result code 96, and its toast quotes the input Uri.
        assertEquals(96, shadowOf(crop).getResultCode());
        assertEquals("The input is not an image: " + Uri.fromFile(notAnImage), ShadowToast.getTextOfLatestToast());

        // Code 96 delivered again with an empty intent makes the editor show its generic
        // crop_unknown_error text instead.
        shadowOf(editor).receiveResult(crop.getIntent(), 96, new Intent());
        assertEquals(editor.getString(R.string.crop_unknown_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setAsWallpaperOpensTheChooserAndOkCopiesTheTheme() {
        ThemeConfig theme = editor.themeConfig;
        // These values are set on the editor's live ThemeConfig before the button is tapped, so
        // whatever is saved must come from them.
        theme.fontFamily = "DejaVuSerif.ttf";
        theme.fontColor = 0xFFFF0000;
        theme.fontSize = 20;
        theme.rotation = 90;
        theme.positionX = 40;
        theme.positionY = 300;
        editor.binding().leftLayout.performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(520, chooser.requestCode);
        // Also takes the chooser intent off the plain started list, so the later checks on that
        // list see only what the results start.
        shadowOf(editor).getNextStartedActivity();
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", chooser.intent.getAction());
        assertEquals(new ComponentName(editor, LiveWallpaper.class),
                chooser.intent.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
        DefaultValues defaults = editor.defaults();
        AffirmationStore store = editor.prefs();
        // Before any result, keyIsUpdated in the defaults store reads false even with true as the
        // fallback.
        assertFalse(defaults.sharedPreferences.getBoolean(defaults.keyIsUpdated, true));

        shadowOf(editor).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        // Cancel still writes the theme into the defaults store, with positionY 300 under
        // keyXPosition and positionX 40 under keyYPosition; the main store gets no font, nothing
        // new starts and the editor stays open.
        assertEquals("DejaVuSerif.ttf", defaults.sharedPreferences.getString(defaults.keyFontFamily, null));
        assertEquals(300, defaults.sharedPreferences.getInt(defaults.keyXPosition, 0));
        assertEquals(40, defaults.sharedPreferences.getInt(defaults.keyYPosition, 0));
        assertFalse(store.preferences.contains(store.keyFontFamily));
        assertNull(shadowOf(editor).getNextStartedActivity());
        assertFalse(editor.isFinishing());

        // OK copies the theme into the AffirmationStore preferences with the same swapped position
        // keys, sets keyIsUpdated in both stores, starts SettingActivity and finishes the editor.
        shadowOf(editor).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        assertTrue(store.preferences.getBoolean(store.keyIsUpdated, false));
        assertTrue(defaults.sharedPreferences.getBoolean(defaults.keyIsUpdated, false));
        assertEquals("DejaVuSerif.ttf", store.preferences.getString(store.keyFontFamily, null));
        assertEquals(0xFFFF0000, store.preferences.getInt(store.keyFontColor, 0));
        assertEquals(20, store.preferences.getInt(store.keyFontSize, 0));
        assertEquals(90, store.preferences.getInt(store.keyRotation, 0));
        assertEquals(300, store.preferences.getInt(store.keyXPosition, 0));
        assertEquals(40, store.preferences.getInt(store.keyYPosition, 0));
        assertEquals(SettingActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertTrue(editor.isFinishing());
    }
}
