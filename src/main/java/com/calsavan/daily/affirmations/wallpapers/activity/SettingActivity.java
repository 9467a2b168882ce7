/*
 * Builds the settings screen: onCreate fills each row's text, switch state and click handler from
 * a lazily created view binding and a lazily created AffirmationStore. The store's preferences
 * supply the lock-screen flag, the saved daily time and the auto-change state. A separate "ads"
 * preferences file decides whether native ads load on the page and in the edit dialog. onCreate
 * must assign adsPreferences before it calls setUpEditDialog, and all its setup sits in one try
 * block, so the first exception skips every step after it.
 */
package com.calsavan.daily.affirmations.wallpapers.activity;

import ads.AdsManager;

import checks.Checks;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import app.affirmations.ui.CheckedChangeHandler;
import app.affirmations.ui.SaveQuoteClickListener;
import app.affirmations.ui.SettingsClickHandler;
import app.affirmations.ui.SettingsLazyProvider;
import app.affirmations.ui.TimePickerClickHandler;
import app.databinding.generated.ActivitySettingsBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.calsavan.daily.affirmations.wallpapers.R;

import androidx.appcompat.app.AppCompatActivity;

import affirmations.store.AffirmationStore;
import affirmations.store.AffirmationUtils;

import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SettingActivity extends AppCompatActivity {
    /**
     * Created by SettingsLazyProvider in mode 1 on the first getBinding call; later calls return
     * the same binding.
     */
    public final Lazy binding;

    /**
     * Created by SettingsLazyProvider in mode 0 on the first getSettingsHelper call and reused
     * afterwards.
     */
    public final Lazy settingsHelper;
    /**
     * Holds the "ads" preferences file and is null until onCreate assigns it.
     */
    public SharedPreferences adsPreferences;

    public SettingActivity() {
        binding = LazyKt.lazy(new SettingsLazyProvider(this, 1));
        settingsHelper = LazyKt.lazy(new SettingsLazyProvider(this,0));
    }

    /**
     * Unlike getBinding, this returns the lazy value without a check.
     */
    public final AffirmationStore getSettingsHelper() {
        return (AffirmationStore) settingsHelper.getValue();
    }

    /**
     * The lazy value is checked before the cast, so every row is wired through the same binding
     * instance.
     */
    public final ActivitySettingsBinding getBinding() {
        Object value = binding.getValue();
        Checks.checkExpression("getValue(...)", value);
        return (ActivitySettingsBinding) value;
    }


    /**
     * Builds the edit dialog but never shows it here. The dialog only goes to the listeners on its
     * close button, its save button and the first settings row, so those listeners decide when it
     * opens or closes.
     */
    public final void setUpEditDialog() {
        Dialog dialog = new Dialog(this,R.style.FullScreenDialog);
        dialog.setContentView(R.layout.dialog_layout);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        Checks.checkNotNull(window);
        // The width fills the screen and the height follows the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        EditText quoteInput = (EditText)dialog.findViewById(R.id.user_name);
        TextView saveButton = (TextView)dialog.findViewById(R.id.my_button);
        ImageView closeButton = (ImageView)dialog.findViewById(R.id.close);
        TemplateView adTemplate = (TemplateView)dialog.findViewById(R.id.native_content_ad);

        Checks.checkNotNull(closeButton);
        closeButton.setOnClickListener(new ScreenClickListener(dialog,11));
        Checks.checkNotNull(saveButton);
        // Both SaveQuoteClickListener instances share this input field and dialog. They differ
        // only in mode: 1 on the save button and 0 on the settings row below.
        saveButton.setOnClickListener(new SaveQuoteClickListener(quoteInput, this, dialog, 1));
        // adsPreferences is assigned in onCreate before this method runs. Calling this earlier throws.
        if (adsPreferences == null) {
            Checks.throwUninitialized("adsPreferences");
            throw null;
        }
        // A missing "ads" key counts as true, so ads load unless the flag was stored as false.
        if(adsPreferences.getBoolean("ads",true)) {
            Checks.checkNotNull(BrandActivity.adManager);
            AdsManager.loadNativeAd(this, adTemplate);
        }

        // The row listener is attached here rather than in onCreate because it needs the dialog
        // and input field built above.
        getBinding().itemSettingOne.getRoot().setOnClickListener(new SaveQuoteClickListener(quoteInput, this, dialog, 0));


    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Any exception from here on is printed by the catch, and the rows after the failing step
        // stay unset.
        try {

            // This must run before setUpEditDialog, which reads adsPreferences.
            SharedPreferences sharedPreferences = getSharedPreferences("ads", Context.MODE_PRIVATE);
            Checks.checkExpression("getSharedPreferences(...)", sharedPreferences);
            adsPreferences = sharedPreferences;

            getBinding().toolbar.setTitle(getString(R.string.settings_title));
            getBinding().toolbar.navigationButton.setOnClickListener(new SettingsClickHandler(this, 0));

            getBinding().itemSettingTwo.title.setText(getString(R.string.lock_screen));
            getBinding().itemSettingTwo.subtitle.setText(getString(R.string.lock_screen_description));
            Switch switch1 = getBinding().itemSettingTwo.switch1;
            Checks.checkExpression("switch1", switch1);
            AffirmationUtils.show(switch1);
            // This reads the same itemSettingTwo.switch1 as switch1, so the stored state and the
            // listener go on the switch that was just shown.
            Switch switch2 = getBinding().itemSettingTwo.switch1;
            AffirmationStore settingsHelper = getSettingsHelper();
            String keyIsLockSentence = settingsHelper.keyIsLockSentence;
            // The lock-screen flag defaults to false when nothing is stored under
            // keyIsLockSentence. Setting it before the listener is attached means this doesn't
            // fire CheckedChangeHandler.
            switch2.setChecked(settingsHelper.preferences.getBoolean(keyIsLockSentence, false));
            getBinding().itemSettingTwo.switch1.setOnCheckedChangeListener(new CheckedChangeHandler(this, 0));

            String currentTime = getSettingsHelper().getCurrentTime();
            Checks.checkNotNull(currentTime);
            // Example: "14:30:00" splits into "14", "30" and "00", giving hour 14 and minute 30. A
            // non-numeric part makes parseInt throw, which ends onCreate at the catch.
            List parts = Arrays.asList(currentTime.split(":"));
            MaterialTimePicker timePicker;
            // Preselect the stored hour and minute when the time has three parts
            if (parts.size() == 3) {
                int hour = Integer.parseInt((String) parts.get(0));
                int minute = Integer.parseInt((String) parts.get(1));
                // Hours 12 and above mark the second half of the day. The hour itself stays in
                // 24-hour form.
                // The title is given as text, so the title resource id and the other resource ids
                // are left at 0.
                timePicker = new MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_12H).setHour(hour).setMinute(minute).setTitleText("Select Time").build();
            } else {
                // Any other shape, such as "14:30" with only two parts, opens the picker at hour
                // 0, minute 0.
                timePicker = new MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_12H).setHour(0).setMinute(0).setTitleText("Select Time").build();
            }

            getBinding().itemSettingThree.title.setText(getString(R.string.set_time_title));
            TextView timeSubtitle = getBinding().itemSettingThree.subtitle;

            AffirmationStore settingsHelper2 = getSettingsHelper();
            String keyUserStoreTime = settingsHelper2.keyUserStoreTime;
            // The subtitle reads keyUserStoreTime, not the getCurrentTime value parsed above. It
            // falls back to "12:00 AM" when nothing is stored.
            timeSubtitle.setText("Automatically change quote daily at " + settingsHelper2.preferences.getString(keyUserStoreTime, "12:00 AM"));


            // One picker instance serves both handlers: mode 0 reacts to the confirm button and
            // mode 1 opens the picker from the row.
            TimePickerClickHandler listener1 = new TimePickerClickHandler(timePicker, this, 0);
            timePicker.addOnPositiveButtonClickListener(listener1);

            getBinding().itemSettingThree.getRoot().setOnClickListener(new TimePickerClickHandler(timePicker, this, 1));


            getBinding().itemSettingOne.title.setText(getString(R.string.auto_change_quote));
            getBinding().itemSettingOne.subtitle.setText(getString(R.string.auto_change_quote_description));
            Switch customQuoteSwitch = getBinding().itemSettingOne.switch1;
            Checks.checkExpression("switch1", customQuoteSwitch);
            AffirmationUtils.show(customQuoteSwitch);
            // The switch is set from isUpdated before CheckedChangeHandler mode 1 is attached, so
            // restoring the state doesn't trigger it.
            getBinding().itemSettingOne.switch1.setChecked(getSettingsHelper().isUpdated());
            getBinding().itemSettingOne.switch1.setOnCheckedChangeListener(new CheckedChangeHandler(this,  1));

            getBinding().appInfoTwo.label.setText(getString(R.string.privacy_policy_title));
            getBinding().appInfoTwo.icon.setImageResource(R.drawable.ic_baseline_description_24);
            // The three info rows use SettingsClickHandler modes 1, 2 and 3, and the toolbar back
            // button uses mode 0.
            getBinding().appInfoTwo.getRoot().setOnClickListener(new SettingsClickHandler(this, 1));

            getBinding().appInfoThree.label.setText(getString(R.string.rate_us_title));
            getBinding().appInfoThree.icon.setImageResource(R.drawable.ic_baseline_thumb_up_24);
            getBinding().appInfoThree.getRoot().setOnClickListener(new SettingsClickHandler(this, 2));

            getBinding().appInfoOne.label.setText(getString(R.string.feedback_title));
            getBinding().appInfoOne.icon.setImageResource(R.drawable.ic_baseline_feedback_24);
            getBinding().appInfoOne.getRoot().setOnClickListener(new SettingsClickHandler(this, 3));


            // The same guard as in setUpEditDialog; by this point adsPreferences has already been
            // assigned at the top of the try.
            if (adsPreferences == null) {
                Checks.throwUninitialized("adsPreferences");
                throw null;
            }
            // If BrandActivity.adManager is null the check throws. The catch below then also skips
            // setUpEditDialog.
            if(adsPreferences.getBoolean("ads",true)) {
                Checks.checkNotNull(BrandActivity.adManager);
                // The page ad goes into the binding's adView, which is separate from the dialog's
                // TemplateView.
                AdsManager.loadNativeAd(this, getBinding().adView);

            }
            // This runs last because it needs adsPreferences and the binding ready.
            setUpEditDialog();
        }
        catch (Exception e) {
            // Failures are only logged, so the activity stays open with whatever setup finished.
            e.printStackTrace();
        }


    }
}
