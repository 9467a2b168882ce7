/*
 * Opens a private SharedPreferences file named after the app's package plus .defaults, and keeps a
 * single editor on it, with one key constant per stored setting.
 */
package affirmations.store;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The style waiting to be applied to the live wallpaper: a preference file of its own, with the
 * same key names as AffirmationStore, so each value can be copied across under its own name.
 */
public final class DefaultValues {
    public final SharedPreferences sharedPreferences;
    /** Every caller shares this one editor. */
    public final SharedPreferences.Editor editor;
    public final String keyFontSize = "fontSize";
    public final String keyFontFamily = "fontFamily";
    public final String keyFontColor = "fontColor";
    public final String keyImagePath = "imagePath";
    public final String keyRotation = "rotation";
    public final String keyXPosition = "xPosition";
    public final String keyYPosition = "yPosition";
    public final String keyIsUpdated = "isUpdated";

    public DefaultValues(Context context) {
        sharedPreferences = context.getSharedPreferences(context.getPackageName() + ".defaults", Context.MODE_PRIVATE);
        // Edits made through this editor stay pending until some caller commits or applies it; the
        // changes of all callers are then written together.
        editor = sharedPreferences.edit();
    }
}
