/*
 * Carries the screen and a mode to the list's click handling. Only onWallpaperSelected does work
 * here: it runs a download whose callbacks close the progress dialog on both outcomes.
 */
package selection;

import android.app.Dialog;

import affirmations.store.AffirmationUtils;

import com.calsavan.daily.affirmations.wallpapers.activity.WallpaperActivity;
import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;

import images.ImagePathHolder;

import java.io.File;

import models.WallpaperItem;

/**
 * The screen a list pick goes back to. Mode 1: the editor's colour swatches (ColorClickListener
 * does the work). Mode 2: the online wallpaper grid, where a pick downloads the full image for the
 * editor.
 */
public final class ThemeSelectListener {
    /**
     * Typed as Object because its class depends on the mode; each use casts it.
     */
    public final Object activity;
    public final int mode;

    public ThemeSelectListener(Object activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    /**
     * Downloads the full image into files/images/<id>.jpg behind the progress dialog, hands its
     * path to the editor through ImagePathHolder and closes the list.
     */
    public final void onWallpaperSelected(WallpaperItem item) {
        // Valid only in mode 2; any other object here makes this cast throw ClassCastException.
        WallpaperActivity wallpaperActivity = (WallpaperActivity) this.activity;
        Dialog progressDialog = wallpaperActivity.getProgressDialog();
        progressDialog.show();
        // For example, imageId a1 gives <files dir>/images/a1.jpg. The name depends only on the
        // id, so picking the same wallpaper twice targets the same file.
        File file = new File(new File(wallpaperActivity.getFilesDir(), "images"), item.imageId + ".jpg");
        // Fetches the full-size url, not hd or thumb, and splits the target into a directory and a
        // file name as the downloader takes them.
        PRDownloader.download(item.fullHd, file.getParent(), file.getName()).build().start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                progressDialog.dismiss();
                // The path is stored before finish, so it is in place when the editor resumes.
                ImagePathHolder.imagePath = file.getAbsolutePath();
                wallpaperActivity.finish();
            }

            @Override
            public void onError(Error error) {
                progressDialog.dismiss();
                // The list stays open for another pick, and ImagePathHolder keeps its earlier
                // value.
                AffirmationUtils.showMessage(wallpaperActivity, "There might been some problem...Try again");
            }
        });
    }
}
