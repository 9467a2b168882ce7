/*
 * Handles taps on rows built by MultiTypeAdapter and picks one of three actions from the type code
 * given at construction. Type 0 opens an app's store listing. Type 1 saves a chosen category into
 * the activity's preference store and updates the menu screen. Any other type sets the font family
 * on the main activity's theme and redraws its preview. primary and secondary carry the row data
 * and the adapter, and their roles swap between type 0 and the rest. Each branch casts them
 * without checks, so the constructor arguments must match the type or the tap throws
 * ClassCastException.
 */
package app.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import affirmations.store.AffirmationStore;
import affirmations.store.AffirmationUtils;
import affirmations.store.ThemeConfig;

import app.databinding.generated.DetailBinding;
import app.affirmations.ui.LayoutBridge;

import com.calsavan.daily.affirmations.wallpapers.activity.MainActivity;
import com.calsavan.daily.affirmations.wallpapers.activity.MenuActivity;

import java.util.Locale;

import model.CategoryItem;

import org.json.JSONObject;

import pickers.CategoryPicker;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class AdapterClickListener implements View.OnClickListener {
    public final Object primary;
    public final Object secondary;
    /**
     * Selects the branch in onClick; any code other than 0 or 1 is handled as a font tap.
     */
    public final int type;

    public AdapterClickListener(Object primary, int type, Object secondary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            switch (this.type) {
                case 0: {
                    JSONObject mainJson = (JSONObject) primary;
                    MultiTypeAdapter adapter = (MultiTypeAdapter) secondary;
                    // getString throws JSONException when the key is absent, and the outer catch
                    // rethrows it unchecked, so it propagates out of onClick.
                    String packageName = mainJson.getString("Package Name");
                    try {
                        // The owner is the Context the adapter saved when it created the row.
                        Context context = (Context) adapter.owner;
                        context.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException e) {
                        // No store app installed: open the store page in a browser instead.
                        Context context = (Context) adapter.owner;
                        context.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    }
                    return;
                }
                case 1: {
                    MultiTypeAdapter adapter = (MultiTypeAdapter) primary;
                    CategoryItem category = (CategoryItem) secondary;
                    CategoryPicker picker = (CategoryPicker) adapter.owner;
                    Locale locale = Locale.ROOT;
                    String name = category.name;
                    // Locale.ROOT makes the lowercasing independent of the device language, so a
                    // name such as "Custom" compares equal to "custom" on every device.
                    String lowerName = name.toLowerCase(locale);
                    boolean isCustom = lowerName.equals("custom");
                    BottomSheetDialog dialog = picker.dialog;
                    MenuActivity activity = (MenuActivity) picker.activity;
                    DetailBinding binding;
                    if (!isCustom) {
                        // When the custom-quote setting is on (isUpdated), a regular category is
                        // refused with a message and nothing is written, yet the dialog is still
                        // dismissed and the preview refreshed below.
                        if (activity.getThemePrefs().isUpdated()) {
                            AffirmationUtils.showMessage(activity, "Please Disable Custom Quote from the setting");
                        } else {
                            AffirmationStore store = activity.getThemePrefs();
                            String categoryValue = name.toLowerCase(locale);
                            String categoryKey = store.keyCategory;
                            SharedPreferences.Editor editor = store.preferencesEditor;
                            // The category is stored lowercased, so "Love" becomes "love", while
                            // the title below shows the name as given. commit is synchronous, so
                            // the write finishes before a random affirmation is drawn on the next
                            // lines.
                            editor.putString(categoryKey, categoryValue);
                            editor.commit();
                            AffirmationStore quoteStore = activity.getThemePrefs();
                            // A fresh random affirmation replaces the stored sentence; the custom
                            // branch below does not touch the sentence.
                            String quote = activity.getThemePrefs().getRandomAffirmation();
                            String quoteKey = quoteStore.keySentence;
                            SharedPreferences.Editor quoteEditor = quoteStore.preferencesEditor;
                            quoteEditor.putString(quoteKey, quote);
                            quoteEditor.commit();
                            binding = activity.getBinding();
                            binding.titleText.setText(name);
                        }
                    } else {
                        // Choosing the custom category only records "custom" as the category and
                        // leaves the stored sentence as it was.
                        AffirmationStore store = activity.getThemePrefs();
                        String categoryValue = name.toLowerCase(locale);
                        String categoryKey = store.keyCategory;
                        SharedPreferences.Editor editor = store.preferencesEditor;
                        editor.putString(categoryKey, categoryValue);
                        editor.commit();
                        binding = activity.getBinding();
                        binding.titleText.setText(name);
                    }
                    // Both category branches end here, so the picker sheet closes and the menu
                    // activity redraws its preview even when the category was refused above.
                    dialog.dismiss();
                    activity.refreshPreview();
                    return;
                }
                default: {
                    MultiTypeAdapter adapter = (MultiTypeAdapter) primary;
                    String fontFamily = (String) secondary;
                    LayoutBridge bridge = (LayoutBridge) adapter.owner;
                    // The font path from the row goes into the main activity's theme config, and
                    // applyThemeToPreview then redraws with it.
                    MainActivity activity = (MainActivity) bridge.delegate;
                    ThemeConfig themeConfig = activity.themeConfig;
                    themeConfig.fontFamily = fontFamily;
                    activity.applyThemeToPreview();
                    return;
                }
            }
        } catch (Throwable thrown) {
            // OnClickListener cannot declare checked exceptions such as JSONException, so they are
            // passed through rethrow instead.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves with its own type and stack
        // trace; the RuntimeException return type only lets callers write throw rethrow(...) so
        // the compiler sees the branch end.
        throw (T) thrown;
    }
}
