/*
 * Connects a MaterialTimePicker to the settings screen. Any kind other than 0 shows the picker.
 * Kind 0 reads the chosen hour and minute and stores them twice: a 24-hour "HH:mm:00" string under
 * keyCurrentTime and a 12-hour form under keyUserStoreTime. It then calls setIsTime(false) and
 * refreshes the subtitle from the stored 12-hour value.
 */
package app.affirmations.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import affirmations.store.AffirmationStore;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.calsavan.daily.affirmations.wallpapers.activity.SettingActivity;

import java.text.DecimalFormat;
import java.text.Format;

public final class TimePickerClickHandler implements View.OnClickListener{
    public final MaterialTimePicker timePicker;
    public final SettingActivity activity;
    public final int kind;

    public TimePickerClickHandler(MaterialTimePicker timePicker, SettingActivity activity, int kind) {
        this.kind = kind;
        this.timePicker = timePicker;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MaterialTimePicker timePicker = this.timePicker;
        SettingActivity settingActivity = this.activity;
        switch (this.kind){
            case 0: {
                int hour = timePicker.getHour();
                int minute = timePicker.getMinute();
                // The "00" pattern pads to two digits, so 7 becomes "07".
                Format decimalFormat = new DecimalFormat("00");
                AffirmationStore settingsHelper = settingActivity.getSettingsHelper();
                // Hour 9 and minute 5 give "09:05:00".
                String storedTime = decimalFormat.format(hour) + ":" + decimalFormat.format(minute) + ":00";
                String timeKey = settingsHelper.keyCurrentTime;
                SharedPreferences.Editor editor = settingsHelper.preferencesEditor;
                editor.putString(timeKey, storedTime);
                editor.commit();
                // Called only after the 24-hour time has been committed.
                settingActivity.getSettingsHelper().setIsTime(false);
                // 12-hour display form of the chosen time
                int displayHour;
                // Traces: hour 0 gives 12 AM, 11 gives 11 AM, 12 gives 0 and then 12 PM, and 15
                // gives 3 PM.
                if (hour > 11) {
                    displayHour = hour - 12;
                } else {
                    displayHour = hour;
                }
                if (displayHour == 0)
                    displayHour = 12;
                String period = hour > 11 ? "PM" : "AM";
                AffirmationStore settingsHelper2 = settingActivity.getSettingsHelper();
                // Hour 15 and minute 5 give "03:05 PM".
                String displayTime = decimalFormat.format(displayHour) + ":" + decimalFormat.format(minute) + " " + period;
                String displayTimeKey = settingsHelper2.keyUserStoreTime;
                SharedPreferences.Editor editor2 = settingsHelper2.preferencesEditor;
                editor2.putString(displayTimeKey, displayTime);
                editor2.commit();
                TextView textView = settingActivity.getBinding().itemSettingThree.subtitle;
                AffirmationStore settingsHelper3 = settingActivity.getSettingsHelper();
                // The subtitle reads the time back from preferences, with "12:00 AM" if the key is
                // absent.
                textView.setText("Automatically change quote daily at " + settingsHelper3.preferences.getString(settingsHelper3.keyUserStoreTime, "12:00 AM"));
            }
            break;

            default: {
                // The picker is shown through the activity's support fragment manager under this
                // tag.
                timePicker.show(settingActivity.getSupportFragmentManager(), "MATERIAL_TIME_PICKER");
            }
        }
    }
}
