/*
 * Robolectric tests for SettingActivity. Each open() builds a fresh activity that reads its
 * switches and time back from the same preferences the store fields see, so a reopen checks what
 * was persisted. The custom-quote switch (itemSettingOne) turns the lock-screen switch
 * (itemSettingTwo) off and stops ScreenService. Other tests cover the quote dialog's length rules,
 * the time picker's stored and shown forms, and the intents sent by the info rows.
 */
package com.calsavan.daily.affirmations.wallpapers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import affirmations.store.AffirmationStore;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import app.databinding.generated.ActivitySettingsBinding;
import com.calsavan.daily.affirmations.wallpapers.R;
import com.calsavan.daily.affirmations.wallpapers.service.ScreenService;
import com.google.android.material.timepicker.MaterialTimePicker;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Settings (job 16) and the custom quote's rules. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Field initialisers run for each test, because JUnit builds a new instance per test method.
     */
    private final AffirmationStore store = new AffirmationStore(app);

    @Before
    public void adsOff() {
        app.getSharedPreferences("ads", 0).edit().putBoolean("ads", false).commit();
    }

    private static SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void lockScreenSwitchRunsTheServiceUntilTheCustomQuoteTurnsItOff() {
        // The first tap turns the lock-screen sentence on and starts ScreenService.
        open().getBinding().itemSettingTwo.switch1.performClick();
        assertEquals(ScreenService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // A new activity shows the switch as on, so the state was saved.
        ActivitySettingsBinding reopened = open().getBinding();
        assertTrue(reopened.itemSettingTwo.switch1.isChecked());
        // Turning it off stops the service; the next tap turns it on again and writes true.
        reopened.itemSettingTwo.switch1.performClick();
        assertEquals(ScreenService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        reopened.itemSettingTwo.switch1.performClick();
        assertTrue(store.preferences.getBoolean(store.keyIsLockSentence, false));

        // Turning the custom quote on switches the lock-screen option off, writes false and stops
        // the service; the reopen shows both states persisted.
        reopened.itemSettingOne.switch1.performClick();
        assertFalse(reopened.itemSettingTwo.switch1.isChecked());
        // A default of true means this passes only if false was actually written.
        assertFalse(store.preferences.getBoolean(store.keyIsLockSentence, true));
        assertEquals(ScreenService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        reopened = open().getBinding();
        assertFalse(reopened.itemSettingTwo.switch1.isChecked());
        assertTrue(reopened.itemSettingOne.switch1.isChecked());
    }

    @Test
    public void quoteDialogRefusesEmptyAndLongQuotesAndSavesOneOfAHundred() {
        SettingActivity settings = open();
        settings.getBinding().itemSettingOne.getRoot().performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText quote = dialog.findViewById(R.id.user_name);
        // The dialog opens filled with the current sentence.
        assertEquals(store.getSentence(), quote.getText().toString());

        String hundred = "a".repeat(100);
        // Whitespace-only text counts as empty. 100 characters is the longest quote accepted, so
        // 101 is refused.
        String[][] cases = {{"  ", "Required!"}, {hundred + "b", "Quote length must be less than 100!"}};
        for (String[] refused : cases) {
            quote.setText(refused[0]);
            dialog.findViewById(R.id.my_button).performClick();
            // getError returns a CharSequence; String.valueOf turns it into text for the
            // comparison.
            assertEquals(refused[1], String.valueOf(quote.getError()));
            // A refused quote keeps the dialog open.
            assertTrue(dialog.isShowing());
        }
        // Exactly 100 characters is accepted: the dialog closes and the text is stored under
        // keyCustomText.
        quote.setText(hundred);
        dialog.findViewById(R.id.my_button).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(hundred, store.preferences.getString(store.keyCustomText, null));

        // With the custom quote switched on, a new menu shows the saved text instead of a category
        // sentence.
        settings.getBinding().itemSettingOne.switch1.performClick();
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        assertEquals(hundred, menu.getBinding().sentenceTxt.getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void timePickerStoresTheTimeAndShowsItInTwelveHourForm() {
        SettingActivity settings = open();
        MaterialTimePicker picker = showPicker(settings);
        // PM is chosen first, so hour 7 means 19. It is stored in 24-hour form with seconds
        // ("19:05:00") and shown as "07:05 PM".
        picker.getDialog().findViewById(com.google.android.material.R.id.material_clock_period_pm_button).performClick();
        picker.setHour(7);
        picker.setMinute(5);
        picker.getDialog().findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
        assertEquals("19:05:00", store.getCurrentTime());
        assertEquals("Automatically change quote daily at 07:05 PM", settings.getBinding().itemSettingThree.subtitle.getText().toString());
        // A picker in a new activity starts at the stored 19:05.
        picker = showPicker(open());
        assertEquals(19, picker.getHour());
        assertEquals(5, picker.getMinute());
    }

    private static MaterialTimePicker showPicker(SettingActivity settings) {
        settings.getBinding().itemSettingThree.getRoot().performClick();
        ShadowLooper.idleMainLooper();
        // Idling lets the fragment transaction commit, so the picker can be found by the tag it
        // was shown with.
        return (MaterialTimePicker) settings.getSupportFragmentManager().findFragmentByTag("MATERIAL_TIME_PICKER");
    }

    @Test
    public void rowsOpenTheStoreTheShareChooserAndMoreAppsAndBackCloses() {
        SettingActivity settings = open();
        ActivitySettingsBinding binding = settings.getBinding();
        binding.appInfoTwo.getRoot().performClick();
        // The rate row opens the market page for this app's own package.
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(settings).getNextStartedActivity().getDataString());
        binding.appInfoThree.getRoot().performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent travels inside the chooser's EXTRA_INTENT; its text is share_message
        // followed by the package name.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(settings.getString(R.string.share_message) + app.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
        binding.appInfoOne.getRoot().performClick();
        assertEquals(MoreAppActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // The toolbar's navigation button finishes the screen.
        binding.toolbar.navigationButton.performClick();
        assertTrue(settings.isFinishing());
    }
}
