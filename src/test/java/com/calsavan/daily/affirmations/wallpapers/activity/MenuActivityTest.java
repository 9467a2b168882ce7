/*
 * Robolectric tests for MenuActivity through its DetailBinding. A store over the same preferences
 * seeds values before open() and reads back, through stored(), what the menu wrote. pick() drives
 * the category bottom sheet: it opens the sheet with a root tap, taps the row whose visible title
 * matches, and expects the sheet to close. When the custom-quote flag is on, every category pick
 * except Custom is refused.
 */
package com.calsavan.daily.affirmations.wallpapers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import affirmations.store.AffirmationStore;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.generated.DetailBinding;
import com.calsavan.daily.affirmations.wallpapers.R;
import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The menu: theme preview, category sheet, exit dialog (jobs 5, 6 and 7). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuActivityTest {
    /**
     * Rebuilt for each test in noAds; shares the application preferences with the activity.
     */
    private AffirmationStore store;

    @Before
    public void noAds() {
        RuntimeEnvironment.getApplication().getSharedPreferences("ads", 0).edit().putBoolean("ads", false).commit();
        store = new AffirmationStore(RuntimeEnvironment.getApplication());
    }

    private static MenuActivity open() {
        return Robolectric.buildActivity(MenuActivity.class).setup().get();
    }

    private String stored(String key) {
        // Returns null when the key is absent, so comparing it to shown text fails rather than
        // matching an empty string.
        return store.preferences.getString(key, null);
    }

    /** Opens the category sheet and taps the row of that name; the pick closes the sheet. */
    private static void pick(MenuActivity menu, String name) {
        // A tap on the root layout opens the sheet; idling lets it show and lay out its rows.
        menu.getBinding().rootLayout.performClick();
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = sheet.findViewById(R.id.category_list);
        // All 15 rows must be laid out. A name that matches none clicks nothing, and the sheet
        // stays open.
        assertEquals(15, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Matches the displayed title ("Love"), not the stored key ("love").
            if (((TextView) row.findViewById(R.id.category_title)).getText().toString().equals(name)) row.performClick();
        }
        assertFalse(sheet.isShowing());
    }

    /**
     * Linear scan by string equality; returns false for an empty array.
     */
    private static boolean contains(JSONArray list, String sentence) throws Exception {
        for (int i = 0; i < list.length(); i++) {
            if (list.getString(i).equals(sentence)) return true;
        }
        return false;
    }

    @Test
    public void menuShowsTheSavedThemeAndOpensSettingsAndEditor() {
        // Only X is seeded, so Y is expected at whatever store.getYPosition() gives.
        store.preferencesEditor.putInt(store.keyFontColor, Color.RED).putInt(store.keyFontSize, 20)
                .putInt(store.keyXPosition, 30).commit();
        MenuActivity menu = open();
        DetailBinding b = menu.getBinding();
        TextView sentence = b.sentenceTxt;
        // sameAs compares pixels; with no saved image, the default background resource is shown.
        assertTrue(((BitmapDrawable) b.viewThemeImg.getDrawable()).getBitmap()
                .sameAs(BitmapFactory.decodeResource(menu.getResources(), R.drawable.default_background)));
        assertEquals(stored(store.keySentence), sentence.getText().toString());
        // No font is seeded, so the comicz.ttf face is expected, compared by drawn width as in
        // MainActivityTest.
        assertEquals(MainActivityTest.widthIn(Typeface.createFromAsset(menu.getAssets(), "comicz.ttf")),
                MainActivityTest.widthIn(sentence.getTypeface()), 0.01);
        assertEquals(Color.RED, sentence.getCurrentTextColor());
        assertEquals(20 * menu.getResources().getDisplayMetrics().scaledDensity, sentence.getTextSize(), 0.01);
        assertEquals(30, sentence.getX(), 0);
        assertEquals(store.getYPosition(), sentence.getY(), 0);
        assertEquals(stored(store.keyCategory), b.titleText.getText().toString());

        b.leftLayout.performClick();
        // getNextStartedActivity takes intents in start order, so each click is checked against
        // its own intent.
        assertEquals(SettingActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        b.rightLayout.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPickedCategoryIsStoredAndGivesASentenceFromItsList() throws Exception {
        MenuActivity menu = open();
        pick(menu, "Love");
        assertEquals("love", stored(store.keyCategory));
        // The sentence is chosen from the category's list, so only membership is checked, not a
        // fixed value.
        assertTrue(contains(store.affirmations.getLove(), stored(store.keySentence)));
        assertEquals("Love", menu.getBinding().titleText.getText().toString());
        assertEquals(stored(store.keySentence), menu.getBinding().sentenceTxt.getText().toString());
        pick(menu, "Mind");
        assertEquals("mind", stored(store.keyCategory));
        assertTrue(contains(store.affirmations.getMind(), stored(store.keySentence)));
        assertEquals("Mind", menu.getBinding().titleText.getText().toString());
        assertEquals(stored(store.keySentence), menu.getBinding().sentenceTxt.getText().toString());

        // The close button dismisses the sheet without making a pick.
        menu.getBinding().rootLayout.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.close_sheet).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void withTheCustomQuoteOnlyCustomIsStored() {
        store.preferencesEditor.putBoolean(store.keyIsCustomText, true).putString(store.keyCustomText, "My own words")
                .putString(store.keyCategory, "mind").commit();
        // Read before open(), so it can be shown unchanged after the refused pick.
        String sentence = stored(store.keySentence);
        MenuActivity menu = open();
        assertEquals("Custom Quote", menu.getBinding().titleText.getText().toString());
        assertEquals("My own words", menu.getBinding().sentenceTxt.getText().toString());
        pick(menu, "Love");
        // The refused pick only shows the toast; category, sentence and title stay as they were,
        // though pick() still sees the sheet closed.
        assertEquals("Please Disable Custom Quote from the setting", ShadowToast.getTextOfLatestToast());
        assertEquals("mind", stored(store.keyCategory));
        assertEquals(sentence, stored(store.keySentence));
        assertEquals("Custom Quote", menu.getBinding().titleText.getText().toString());
        // Custom is accepted: it stores "custom" and the title changes from "Custom Quote" to
        // "Custom", while the text stays the custom words.
        pick(menu, "Custom");
        assertEquals("custom", stored(store.keyCategory));
        assertEquals("Custom", menu.getBinding().titleText.getText().toString());
        assertEquals("My own words", menu.getBinding().sentenceTxt.getText().toString());
    }

    @Test
    public void backOpensTheExitDialogAndStayClosesIt() {
        MenuActivity menu = open();
        menu.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(menu.exitDialog.isShowing());
        // The exit button ends the process (killProcess, System.exit), so it is never clicked here.
        assertNotNull(menu.exitDialog.findViewById(R.id.exit_button));
        menu.exitDialog.findViewById(R.id.cancel_button).performClick();
        assertFalse(menu.exitDialog.isShowing());
        assertFalse(menu.isFinishing());
    }
}
