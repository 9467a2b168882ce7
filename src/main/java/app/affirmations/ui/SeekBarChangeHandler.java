/*
 * Writes seek bar moves on the main screen into the activity's ThemeConfig and redraws the preview
 * after each change. Kind 0 sets the font size. Kind 1 normally sets positionX and any other kind
 * positionY. When the config's rotation is 90 or 270, the two position bars swap the field they
 * write.
 */
package app.affirmations.ui;

import android.widget.SeekBar;

import affirmations.store.AffirmationUtils;
import affirmations.store.ThemeConfig;

import com.calsavan.daily.affirmations.wallpapers.activity.MainActivity;

public final class SeekBarChangeHandler implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final MainActivity activity;

    public SeekBarChangeHandler(MainActivity activity , int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.kind){
            case 0: {
                MainActivity mainActivity = this.activity;
                ThemeConfig themeConfig = mainActivity.themeConfig;
                // The bar's progress, its maximum, 14 and the maximum again are passed to
                // scaleProgress, and the long result is truncated to int for the font size.
                themeConfig.fontSize = (int) AffirmationUtils.scaleProgress(seekBar.getProgress(), mainActivity.binding().seekBarLayout.textSizeSeekBar.getMax(), 14L, mainActivity.binding().seekBarLayout.textSizeSeekBar.getMax());
                mainActivity.applyThemeToPreview();
                return;
            }
            case 1: {
                MainActivity mainActivity = this.activity;
                ThemeConfig themeConfig = mainActivity.themeConfig;
                int rotation = themeConfig.rotation;
                // on a turned layout the axes swap
                if (rotation != 90 && rotation != 270) {
                    themeConfig.positionX = seekBar.getProgress();
                    mainActivity.applyThemeToPreview();
                    return;
                }
                themeConfig.positionY = seekBar.getProgress();
                mainActivity.applyThemeToPreview();
                return;
            }
            default: {
                MainActivity mainActivity = this.activity;
                ThemeConfig themeConfig = mainActivity.themeConfig;
                int rotation = themeConfig.rotation;
                // on a turned layout the axes swap
                if (rotation != 90 && rotation != 270) {
                    themeConfig.positionY = seekBar.getProgress();
                    mainActivity.applyThemeToPreview();
                    return;
                }
                themeConfig.positionX = seekBar.getProgress();
                mainActivity.applyThemeToPreview();
                return;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Touch start and touch stop need no action for any kind.
        switch (this.kind){
            case 0: break;
            case 1: break;
            default: break;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.kind){
            case 0: break;
            case 1: break;
            default: break;
        }
    }
}
