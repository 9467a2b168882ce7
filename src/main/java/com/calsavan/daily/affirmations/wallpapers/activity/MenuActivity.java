/*
 * Shows the main menu: a preview of the saved affirmation theme, clickable areas and an exit
 * dialog. The binding and theme store are lazy, each built on first access through
 * MenuLazyProvider. onCreate stores the "ads" preferences, wires click handlers that differ only
 * by index, sets the title and builds the exit dialog. onResume redraws the preview from the
 * stored theme values. With ads on, the exit dialog's native ad needs BrandActivity.adManager to
 * have been created first.
 */
package com.calsavan.daily.affirmations.wallpapers.activity;

import ads.AdsManager;

import checks.Checks;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import app.affirmations.ui.MenuClickHandler;
import app.affirmations.ui.MenuLazyProvider;

import app.databinding.generated.DetailBinding;

import affirmations.store.AffirmationStore;
import affirmations.store.AffirmationUtils;
import affirmations.store.ThemeConfig;

import com.google.android.ads.nativetemplates.TemplateView;

import androidx.appcompat.app.AppCompatActivity;

import model.CategoryItem;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class MenuActivity extends AppCompatActivity {
    public Dialog exitDialog;
    public final Lazy binding;
    /**
     * Fifteen fixed categories in display order, "Custom" first and "Random" second, each paired
     * with a drawable resource id.
     */
    public final ArrayList categories;
    /**
     * Registered in onCreate against this activity's lifecycle, so it handles back presses only
     * while the activity is active.
     */
    public final BackPressHandler backCallback;
    public SharedPreferences adsPreferences;
    public final Lazy themePrefs;

    public MenuActivity() {
        this.binding = LazyKt.lazy(new MenuLazyProvider(this, 1));
        this.themePrefs = LazyKt.lazy(new MenuLazyProvider(this, 0));
        CategoryItem[] categoryItems = new CategoryItem[15];
        categoryItems[0] = new CategoryItem("Custom", 2131165371);
        categoryItems[1] = new CategoryItem("Random", 2131165393);
        categoryItems[2] = new CategoryItem("Body", 2131165359);
        categoryItems[3] = new CategoryItem("Career", 2131165366);
        categoryItems[4] = new CategoryItem("Gratitude", 2131165375);
        categoryItems[5] = new CategoryItem("Life", 2131165378);
        categoryItems[6] = new CategoryItem("Love", 2131165379);
        categoryItems[7] = new CategoryItem("Mind", 2131165385);
        categoryItems[8] = new CategoryItem("Motivation", 2131165387);
        categoryItems[9] = new CategoryItem("Relationship", 2131165394);
        categoryItems[10] = new CategoryItem("Self", 2131165398);
        categoryItems[11] = new CategoryItem("Spiritual", 2131165401);
        categoryItems[12] = new CategoryItem("Success", 2131165403);
        categoryItems[13] = new CategoryItem("Wealth", 2131165407);
        categoryItems[14] = new CategoryItem("Wellness", 2131165409);
        this.categories = CollectionsKt.arrayListOf(categoryItems);
        this.backCallback = new BackPressHandler(this, 2);
    }

    public final AffirmationStore getThemePrefs() {
        return (AffirmationStore) this.themePrefs.getValue();
    }

    /**
     * The first call builds the binding; the check rejects a null value before the cast.
     */
    public final DetailBinding getBinding() {
        Object value = this.binding.getValue();
        Checks.checkExpression("getValue(...)", value);
        return (DetailBinding) value;
    }

    /**
     * Creates a new Dialog on each call and stores it in exitDialog. The window is full width and
     * wraps its height.
     */
    public final void setUpExitDialog() {
        Dialog dialog = new Dialog(this, 2131886381);
        this.exitDialog = dialog;
        dialog.setContentView(2131492932);
        Checks.checkNotNull(this.exitDialog);
        Window window = this.exitDialog.getWindow();
        Checks.checkNotNull(window);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Checks.checkNotNull(this.exitDialog);
        // The dialog layout must contain the cancel, exit and TemplateView ids, or the
        // findViewById checks fail.
        View findViewById = this.exitDialog.findViewById(2131296374);
        Checks.checkExpression("findViewById(...)", findViewById);
        TextView cancelButton = (TextView) findViewById;
        Checks.checkNotNull(this.exitDialog);
        View findViewById2 = this.exitDialog.findViewById(2131296373);
        Checks.checkExpression("findViewById(...)", findViewById2);
        TextView exitButton = (TextView) findViewById2;
        Checks.checkNotNull(this.exitDialog);
        View findViewById3 = this.exitDialog.findViewById(2131296640);
        Checks.checkExpression("findViewById(...)", findViewById3);
        TemplateView templateView = (TemplateView) findViewById3;
        // Both buttons use MenuClickHandler and differ only by index, 3 or 4.
        cancelButton.setOnClickListener(new MenuClickHandler(this, 3));
        exitButton.setOnClickListener(new MenuClickHandler(this, 4));
        // onCreate must have assigned adsPreferences before this runs, otherwise this throws.
        SharedPreferences sharedPreferences = this.adsPreferences;
        if (sharedPreferences == null) {
            Checks.throwUninitialized("adsPreferences");
            throw null;
        }
        // "ads" defaults to true, so unless the flag is stored as false the null check needs
        // BrandActivity to have created the manager before this screen opens.
        if (sharedPreferences.getBoolean("ads", true)) {
            AdsManager adsManager = BrandActivity.adManager;
            Checks.checkNotNull(adsManager);
            AdsManager.loadNativeAd(this, templateView);
        }
    }

    /**
     * Loads the theme image and sentence first, then builds a ThemeConfig from the stored values.
     * Each missing key falls back to a default: font "comicz.ttf", size 32, color -1, a fixed
     * sentence, a bundled image URI, rotation 0 and x 0. The current time and y position come from
     * the store's own getters. The config is then applied to the sentence view.
     */
    public final void refreshPreview() {
        AffirmationUtils.loadThemePreview(this, getThemePrefs(), getBinding().viewThemeImg, getBinding().sentenceTxt);
        String fontFamily = getThemePrefs().preferences.getString(getThemePrefs().keyFontFamily, "comicz.ttf");
        Checks.checkNotNull(fontFamily);
        ThemeConfig themeConfig = new ThemeConfig(fontFamily, getThemePrefs().preferences.getInt(getThemePrefs().keyFontSize, 32), getThemePrefs().preferences.getInt(getThemePrefs().keyFontColor, -1), getThemePrefs().preferences.getString(getThemePrefs().keySentence, "I'm always learning new things."), getThemePrefs().getCurrentTime(), getThemePrefs().preferences.getString(getThemePrefs().keyImagePath, "android.resource://com.calsavan.daily.affirmations.wallpapers/2131165521"), getThemePrefs().preferences.getInt(getThemePrefs().keyRotation, 0), getThemePrefs().preferences.getInt(getThemePrefs().keyXPosition, 0), getThemePrefs().getYPosition());
        AffirmationUtils.applyThemeToView(this, themeConfig, getThemePrefs(), getBinding().sentenceTxt);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Window window = getWindow();
        Checks.checkExpression("getWindow(...)", window);
        AffirmationUtils.setWindowFullscreen(window);
        super.onCreate(bundle);
        // Tied to this activity's lifecycle, so backCallback stops receiving back presses once the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, this.backCallback);
        try {
            SharedPreferences sharedPreferences = getSharedPreferences("ads", MODE_PRIVATE);
            Checks.checkExpression("getSharedPreferences(...)", sharedPreferences);
            this.adsPreferences = sharedPreferences;
            getBinding().leftLayout.setOnClickListener(new MenuClickHandler(this, 0));
            getBinding().rightLayout.setOnClickListener(new MenuClickHandler(this, 1));
            // When the theme store reports an update, a fixed string is shown; otherwise the saved
            // category is shown, defaulting to "random".
            if (getThemePrefs().isUpdated()) {
                getBinding().titleText.setText(getString(2131820625));
            } else {
                getBinding().titleText.setText(getThemePrefs().preferences.getString(getThemePrefs().keyCategory, "random"));
            }
            getBinding().rootLayout.setOnClickListener(new MenuClickHandler(this, 2));
            // Runs last because it reads adsPreferences set above. An exception anywhere in this
            // block is printed and skips the steps after it.
            setUpExitDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-reads every theme value, so stored changes show each time the activity resumes.
        refreshPreview();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Fullscreen is set again each time focus returns, because focus changes can bring the
        // system bars back.
        if (hasFocus) {
            Window window = getWindow();
            Checks.checkExpression("getWindow(...)", window);
            AffirmationUtils.setWindowFullscreen(window);
        }
    }
}
