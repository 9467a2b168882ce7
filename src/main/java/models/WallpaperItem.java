/*
 * Immutable record of one wallpaper, filled once from the list answer.
 */
package models;

/**
 * One row of the online wallpaper list: the image in three sizes, its id and its uploader. The grid
 * shows the thumbnail; a pick downloads the full-size image.
 */
public final class WallpaperItem {
    public final String fullHd;
    public final String hd;
    public final String thumb;
    /**
     * Also names the downloaded file, since ThemeSelectListener saves the image as imageId plus
     * .jpg.
     */
    public final String imageId;
    public final int userId;

    public WallpaperItem(String fullHd, String hd, String thumb, String imageId, int userId) {
        this.fullHd = fullHd;
        this.hd = hd;
        this.thumb = thumb;
        this.imageId = imageId;
        this.userId = userId;
    }
}
