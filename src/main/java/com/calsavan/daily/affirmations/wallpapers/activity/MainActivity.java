/*
 * Runs the screen for editing an affirmation wallpaper. onCreate reads the stored theme from the
 * AffirmationStore preferences into a ThemeConfig, shows it on the preview image and sentence
 * text, and wires the tabs, font list, color list and three seek bars to listener classes, each
 * built from this activity and an integer selector. applyThemeToPreview places the sentence and
 * sizes the position bars from the current ThemeConfig and rotation. A new background goes through
 * a permission request, a gallery pick and a uCrop crop, and the result is stored in ThemeConfig
 * and the static ImagePathHolder, which onResume reads back. When the request code 520 returns,
 * onActivityResult either copies the DefaultValues theme into the saved store or stashes the
 * working ThemeConfig into DefaultValues.
 */
package com.calsavan.daily.affirmations.wallpapers.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.ads.nativetemplates.TemplateView;
import com.yalantis.ucrop.UCropActivity;

import selection.ThemeSelectListener;

import checks.Checks;

import images.ImagePathHolder;

import app.affirmations.ui.FadeAnimationListener;
import app.affirmations.ui.LayoutBridge;
import app.affirmations.ui.MainClickListener;
import app.affirmations.ui.MainLazyFactory;
import app.affirmations.ui.SeekBarChangeHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import app.adapters.ColorAdapter;
import app.adapters.MultiTypeAdapter;

import app.databinding.generated.MainContentBinding;

import affirmations.store.AffirmationStore;
import affirmations.store.AffirmationUtils;
import affirmations.store.DefaultValues;
import affirmations.store.ThemeConfig;

import ads.AdsManager;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

public final class MainActivity extends AppCompatActivity {

    /**
     * Registered with the back-press dispatcher in onCreate, so its lifetime follows this
     * activity's lifecycle.
     */
    public final BackPressHandler backCallback;
    /**
     * Passed to the gallery pick in onRequestPermissionsResult and matched in onActivityResult to
     * start cropping.
     */
    public final int pickImageRequestCode = 320;
    /**
     * Sent with the storage permission request; onRequestPermissionsResult does not compare it.
     */
    public final int permissionRequestCode = 100;
    /**
     * onActivityResult matches this code to choose between saving the DefaultValues theme and
     * stashing the working theme into DefaultValues.
     */
    public final int liveWallpaperRequestCode = 520;
    /**
     * Read only through prefs(), which casts the lazily built value to AffirmationStore.
     */
    public final Lazy prefsLazy;
    public final Lazy bindingLazy;
    /**
     * Holds the four right-angle rotations in order; rotationIndex points into this list.
     */
    public final ArrayList<Integer> rotationOptions;
    /**
     * Built by setUpExitDialog in onCreate; it stays null if onCreate fails before that call.
     */
    public Dialog exitDialog;
    /**
     * The working copy of the theme. After onCreate, its positionX and positionY are swapped when
     * the rotation is 90 or 270.
     */
    public ThemeConfig themeConfig;
    /**
     * Set in onCreate with indexOf, so a stored rotation outside the list, such as 45, gives -1.
     */
    public int rotationIndex;
    public final Lazy defaultsLazy;
    /**
     * Assigned in onCreate from the "ads" preferences file; setUpExitDialog reads its "ads" flag.
     */
    public SharedPreferences adsPreferences;

    /**
     * Kotlin lazy builds nothing during construction; each value is built on the first call to its
     * getter and reused after that.
     */
    public MainActivity() {

        prefsLazy = LazyKt.lazy(new MainLazyFactory(this,0));
        defaultsLazy =  LazyKt.lazy(new MainLazyFactory(this,2));
        bindingLazy = LazyKt.lazy(new MainLazyFactory(this,1));

        backCallback = new BackPressHandler(this, 1);
        rotationOptions = CollectionsKt.arrayListOf(0, 90, 180, 270);
    }

    /**
     * Slides the view down by its own height while fading it to transparent; FadeAnimationListener
     * with selector 0 receives the animation events.
     */
    public static void fadeOut(View view) {
        view.animate().translationY(view.getHeight()).alpha(0.0f).setListener(new FadeAnimationListener(view, 0));
    }
    /**
     * Starts the view one height below its resting place and animates it back to 0 and full
     * opacity. With a height of 0 there is no slide, which is why prepareAndFadeIn waits for
     * layout.
     */
    public static void fadeIn(View view) {
        view.setTranslationY(view.getHeight());
        view.animate().translationY(0.0f).alpha(1.0f).setListener(new FadeAnimationListener(view,1));
    }

