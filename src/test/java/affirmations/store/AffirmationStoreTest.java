/*
 * Checks under Robolectric that AffirmationStore returns the custom text whenever the custom flag
 * is on.
 */
package affirmations.store;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AffirmationStoreTest {
    private final AffirmationStore store = new AffirmationStore(RuntimeEnvironment.getApplication());

    @Test
    public void customFlagReturnsTheCustomText() {
        // A category is set as well, so a pass shows the flag wins over the category's list.
        // commit writes at once, so the read sees the values.
        store.preferencesEditor.putString(store.keyCategory, "love").putBoolean(store.keyIsCustomText, true)
                .putString(store.keyCustomText, "My own words").commit();
        assertEquals("My own words", store.getRandomAffirmation());
    }
}
