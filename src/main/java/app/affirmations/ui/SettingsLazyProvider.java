/*
 * Zero-argument factory for the settings screen. Kind 0 builds a new AffirmationStore on the
 * activity. Any other kind sets the activity's content view through data binding and returns the
 * ActivitySettingsBinding. No result is cached here, so each call repeats the work.
 */
package app.affirmations.ui;

import affirmations.store.AffirmationStore;

import app.databinding.generated.ActivitySettingsBinding;

import com.calsavan.daily.affirmations.wallpapers.activity.SettingActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SettingsLazyProvider extends Lambda<Object> implements Function0<Object> {
    public final SettingActivity activity;
    /**
     * 0 yields the store; every other value yields the binding.
     */
    public final int kind;

    public SettingsLazyProvider(SettingActivity settingActivity, int kind) {
        // Arity zero for Kotlin's Lambda, matching Function0.
        super(0);
        this.kind = kind;
        this.activity = settingActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind){
            case 0: {
                SettingActivity settingActivity = this.activity;
                return new AffirmationStore(settingActivity);
            }
            default: {
                SettingActivity settingActivity = this.activity;
                return (ActivitySettingsBinding) androidx.databinding.DataBindingUtil.setContentView(settingActivity, 2131492901);
            }
        }
    }
}