    public final AffirmationStore prefs() {
        return (AffirmationStore) prefsLazy.getValue();
    }
    /**
     * Checks that the lazy value is not null, with "getValue(...)" as the message, before casting
     * it to the generated binding.
     */
    public final MainContentBinding binding() {
        Object value = bindingLazy.getValue();
        Checks.checkExpression("getValue(...)", value);
        return (MainContentBinding) value;
    }
    public final DefaultValues defaults() {
        return (DefaultValues) defaultsLazy.getValue();
    }

    /**
     * Chooses READ_MEDIA_IMAGES on API 33 and above, and read plus write external storage below
     * that. It then checks the list and asks the system; the answer comes back in
     * onRequestPermissionsResult.
     */
    public final void requestStoragePermissions() {
        String[] permissions = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
                : new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        int requestCode = this.permissionRequestCode;

        // Validates the permissions and leaves out notification permissions below API 33
        HashSet removedIndices = new HashSet();
        // Every entry must be non-empty; an empty or null entry throws IllegalArgumentException
        // before anything is requested.
        for (int index = 0; index < permissions.length; index++) {
            if (TextUtils.isEmpty(permissions[index])) {
                throw new IllegalArgumentException("Permission request for permissions " + Arrays.toString(permissions) + " must not contain null or empty values");
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && TextUtils.equals(permissions[index], Manifest.permission.POST_NOTIFICATIONS)) {
                removedIndices.add(index);
            }
        }
        // Neither list above holds POST_NOTIFICATIONS, so removedIndices stays empty and size is 0
        // with these inputs.
        int size = removedIndices.size();
        // The filtered array is shorter by the number removed; for example, three entries with one
        // removed gives a length of 2.
        String[] filteredPermissions = size > 0 ? new String[permissions.length - size] : permissions;
        if (size > 0) {
            // If every entry was removed, the method returns without sending any request.
            if (size == permissions.length) {
                return;
            }
            int filteredIndex = 0;
            for (int index = 0; index < permissions.length; index++) {
                if (!removedIndices.contains(index)) {
                    filteredPermissions[filteredIndex] = permissions[index];
                    filteredIndex++;
                }
            }
        }
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    /**
     * Applies the font asset, color, size and rotation to the sentence. It then measures the text,
     * sets the X and Y bar maxima so the rotated text stays on screen, and places the text from
     * the stored positions. The usable height is the screen height plus the navigation bar height.
     */
    public final void applyThemeToPreview() {

        binding().sentenceTxt.setTypeface(Typeface.createFromAsset(getAssets(), themeConfig.fontFamily));
        binding().sentenceTxt.setTextColor(themeConfig.fontColor);
        binding().sentenceTxt.setTextSize(themeConfig.fontSize);
        binding().sentenceTxt.setRotation(themeConfig.rotation);
        TextView textView = binding().sentenceTxt;
        // A pivot at the top-left corner makes each rotation turn the text about its top-left
        // corner, so the text can swing past its x or y. Each branch below accounts for that.
        textView.setPivotX(0.0f);
        textView.setPivotY(0.0f);
        // Height is measured with the screen width as the wrap width; width is measured with both
        // the usable height and the screen width.
        int measureTextHeight = AffirmationUtils.measureTextHeight(this, binding().sentenceTxt.getText().toString(), themeConfig.fontSize, themeConfig.fontFamily, prefs().getScreenWidth());
        int measureTextWidth = AffirmationUtils.measureTextWidth(this, binding().sentenceTxt.getText().toString(), themeConfig.fontSize, themeConfig.fontFamily, prefs().getScreenHeight() + prefs().getNavigationBarHeight(), prefs().getScreenWidth());
        int rotation = themeConfig.rotation;
        // At 90 degrees the text reaches left of its x by its height and down by its width. So the
        // X bar range uses the height, and the Y bar range uses the width. For example, a width of
        // 1080 and a text height of 200 give an X maximum of 880.
        if (rotation == 90) {
            binding().seekBarLayout.xSeekBar.setMax(prefs().getScreenWidth() - measureTextHeight);
            binding().sentenceTxt.setX(AffirmationUtils.computeSeekValue(themeConfig.positionY, binding().seekBarLayout.xSeekBar.getMax(), measureTextHeight, prefs().getScreenWidth()));
            binding().seekBarLayout.ySeekBar.setMax((prefs().getScreenHeight() + prefs().getNavigationBarHeight()) - measureTextWidth);
            binding().sentenceTxt.setY(themeConfig.positionX);
            return;
        }

        // At 180 degrees the text reaches left and up from its pivot by its full width and height.
        if (rotation == 180) {
            binding().seekBarLayout.xSeekBar.setMax(prefs().getScreenWidth() - measureTextWidth);
            // When the X bar is at 0, x is set to the text width, so the text, drawn leftward from
            // x, starts at the left edge and stays on screen.
            binding().sentenceTxt.setX(binding().seekBarLayout.xSeekBar.getProgress() == 0 ? measureTextWidth : AffirmationUtils.computeSeekValue(themeConfig.positionX, binding().seekBarLayout.xSeekBar.getMax(), measureTextWidth, prefs().getScreenWidth()));
            binding().seekBarLayout.ySeekBar.setMax((prefs().getScreenHeight() + prefs().getNavigationBarHeight()) - measureTextHeight);
            binding().sentenceTxt.setY(AffirmationUtils.computeSeekValue(themeConfig.positionY, binding().seekBarLayout.ySeekBar.getMax(), measureTextHeight, prefs().getScreenHeight() + prefs().getNavigationBarHeight()));
        } else if (rotation == 270) {
            binding().seekBarLayout.xSeekBar.setMax(prefs().getScreenWidth() - measureTextHeight);
            binding().sentenceTxt.setX(AffirmationUtils.computeSeekValue(themeConfig.positionY, binding().seekBarLayout.xSeekBar.getMax(), 0, prefs().getScreenWidth() - measureTextHeight));
            binding().seekBarLayout.ySeekBar.setMax((prefs().getScreenHeight() + prefs().getNavigationBarHeight()) - measureTextWidth);
            binding().sentenceTxt.setY(AffirmationUtils.computeSeekValue(themeConfig.positionX, binding().seekBarLayout.ySeekBar.getMax(), measureTextWidth, prefs().getScreenHeight() + prefs().getNavigationBarHeight()));
        } else {
            // Without rotation the text extends right and down from its x and y, so the stored
            // positions are used as they are.
            binding().seekBarLayout.xSeekBar.setMax(prefs().getScreenWidth() - measureTextWidth);
            binding().sentenceTxt.setX(themeConfig.positionX);
            binding().seekBarLayout.ySeekBar.setMax((prefs().getScreenHeight() + prefs().getNavigationBarHeight()) - measureTextHeight);
            binding().sentenceTxt.setY(themeConfig.positionY);
        }
    }

    /**
     * Builds the exit dialog from fixed style and layout resources, as a full-width window with
     * content height. It wires cancel and exit to MainClickListener selectors 1 and 2, and loads a
     * native ad into the TemplateView.
     */
    public final void setUpExitDialog() {
        exitDialog = new Dialog(this, 2131886381);
        exitDialog.setContentView(2131492930);
        Checks.checkNotNull(exitDialog);
        Window window = exitDialog.getWindow();
        Checks.checkNotNull(window);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Checks.checkNotNull(exitDialog);
        View findViewById = exitDialog.findViewById(2131296374);
        Checks.checkExpression("findViewById(...)", findViewById);
        TextView cancelButton = (TextView) findViewById;
        Checks.checkNotNull(exitDialog);
        View findViewById2 = exitDialog.findViewById(2131296373);
        Checks.checkExpression("findViewById(...)", findViewById2);
        TextView exitButton = (TextView) findViewById2;
        Checks.checkNotNull(exitDialog);
        View findViewById3 = exitDialog.findViewById(2131296640);
        Checks.checkExpression("findViewById(...)", findViewById3);
        TemplateView templateView = (TemplateView) findViewById3;
        cancelButton.setOnClickListener(new MainClickListener(this, 1));
        exitButton.setOnClickListener(new MainClickListener(this, 2));

        // The flag defaults to true, so a missing "ads" key still loads the ad. The static
        // BrandActivity.adManager is checked for null before AdsManager loads the ad.
        if (adsPreferences.getBoolean("ads", true)) {
            Checks.checkNotNull(BrandActivity.adManager);
            AdsManager.loadNativeAd(this, templateView);
        }
    }

    /**
     * Lists the root asset folder and keeps names ending in ".ttf", checked case-sensitively, so
     * ".TTF" files are left out. The names are root-relative asset paths, the same form that
     * createFromAsset reads from themeConfig.fontFamily.
     */
    public final void loadFontList() {
        try {
            String[] fonts = getAssets().list("");
            Checks.checkNotNull(fonts);
            ArrayList availableFonts = new ArrayList();
            for (String assetPath : fonts) {
                Checks.checkNotNull(assetPath);
                if (assetPath.endsWith(".ttf")) {
                    availableFonts.add(assetPath);
                }
            }
            binding().listLayout.recyclerView.setAdapter(new MultiTypeAdapter(
                    availableFonts,
                    new LayoutBridge(this,0)
            ));
        } catch (Throwable e) {
            // AssetManager.list can throw IOException. rethrow passes it on unchanged without this
            // method declaring it.
            throw rethrow(e);
        }
    }

    /**
     * Limits the size bar to 0 to 32 and sets its thumb from fontSize. A stored size above 32
     * shows as 32, because setProgress clamps to the maximum.
     */
    public final void setupTextSizeSlider() {
        binding().seekBarLayout.textSizeSeekBar.setMax(32);
        binding().seekBarLayout.textSizeSeekBar.setProgress(themeConfig.fontSize);

        binding().seekBarLayout.textSizeSeekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(this,0));
    }

