package com.calsavan.daily.affirmations.wallpapers.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import affirmations.store.AffirmationStore;
import affirmations.store.AffirmationUtils;
import android.content.SharedPreferences;
import java.time.LocalDate;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {
    private final MyApp app = (MyApp) RuntimeEnvironment.getApplication();
    private final AffirmationStore store = new AffirmationStore(app);

    private static boolean contains(JSONArray list, String sentence) throws Exception {
        for (int i = 0; i < list.length(); i++) {
            if (list.getString(i).equals(sentence)) return true;
        }
        return false;
    }

    @Test
    public void firstStartStoresSizesAndDrawsOnceADay() throws Exception {
        SharedPreferences prefs = store.preferences;
        assertEquals(app.getResources().getDisplayMetrics().widthPixels, prefs.getInt(store.keyScreenWidth, -1));
        assertEquals(app.getResources().getDisplayMetrics().heightPixels, prefs.getInt(store.keyScreenHeight, -1));
        assertTrue(prefs.contains(store.keyNavigationBarHeight));
        String category = prefs.getString(store.keyCategory, null);
        assertNotEquals("random", category);
        String sentence = prefs.getString(store.keySentence, null);
        JSONArray list = (JSONArray) store.affirmations.getClass().getMethod("get" + Character.toUpperCase(category.charAt(0)) + category.substring(1)).invoke(store.affirmations);
        assertTrue(contains(list, sentence));
        String today = AffirmationUtils.now().date;
        assertEquals(today, prefs.getString(store.keyCurrentDate, null));

        prefs.edit().putString(store.keySentence, "kept").commit();
        app.onCreate();
        assertEquals("kept", prefs.getString(store.keySentence, null));

        // The next day's start: the stored date is a day behind.
        prefs.edit().putString(store.keyCurrentDate, LocalDate.parse(today).minusDays(1).toString()).commit();
        app.onCreate();
        assertTrue(contains(list, prefs.getString(store.keySentence, null)));
        assertEquals(today, prefs.getString(store.keyCurrentDate, null));
        assertTrue(prefs.getBoolean(store.keyIsTime, false));
    }

    @Test
    public void customQuoteStopsTheDailyDraw() {
        SharedPreferences prefs = store.preferences;
        prefs.edit().putBoolean(store.keyIsCustomText, true).putString(store.keyCurrentDate, "2000-01-01")
                .remove(store.keySentence).commit();
        app.onCreate();
        assertFalse(prefs.contains(store.keySentence));
        assertEquals("2000-01-01", prefs.getString(store.keyCurrentDate, null));
    }

    @Test
    public void drawWaitsForTheSetTime() {
        SharedPreferences prefs = store.preferences;
        prefs.edit().putString(store.keyCurrentTime, "23:59:59").putString(store.keyCurrentDate, "2000-01-01")
                .remove(store.keySentence).commit();
        app.onCreate();
        assertFalse(prefs.getBoolean(store.keyIsTime, true));
        assertFalse(prefs.contains(store.keySentence));
    }
}
