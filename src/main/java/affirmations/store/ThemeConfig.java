/*
 * Mutable carrier of one screen's style for applyThemeToView. fontFamily is an asset path for
 * Typeface.createFromAsset, fontSize is in sp and fontColor is a packed colour int. Positions are
 * specially offset only when rotation is 90, 180 or 270.
 */
package affirmations.store;

/**
 * The style of the sentence as one screen edits or shows it. Positions are the bars' progress,
 * in screen axes as the store keeps them.
 */
public final class ThemeConfig {
    public String fontFamily;
    public int fontSize;
    public int fontColor;
    public String sentence;
    public String time;
    public String imagePath;
    public int rotation;
    public int positionX;
    public int positionY;

    public ThemeConfig(String fontFamily, int fontSize, int fontColor, String sentence, String time, String imagePath,
                       int rotation, int positionX, int positionY) {
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.fontColor = fontColor;
        this.sentence = sentence;
        this.time = time;
        this.imagePath = imagePath;
        this.rotation = rotation;
        this.positionX = positionX;
        this.positionY = positionY;
    }
}