    /**
     * Switches the editor panel. Each case hides the three panels that belong to the other tabs
     * and resets those tabs' backgrounds and selected state. "background" leaves includedToolbar
     * and headerLayout alone, "font" leaves listLayout and footerLayout, "color" leaves
     * bannerLayout and contentLayout, and "position" leaves seekBarLayout and sideLayout. An
     * unknown tab hides nothing but still shows the child. A deselected tab gets the plain
     * background and its child fades out.
     */
    public final void selectTab(String tab, LinearLayout tabLayout, boolean selected, View child) {

        if (selected) {
            tabLayout.setBackground(ContextCompat.getDrawable(this, 2131165490));
            switch (tab) {
                case "background":
                    AffirmationUtils.hideView(binding().listLayout.getRoot());
                    AffirmationUtils.hideView(binding().bannerLayout.getRoot());
                    AffirmationUtils.hideView(binding().seekBarLayout.getRoot());

                    binding().footerLayout.tabBackground.setBackground(ContextCompat.getDrawable(this, 2131165491));
                    binding().footerLayout.getRoot().setSelected(false);

                    binding().contentLayout.tabBackground.setBackground(ContextCompat.getDrawable(this, 2131165491));
                    binding().contentLayout.getRoot().setSelected(false);

                    binding().sideLayout.tabBackground.setBackground(ContextCompat.getDrawable(this, 2131165491));

                    binding().sideLayout.getRoot().setSelected(false);

                    break;
                case "font":
                    AffirmationUtils.hideView(binding().includedToolbar.getRoot());
                    AffirmationUtils.hideView(binding().bannerLayout.getRoot());
                    AffirmationUtils.hideView(binding().seekBarLayout.getRoot());

                    binding().headerLayout.tabBackground.setBackground(ContextCompat.getDrawable(this, 2131165491));
                    binding().headerLayout.getRoot().setSelected(false);

                    binding().contentLayout.tabBackground.setBackground(ContextCompat.getDrawable(this, 2131165491));
                    binding().contentLayout.getRoot().setSelected(false);

                    binding().sideLayout.tabBackground.setBackground(ContextCompat.getDrawable(this, 2131165491));

                    binding().sideLayout.getRoot().setSelected(false);

                    break;
                case "color":
                    AffirmationUtils.hideView(binding().listLayout.getRoot());
                    AffirmationUtils.hideView(binding().includedToolbar.getRoot());
                    AffirmationUtils.hideView(binding().seekBarLayout.getRoot());

                    binding().footerLayout.tabBackground.setBackground(ContextCompat.getDrawable(this, 2131165491));
                    binding().footerLayout.getRoot().setSelected(false);

                    binding().headerLayout.tabBackground.setBackground(ContextCompat.getDrawable(this, 2131165491));
                    binding().headerLayout.getRoot().setSelected(false);

                    binding().sideLayout.tabBackground.setBackground(ContextCompat.getDrawable(this, 2131165491));

                    binding().sideLayout.getRoot().setSelected(false);

                    break;
                case "position":
                    AffirmationUtils.hideView(binding().listLayout.getRoot());
                    AffirmationUtils.hideView(binding().includedToolbar.getRoot());
                    AffirmationUtils.hideView(binding().bannerLayout.getRoot());

                    binding().footerLayout.tabBackground.setBackground(ContextCompat.getDrawable(this, 2131165491));
                    binding().footerLayout.getRoot().setSelected(false);

                    binding().headerLayout.tabBackground.setBackground(ContextCompat.getDrawable(this, 2131165491));
                    binding().headerLayout.getRoot().setSelected(false);

                    binding().contentLayout.tabBackground.setBackground(ContextCompat.getDrawable(this, 2131165491));
                    binding().contentLayout.getRoot().setSelected(false);

                    break;
            }
            AffirmationUtils.show(child);
            prepareAndFadeIn(child);

        } else {
            tabLayout.setBackground(ContextCompat.getDrawable(this, 2131165491));
            fadeOut(child);

        }
    }

