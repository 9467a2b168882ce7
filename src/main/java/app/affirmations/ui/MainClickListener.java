/*
 * Routes clicks from MainActivity's views to one action, chosen by the mode fixed at construction.
 * The actions are: showing or closing the exit dialog, toggling the four editor tabs, cycling the
 * text rotation, opening other screens, saving the current theme and opening the live wallpaper
 * picker, or toggling the theme panel. The listener keeps no state of its own. Every branch reads
 * and writes the activity's exitDialog, view binding, themeConfig, rotationIndex and
 * rotationOptions, and the preference wrappers returned by defaults() and prefs(). Mode 10 writes
 * every theme value to DefaultValues before it starts the picker intent.
 */
package app.affirmations.ui;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import affirmations.store.AffirmationStore;
import affirmations.store.AffirmationUtils;
import affirmations.store.DefaultValues;
import affirmations.store.ThemeConfig;

import com.calsavan.daily.affirmations.wallpapers.activity.MainActivity;
import com.calsavan.daily.affirmations.wallpapers.activity.WallpaperActivity;
import com.calsavan.daily.affirmations.wallpapers.utils.LiveWallpaper;

public final class MainClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick. Values 0 to 10 each have their own branch, and any other
     * value, including a negative one, toggles the theme panel.
     */
    public final int mode;
    /**
     * Activity whose dialog, binding, theme and preferences are read and changed by every branch.
     */
    public final MainActivity activity;

    /**
     * Mode cannot change after construction, so each action needs its own listener instance.
     */
    public MainClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Runs only the branch for this listener's mode, since switch arrows never fall through. Each
     * branch reads the activity's state at click time, not at construction.
     */
    @Override
    public final void onClick(View view) {
        // Declared outside the switch because mode 10 sets it in both arms of its rotation check,
        // and one shared write below uses it.
        int yPosition;

        MainActivity activity = this.activity;
        switch (mode) {
            // Shows the exit dialog only when it exists and is hidden, so a repeated click does
            // not call show again on a visible dialog.
            case 0 -> {
                Dialog dialog = activity.exitDialog;
                if (dialog != null && !dialog.isShowing()) {
                    Dialog dialog2 = activity.exitDialog;
                    dialog2.show();
                }
            }
            // Closes the exit dialog and leaves the activity open.
            case 1 -> {
                Dialog dialog3 = activity.exitDialog;
                dialog3.dismiss();
            }
            // Closes the exit dialog before finishing the activity.
            case 2 -> {
                Dialog dialog4 = activity.exitDialog;
                dialog4.dismiss();
                activity.finish();
            }
            // Tab cases 3 to 6 follow one pattern: flip the tab root's selected state, then pass
            // selectTab a tab name, that tab's background row, the new state and the panel it
            // controls. For example, clicking an unselected header tab makes it selected and
            // passes "background", true and includedToolbar.
            case 3 -> {
                // The state is flipped before it is read two lines down, so selectTab receives the
                // new state, not the old one.
                activity.binding().headerLayout.getRoot().setSelected(!activity.binding().headerLayout.getRoot().isSelected());
                LinearLayout linearLayout = activity.binding().headerLayout.tabBackground;
                boolean selected = activity.binding().headerLayout.getRoot().isSelected();
                View root = activity.binding().includedToolbar.getRoot();
                var background = "background";
                activity.selectTab(background, linearLayout, selected, root);
            }
            // The content tab drives the "color" panel, shown in bannerLayout.
            case 4 -> {
                activity.binding().contentLayout.getRoot().setSelected(!activity.binding().contentLayout.getRoot().isSelected());
                LinearLayout linearLayout2 = activity.binding().contentLayout.tabBackground;
                boolean selected = activity.binding().contentLayout.getRoot().isSelected();
                View root2 = activity.binding().bannerLayout.getRoot();
                var color = "color";
                activity.selectTab(color, linearLayout2, selected, root2);
            }
            // The side tab drives the "position" panel, shown in seekBarLayout.
            case 5 -> {
                activity.binding().sideLayout.getRoot().setSelected(!activity.binding().sideLayout.getRoot().isSelected());
                LinearLayout linearLayout3 = activity.binding().sideLayout.tabBackground;
                boolean selected = activity.binding().sideLayout.getRoot().isSelected();
                View root3 = activity.binding().seekBarLayout.getRoot();
                var position = "position";
                activity.selectTab(position, linearLayout3, selected, root3);
            }
            // The footer tab drives the "font" panel, shown in listLayout.
            case 6 -> {
                activity.binding().footerLayout.getRoot().setSelected(!activity.binding().footerLayout.getRoot().isSelected());
                LinearLayout linearLayout4 = activity.binding().footerLayout.tabBackground;
                boolean selected = activity.binding().footerLayout.getRoot().isSelected();
                View root4 = activity.binding().listLayout.getRoot();
                var font = "font";
                activity.selectTab(font, linearLayout4, selected, root4);
            }
            // Hides all four tab panels and resets every tab to unselected, then moves to the next
            // rotation option and redraws the preview.
            case 7 -> {
                View root5 = activity.binding().includedToolbar.getRoot();
                AffirmationUtils.hideView(root5);
                View root6 = activity.binding().listLayout.getRoot();
                AffirmationUtils.hideView(root6);
                View root7 = activity.binding().bannerLayout.getRoot();
                AffirmationUtils.hideView(root7);
                View root8 = activity.binding().seekBarLayout.getRoot();
                AffirmationUtils.hideView(root8);
                // Each of the four tab rows gets the same drawable resource and is deselected, so
                // no tab stays marked after the rotation changes.
                activity.binding().headerLayout.tabBackground.setBackground(ContextCompat.getDrawable(activity, 2131165491));
                activity.binding().headerLayout.getRoot().setSelected(false);
                activity.binding().footerLayout.tabBackground.setBackground(ContextCompat.getDrawable(activity, 2131165491));
                activity.binding().footerLayout.getRoot().setSelected(false);
                activity.binding().contentLayout.tabBackground.setBackground(ContextCompat.getDrawable(activity, 2131165491));
                activity.binding().contentLayout.getRoot().setSelected(false);
                activity.binding().sideLayout.tabBackground.setBackground(ContextCompat.getDrawable(activity, 2131165491));
                activity.binding().sideLayout.getRoot().setSelected(false);
                // rotationIndex wraps to 0 after the last option. With three options, index 2
                // becomes 3, which is not less than the size, so it resets to 0.
                activity.rotationIndex++;
                if (activity.rotationIndex >= activity.rotationOptions.size()) {
                    activity.rotationIndex = 0;
                }
                ThemeConfig themeConfig = activity.themeConfig;
                // The new rotation is stored in themeConfig before applyThemeToPreview runs, so
                // the preview uses it.
                themeConfig.rotation = activity.rotationOptions.get(activity.rotationIndex);
                activity.applyThemeToPreview();
            }
            case 8 -> {
                // Opens WallpaperActivity without waiting for a result.
                activity.startActivity(new Intent(activity, WallpaperActivity.class));
            }
            case 9 -> {
                activity.requestStoragePermissions();
            }
            // Saves font size, font family, font color, image path and rotation to DefaultValues,
            // committing after each put. It then sets keyIsUpdated to false in both
            // AffirmationStore and DefaultValues, stores the text position and opens the live
            // wallpaper picker.
            case 10 -> {
                DefaultValues defaultValues = activity.defaults();
                ThemeConfig themeConfig2 = activity.themeConfig;
                int fontSize = themeConfig2.fontSize;
                defaultValues.editor.putInt(defaultValues.keyFontSize, fontSize);
                defaultValues.editor.commit();
                DefaultValues defaultValues2 = activity.defaults();
                ThemeConfig themeConfig3 = activity.themeConfig;
                String fontFamily = themeConfig3.fontFamily;
                defaultValues2.editor.putString(defaultValues2.keyFontFamily, fontFamily);
                defaultValues2.editor.commit();
                DefaultValues defaultValues3 = activity.defaults();
                ThemeConfig themeConfig4 = activity.themeConfig;
                int fontColor = themeConfig4.fontColor;
                defaultValues3.editor.putInt(defaultValues3.keyFontColor, fontColor);
                defaultValues3.editor.commit();
                DefaultValues defaultValues4 = activity.defaults();
                ThemeConfig themeConfig5 = activity.themeConfig;
                String imagePath = themeConfig5.imagePath;
                defaultValues4.editor.putString(defaultValues4.keyImagePath, imagePath);
                defaultValues4.editor.commit();
                DefaultValues defaultValues5 = activity.defaults();
                ThemeConfig themeConfig6 = activity.themeConfig;
                int rotation = themeConfig6.rotation;
                defaultValues5.editor.putInt(defaultValues5.keyRotation, rotation);
                defaultValues5.editor.commit();
                // keyIsUpdated is cleared in both stores, each on its own editor and with its own
                // commit.
                AffirmationStore prefs = activity.prefs();
                SharedPreferences.Editor storeEditor = prefs.preferencesEditor;
                storeEditor.putBoolean(prefs.keyIsUpdated, false);
                storeEditor.commit();
                DefaultValues defaultValues6 = activity.defaults();
                SharedPreferences.Editor defaultsEditor = defaultValues6.editor;
                defaultsEditor.putBoolean(defaultValues6.keyIsUpdated, false);
                defaultsEditor.commit();
                ThemeConfig themeConfig7 = activity.themeConfig;
                // The rotation is read again here, so the position swap uses the same value that
                // was just saved.
                int currentRotation = themeConfig7.rotation;
                // With rotation 90, positionX 100 and positionY 500, keyXPosition gets 500 and
                // keyYPosition gets 100.
                DefaultValues yDefaults;
                // X and Y are stored swapped for sideways rotations.
                if (currentRotation == 90 || currentRotation == 270) {
                    DefaultValues defaultValues7 = activity.defaults();
                    ThemeConfig themeConfig8 = activity.themeConfig;
                    int positionY = themeConfig8.positionY;
                    defaultValues7.editor.putInt(defaultValues7.keyXPosition, positionY);
                    defaultValues7.editor.commit();
                    yDefaults = activity.defaults();
                    ThemeConfig themeConfig9 = activity.themeConfig;
                    yPosition = themeConfig9.positionX;
                } else {
                    DefaultValues defaultValues7 = activity.defaults();
                    ThemeConfig themeConfig10 = activity.themeConfig;
                    int positionX = themeConfig10.positionX;
                    defaultValues7.editor.putInt(defaultValues7.keyXPosition, positionX);
                    defaultValues7.editor.commit();
                    yDefaults = activity.defaults();
                    ThemeConfig themeConfig11 = activity.themeConfig;
                    yPosition = themeConfig11.positionY;
                }
                // One write serves both arms. For rotation 0 with positionX 100 and positionY 500,
                // yPosition is positionY, so keyXPosition gets 100 and keyYPosition gets 500.
                yDefaults.editor.putInt(yDefaults.keyYPosition, yPosition);
                yDefaults.editor.commit();
                // The extra preselects LiveWallpaper in the system picker. The result returns
                // under liveWallpaperRequestCode.
                Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(activity, LiveWallpaper.class));
                // The request code comes from the activity, so the picker's result can be matched
                // there.
                activity.startActivityForResult(intent, activity.liveWallpaperRequestCode);
            }
            // Any mode other than 0 to 10 toggles the theme panel and the tab row together, based
            // on whether viewThemeLayout is currently visible.
            default -> {
                RelativeLayout relativeLayout = activity.binding().viewThemeLayout;
                // A visible theme view fades out together with the tab row.
                // Otherwise both are made visible first so the fade-in can be seen.
                if (relativeLayout.getVisibility() == View.VISIBLE) {
                    RelativeLayout relativeLayout2 = activity.binding().viewThemeLayout;
                    // fadeOut is a static method on MainActivity, while the fade-in path uses the
                    // instance method prepareAndFadeIn.
                    MainActivity.fadeOut(relativeLayout2);
                    LinearLayout linearLayout5 = activity.binding().tabLayoutLL;
                    MainActivity.fadeOut(linearLayout5);
                } else {
                    RelativeLayout relativeLayout3 = activity.binding().viewThemeLayout;
                    AffirmationUtils.show(relativeLayout3);
                    RelativeLayout relativeLayout4 = activity.binding().viewThemeLayout;
                    activity.prepareAndFadeIn(relativeLayout4);
                    LinearLayout linearLayout6 = activity.binding().tabLayoutLL;
                    AffirmationUtils.show(linearLayout6);
                    LinearLayout linearLayout7 = activity.binding().tabLayoutLL;
                    activity.prepareAndFadeIn(linearLayout7);
                }
            }
        }
    }
}
