/*
 * Keeps the two settings switches and the stored preferences in step. Each change is written to
 * the activity's AffirmationStore preferences and committed before anything is read back. For the
 * lock-screen switch, the stored flag then decides whether ScreenService is started or stopped.
 * Turning custom text on also writes the lock-screen flag as false, moves the lock-screen switch
 * to match and stops the service.
 */
package app.affirmations.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.CompoundButton;
import android.widget.Switch;

import affirmations.store.AffirmationStore;

import com.calsavan.daily.affirmations.wallpapers.activity.SettingActivity;
import com.calsavan.daily.affirmations.wallpapers.service.ScreenService;

/**
 * The target is the SettingActivity (kind 0: lock-screen switch, kind 1: custom quote). A wrong type
 * throws ClassCastException.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    /**
     * Cast to SettingActivity inside each branch, so a target of any other type fails only when a
     * switch is toggled.
     */
    public final KeyEvent.Callback target;
    /**
     * Selects the switch this listener serves: 0 is the lock-screen switch, 1 is custom text, and
     * any other value makes onCheckedChanged do nothing.
     */
    public final int kind;

    public CheckedChangeHandler(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    final public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind)
        {
            case 0: {
                SettingActivity settingActivity = (SettingActivity) this.target;
                Intent intent = new Intent(settingActivity, ScreenService.class);
                AffirmationStore settingsHelper = settingActivity.getSettingsHelper();
                String key = settingsHelper.keyIsLockSentence;
                SharedPreferences.Editor editor = settingsHelper.preferencesEditor;
                editor.putBoolean(key, isChecked);
                // commit() writes synchronously, so the read on the next lines already sees the
                // new value.
                editor.commit();
                AffirmationStore settingsHelper2 = settingActivity.getSettingsHelper();
                // The service decision comes from the stored value, with false if the key is
                // absent, rather than from isChecked. Switching on writes true, reads true and
                // starts the service; switching off reads false and stops it.
                boolean lockEnabled = settingsHelper2.preferences.getBoolean(settingsHelper2.keyIsLockSentence, false);
                if (lockEnabled)
                    settingActivity.startService(intent);
                else
                    settingActivity.stopService(intent);
                return;
            }
            case 1: {
                SettingActivity settingActivity = (SettingActivity) this.target;
                AffirmationStore settingsHelper = settingActivity.getSettingsHelper();
                String key = settingsHelper.keyIsCustomText;
                SharedPreferences.Editor editor = settingsHelper.preferencesEditor;
                // The custom-text flag is stored whether it turns on or off, but turning it off
                // does not turn the lock-screen flag back on.
                editor.putBoolean(key, isChecked);
                editor.commit();
                // custom text turns the lock screen sentence off
                if (isChecked) {
                    AffirmationStore settingsHelper2 = settingActivity.getSettingsHelper();
                    String lockKey = settingsHelper2.keyIsLockSentence;
                    SharedPreferences.Editor editor2 = settingsHelper2.preferencesEditor;
                    editor2.putBoolean(lockKey, false);
                    editor2.commit();
                    Switch lockSwitch = settingActivity.getBinding().itemSettingTwo.switch1;
                    AffirmationStore settingsHelper3 = settingActivity.getSettingsHelper();
                    // The switch is set from the value just committed as false, so the visible
                    // switch matches what is stored.
                    lockSwitch.setChecked(settingsHelper3.preferences.getBoolean(settingsHelper3.keyIsLockSentence, false));
                    // The service is stopped even if it was not running; on Android, stopService
                    // on a service that is not running has no effect.
                    settingActivity.stopService(new Intent(settingActivity, ScreenService.class));
                }
                return;
            }
        }
    }
}