    /**
     * Alpha is set to 0 first so the child never appears at full opacity before the fade starts.
     */
    public final void prepareAndFadeIn(View child) {
        child.setAlpha(0.0f);
        if (child.getHeight() > 0) {
            fadeIn(child);

        } else {
            // A height of 0 means the child has not been laid out yet. FadeInStep with selector 3
            // is posted to the view's queue so it runs later, after a layout pass can have given
            // the child a height.
            child.post(new FadeInStep(this, 3, child));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == liveWallpaperRequestCode) {
            if (resultCode == RESULT_OK) {
                // Copies the edited theme values into the saved theme
                AffirmationStore store = prefs();
                // Each put is followed by its own commit, which writes synchronously, so every
                // value is on disk before SettingActivity starts.
                store.preferencesEditor.putBoolean(store.keyIsUpdated, true);
                store.preferencesEditor.commit();
                DefaultValues defaultValues = defaults();
                defaultValues.editor.putBoolean(defaultValues.keyIsUpdated, true);
                defaultValues.editor.commit();
                store.preferencesEditor.putInt(store.keyFontSize, defaultValues.sharedPreferences.getInt(defaultValues.keyFontSize, 32));
                store.preferencesEditor.commit();
                store.preferencesEditor.putString(store.keyFontFamily, defaultValues.sharedPreferences.getString(defaultValues.keyFontFamily, "comicz.ttf"));
                store.preferencesEditor.commit();
                store.preferencesEditor.putInt(store.keyFontColor, defaultValues.sharedPreferences.getInt(defaultValues.keyFontColor, -1));
                store.preferencesEditor.commit();
                store.preferencesEditor.putInt(store.keyRotation, defaultValues.sharedPreferences.getInt(defaultValues.keyRotation, 0));
                store.preferencesEditor.commit();
                store.preferencesEditor.putString(store.keyImagePath, defaultValues.sharedPreferences.getString(defaultValues.keyImagePath,
                        "android.resource://com.calsavan.daily.affirmations.wallpapers/2131165521"));
                store.preferencesEditor.commit();
                store.preferencesEditor.putInt(store.keyXPosition, defaultValues.sharedPreferences.getInt(defaultValues.keyXPosition, 0));
                store.preferencesEditor.commit();
                store.preferencesEditor.putInt(store.keyYPosition, defaultValues.sharedPreferences.getInt(defaultValues.keyYPosition, 0));
                store.preferencesEditor.commit();

                // After the copy, this screen opens SettingActivity and finishes itself.
                startActivity(new Intent(this, SettingActivity.class));
                finish();
            } else {
                // For any result other than OK, the working theme is stored in DefaultValues.
                DefaultValues defaultValues = defaults();
                defaultValues.editor.putInt(defaultValues.keyFontSize, themeConfig.fontSize);
                defaultValues.editor.commit();
                defaultValues.editor.putString(defaultValues.keyFontFamily, themeConfig.fontFamily);
                defaultValues.editor.commit();
                defaultValues.editor.putInt(defaultValues.keyFontColor, themeConfig.fontColor);
                defaultValues.editor.commit();
                defaultValues.editor.putString(defaultValues.keyImagePath, themeConfig.imagePath);
                defaultValues.editor.commit();
                defaultValues.editor.putInt(defaultValues.keyRotation, themeConfig.rotation);
                defaultValues.editor.commit();
                // Rotated layouts keep the two axes swapped
                if (themeConfig.rotation == 90 || themeConfig.rotation == 270) {
                    // Writing positionY under the X key reverses the swap made in onCreate, so the
                    // stored X and Y keep the meaning they had on load.
                    defaultValues.editor.putInt(defaultValues.keyXPosition, themeConfig.positionY);
                    defaultValues.editor.commit();
                    defaultValues.editor.putInt(defaultValues.keyYPosition, themeConfig.positionX);
                    defaultValues.editor.commit();
                } else {
                    defaultValues.editor.putInt(defaultValues.keyXPosition, themeConfig.positionX);
                    defaultValues.editor.commit();
                    defaultValues.editor.putInt(defaultValues.keyYPosition, themeConfig.positionY);
                    defaultValues.editor.commit();
                }
            }
        }
        if (resultCode != RESULT_OK) {
            // A result code of 96 is handled as a crop error and reads the uCrop error extra. Any
            // other failure or cancel returns silently.
            if (resultCode != 96) {

                return;
            }
            Checks.checkNotNull(intent);
            Throwable error = (Throwable) intent.getSerializableExtra("com.yalantis.ucrop.Error");
            String message;
            if (error != null) {
                message = error.getMessage();
                // If there is an error with no message, the method returns without a toast; with
                // no error object, a fixed string resource is shown instead.
                if (message == null) {
                    return;
                }
            } else {
                message = getString(2131820824);
                Checks.checkExpression("getString(...)", message);
            }
            AffirmationUtils.showMessage(this, message);
            return;
        }
        if (requestCode == pickImageRequestCode) {
            if (intent != null) {
                Uri sourceUri = intent.getData();
                Checks.checkNotNull(sourceUri);
                // Crops are written into an "images" folder under the app's internal files
                // directory, which is created on first use.
                File imagesDir = new File(getFilesDir() + "/images");
                if (!imagesDir.exists()) {
                    imagesDir.mkdirs();
                }
                String displayName = "";
                // The original display name only decides the output extension. If the query
                // returns no cursor, the name stays "" and ".jpg" is chosen.
                if (getContentResolver() != null) {
                    Cursor cursor = getContentResolver().query(sourceUri, null, null, null, null);
                    if (cursor != null) {
                        cursor.moveToFirst();
                        displayName = cursor.getString(cursor.getColumnIndex("_display_name"));
                        Checks.checkExpression("getString(...)", displayName);
                        cursor.close();
                    }
                }
                // The output is named by the current time in milliseconds. For example,
                // "photo.png" gives a ".png" name, while "photo.PNG" or "photo.webp" gives ".jpg".
                String fileName = displayName.endsWith(".png")
                        ? System.currentTimeMillis() + ".png"
                        : System.currentTimeMillis() + ".jpg";
                Uri outputUri = Uri.fromFile(new File(imagesDir, fileName));
                Intent cropIntent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelable("com.yalantis.ucrop.InputUri", sourceUri);
                bundle.putParcelable("com.yalantis.ucrop.OutputUri", outputUri);

                // The crop aspect ratio is the full screen size including the navigation bar; for
                // example, 1080 by 2400 gives a 1080:2400 crop that matches the preview's area.
                float screenWidth = prefs().getScreenWidth();
                float screenHeight = prefs().getScreenHeight() + prefs().getNavigationBarHeight();
                bundle.putFloat("com.yalantis.ucrop.AspectRatioX", screenWidth);
                bundle.putFloat("com.yalantis.ucrop.AspectRatioY", screenHeight);
                cropIntent.setClass(this, UCropActivity.class);
                cropIntent.putExtras(bundle);
                // Request code 69 marks the crop result, which the next branch handles.
                startActivityForResult(cropIntent, 69);
            } else {
                String message = getString(2131820823);
                Checks.checkExpression("getString(...)", message);
                AffirmationUtils.showMessage(this, message);
            }
        } else if (requestCode == 69 && intent != null) {
            Uri uri = (Uri) intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
            if (uri != null) {
                String uriText = uri.toString();
                Checks.checkExpression("toString(...)", uriText);
                // Only the text after the first "///" is kept as the stored path; the full URI
                // text is still used for the preview below.
                String imagePath = uriText.substring(uriText.indexOf("///") + 3);
                Checks.checkExpression("substring(...)", imagePath);
                themeConfig.imagePath = imagePath;
                // The static holder carries the path to onResume, which copies it back into
                // themeConfig each time the screen resumes.
                ImagePathHolder.imagePath = themeConfig.imagePath;

                binding().viewThemeImg.setImageURI(Uri.parse(uriText));

            } else {
                String message = getString(2131820822);
                Checks.checkExpression("getString(...)", message);
                AffirmationUtils.showMessage(this, message);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Window window = getWindow();
        Checks.checkExpression("getWindow(...)", window);
        // Fullscreen flags are applied before super.onCreate so the first frame already uses them.
        AffirmationUtils.setWindowFullscreen(window);
        super.onCreate(bundle);
        try {
            getOnBackPressedDispatcher().addCallback(this, this.backCallback);
            // This must be assigned before setUpExitDialog, which reads adsPreferences to decide
            // whether to load the ad.
            SharedPreferences adsPrefs = getSharedPreferences("ads", MODE_PRIVATE);
            Checks.checkExpression("getSharedPreferences(...)", adsPrefs);
            adsPreferences = adsPrefs;
            setUpExitDialog();

            // Each stored value has a fixed fallback: "comicz.ttf", size 32, color -1, a default
            // sentence, and a bundled resource image.
            String fontFamilyKey = prefs().keyFontFamily;
            SharedPreferences preferences = prefs().preferences;
            String defaultValue = "comicz.ttf";
            String storedFontFamily = preferences.getString(fontFamilyKey, defaultValue);
            Checks.checkNotNull(storedFontFamily);
            String fontFamily = storedFontFamily;

            int fontSize = prefs().preferences.getInt(prefs().keyFontSize, 32);
            int fontColor = prefs().preferences.getInt(prefs().keyFontColor, -1);
            String sentenceKey = prefs().keySentence;
            SharedPreferences preferences2 = prefs().preferences;
            defaultValue = "I'm always learning new things.";
            String sentence = preferences2.getString(sentenceKey, defaultValue);
            Checks.checkNotNull(sentence);
            String currentTime = prefs().getCurrentTime();
            Checks.checkNotNull(currentTime);


            String imagePathKey = prefs().keyImagePath;
            SharedPreferences preferences3 = prefs().preferences;
            defaultValue = "android.resource://com.calsavan.daily.affirmations.wallpapers/2131165521";
            String imagePath = preferences3.getString(imagePathKey, defaultValue);
            Checks.checkNotNull(imagePath);


            int storedRotation = prefs().preferences.getInt(prefs().keyRotation, 0);
            int storedX = prefs().preferences.getInt(prefs().keyXPosition, 0);
            int storedY = prefs().getYPosition();


            themeConfig = new ThemeConfig(fontFamily, fontSize, fontColor, sentence, currentTime, imagePath, storedRotation, storedX, storedY);
            // Seeds the shared image path with the stored one, so the first onResume shows the
            // saved image rather than nothing.
            ImagePathHolder.imagePath = prefs().preferences.getString(prefs().keyImagePath, "android.resource://com.calsavan.daily.affirmations.wallpapers/2131165521");
            binding().rootLayout.setOnClickListener(new MainClickListener(this, 0));
            binding().headerLayout.tabIcon.setImageResource(2131165358);
            binding().headerLayout.getRoot().setOnClickListener(new MainClickListener(this, 3));

            binding().contentLayout.tabIcon.setImageResource(2131165370);
            binding().contentLayout.getRoot().setOnClickListener(new MainClickListener(this, 4));
            binding().sideLayout.tabIcon.setImageResource(2131165356);
            binding().sideLayout.getRoot().setOnClickListener(new MainClickListener(this, 5));
            binding().footerLayout.tabIcon.setImageResource(2131165374);
            binding().footerLayout.getRoot().setOnClickListener(new MainClickListener(this, 6));
            binding().extraLayout.tabIcon.setImageResource(2131165396);
            binding().extraLayout.getRoot().setOnClickListener(new MainClickListener(this, 7));
            AffirmationStore affirmationStore = prefs();
            ImageView themeImage = binding().viewThemeImg;
            Checks.checkExpression("viewThemeImg", themeImage);
            TextView sentenceText = binding().sentenceTxt;
            Checks.checkExpression("sentenceTxt", sentenceText);
            AffirmationUtils.loadThemePreview(this, affirmationStore, themeImage, sentenceText);
            int rotation = themeConfig.rotation;
            // A stored 360 counts as 0. For example, 180 gives index 2, and a value outside the
            // list gives -1.
            this.rotationIndex = (rotation == 0 || rotation == 360) ? 0 : this.rotationOptions.indexOf(Integer.valueOf(rotation));
            loadFontList();
            binding().bannerLayout.recyclerView.setAdapter(new ColorAdapter(
                    AffirmationUtils.colorList,
                    new ThemeSelectListener(this, 1)
            ));
            setupTextSizeSlider();
            ThemeConfig config = this.themeConfig;
            if (config == null) {
                Checks.throwUninitialized("themeClass");
                throw null;
            }

            affirmationStore = prefs();
            sentenceText = binding().sentenceTxt;
            Checks.checkExpression("sentenceTxt", sentenceText);
            AffirmationUtils.applyThemeToView(this, config, affirmationStore, sentenceText);

            int screenHeight = prefs().getScreenHeight() + prefs().getNavigationBarHeight();

            CharSequence text = binding().sentenceTxt.getText();
            Checks.checkExpression("getText(...)", text);

            int measureTextWidth = AffirmationUtils.measureTextWidth(
                    this,
                    text,
                    config.fontSize,
                    config.fontFamily,
                    screenHeight,
                    prefs().getScreenWidth()
            );
            CharSequence text2 = binding().sentenceTxt.getText();
            Checks.checkExpression("getText(...)", text2);

            int measureTextHeight = AffirmationUtils.measureTextHeight(
                    this,
                    text2,
                    config.fontSize,
                    config.fontFamily,
                    prefs().getScreenWidth()
            );
            // These limits use the unrotated layout. applyThemeToPreview recomputes them for the
            // current rotation; a theme saved at 90 or 270 degrees gets the swapped limits here, so
            // that its saved position fits on the bars.
            binding().seekBarLayout.xSeekBar.setMax(prefs().getScreenWidth() - measureTextWidth);
            binding().seekBarLayout.ySeekBar.setMax((prefs().getScreenHeight() + prefs().getNavigationBarHeight()) - measureTextHeight);
            // For rotated themes, the thumbs take the stored values with these swapped maxima, so
            // the X bar's range uses the text height.
            if (config.rotation == 90 || config.rotation == 270) {
                binding().seekBarLayout.xSeekBar.setMax(prefs().getScreenWidth() - measureTextHeight);
                binding().seekBarLayout.ySeekBar.setMax((prefs().getScreenHeight() + prefs().getNavigationBarHeight()) - measureTextWidth);
            }
            ProgressBar xSeekBar = binding().seekBarLayout.xSeekBar;
            // The bars receive the stored X and Y before the swap below, so each thumb shows the
            // stored value for its own screen axis.
            xSeekBar.setProgress(config.positionX);
            ProgressBar ySeekBar = binding().seekBarLayout.ySeekBar;
            ySeekBar.setProgress(config.positionY);
            int currentRotation = config.rotation;
            // Rotated layouts keep the two axes swapped
            if (currentRotation == 90 || currentRotation == 270) {
                // After the swap, applyThemeToPreview reads screen x from positionY and screen y
                // from positionX at 90 and 270, which matches the values the thumbs already show.
                int positionY = config.positionY;
                config.positionY = config.positionX;
                config.positionX = positionY;
            }
            // The X and Y bars use SeekBarChangeHandler selectors 1 and 2; the size bar uses
            // selector 0 in setupTextSizeSlider.
            binding().seekBarLayout.xSeekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(this, 1));
            binding().seekBarLayout.ySeekBar.setOnSeekBarChangeListener(new SeekBarChangeHandler(this,2));
            binding().includedToolbar.galleryButton.setOnClickListener(
                    new MainClickListener(
                            this,
                            8
                    )
            );
            binding().includedToolbar.defaultButton.setOnClickListener(new MainClickListener(this, 9));
            binding().leftLayout.setOnClickListener(new MainClickListener(this,10));
            binding().viewThemeImg.setOnClickListener(new MainClickListener(this,11));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Checks.checkNotNullParameter("permissions", permissions);
        Checks.checkNotNullParameter("grantResults", grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults skips the loop and still opens the picker. Any single denial,
        // where a value is not 0 (PERMISSION_GRANTED), shows a short toast and asks again unless
        // the denial is permanent.
        if (!(grantResults.length == 0)) {
            int index = 0;
            while (true) {
                if (index >= grantResults.length) {
                    break;
                }
                // Denial stops the scan at that entry, so later entries are not checked.
                if (grantResults[index] != 0) {
                    Toast.makeText(this, "Please grant the requested permissions.", Toast.LENGTH_SHORT).show();

                    // A permanent denial is answered at once, so asking again would loop.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[index])) {
                        requestStoragePermissions();
                    }
                    return;
                }
                index++;
            }
        }

        // ACTION_PICK on external images, limited to image types; the result returns with request
        // code 320, which onActivityResult sends on to cropping.
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, this.pickImageRequestCode);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ThemeConfig themeConfig = this.themeConfig;
        if (themeConfig == null) {
            Checks.throwUninitialized("themeClass");
            throw null;
        }
        String imagePath = ImagePathHolder.imagePath;
        Checks.checkExpression("imagePath", imagePath);
        themeConfig.imagePath = imagePath;

        Uri parsedUri = Uri.parse(themeConfig.imagePath);
        binding().viewThemeImg.setImageURI(parsedUri);

    }

    /**
     * The generic cast lets a checked exception leave a method that does not declare it. The
     * return type lets callers write "throw rethrow(e)", so the compiler sees that branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            Window window = getWindow();
            Checks.checkExpression("getWindow(...)", window);
            AffirmationUtils.setWindowFullscreen(window);
        }
    }
}
