package affirmations.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AffirmationStoreTest {
    private final AffirmationStore store = new AffirmationStore(RuntimeEnvironment.getApplication());

    private static boolean contains(JSONArray list, String sentence) throws Exception {
        for (int i = 0; i < list.length(); i++) {
            if (list.getString(i).equals(sentence)) return true;
        }
        return false;
    }

    @Test
    public void namedCategoryDrawsFromItsList() throws Exception {
        store.preferencesEditor.putString(store.keyCategory, "love").commit();
        assertTrue(contains(store.affirmations.getLove(), store.getRandomAffirmation()));
        store.preferencesEditor.putString(store.keyCategory, "wellness").commit();
        assertTrue(contains(store.affirmations.getWellness(), store.getRandomAffirmation()));
    }

    @Test
    public void randomStoresAConcreteCategoryFirst() {
        store.preferencesEditor.putString(store.keyCategory, "random").commit();
        store.getRandomAffirmation();
        String category = store.preferences.getString(store.keyCategory, null);
        assertNotEquals("random", category);
        assertTrue(store.categories.contains(category));
    }

    @Test
    public void customFlagReturnsTheCustomText() {
        store.preferencesEditor.putString(store.keyCategory, "love").putBoolean(store.keyIsCustomText, true)
                .putString(store.keyCustomText, "My own words").commit();
        assertEquals("My own words", store.getRandomAffirmation());
    }
}
