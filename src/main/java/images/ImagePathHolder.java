/*
 * Static, process-wide slot that one screen writes and another reads; null until first set.
 */
package images;

/**
 * The background image chosen last (a crop or a downloaded wallpaper); the editor shows it when it
 * resumes.
 */
public final class ImagePathHolder {
    public static String imagePath;

    private ImagePathHolder() {
    }
}
