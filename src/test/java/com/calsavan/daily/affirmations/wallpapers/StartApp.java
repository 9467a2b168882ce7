package com.calsavan.daily.affirmations.wallpapers;

import affirmations.store.AffirmationStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command of the README (not part of the test run): starts the app under Robolectric as
 * its launcher would and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        AffirmationStore store = new AffirmationStore(RuntimeEnvironment.getApplication());
        System.out.println("== MyApp stored ==");
        System.out.println("screen: " + store.getScreenWidth() + " x " + store.getScreenHeight()
                + ", navigation bar " + store.getNavigationBarHeight());
        System.out.println("date: " + store.getCurrentDate() + ", daily change at " + store.getCurrentTime());
        System.out.println("category: " + store.preferences.getString(store.keyCategory, "random"));
        System.out.println("sentence: " + store.getSentence());
    }
}
