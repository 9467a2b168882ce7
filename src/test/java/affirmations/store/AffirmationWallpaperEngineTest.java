/*
 * Robolectric tests of the engine that LiveWallpaper creates, run with native graphics so real
 * pixels are drawn. They drive the engine through onVisibilityChanged and drawAffirmation, then
 * read back its handler, style and container and the shared preferences. The cases cover drawing
 * and rescheduling, how the two updated flags decide where the style is reloaded from, and the
 * change of sentence on a new day.
 */
package affirmations.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;
import com.calsavan.daily.affirmations.wallpapers.R;
import com.calsavan.daily.affirmations.wallpapers.utils.LiveWallpaper;
import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The live wallpaper's engine (job 15). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AffirmationWallpaperEngineTest {
    /**
     * setupService creates the service and runs onCreate, so it can build engines and serve as a
     * context.
     */
    private final LiveWallpaper wallpaper = Robolectric.setupService(LiveWallpaper.class);
    private final AffirmationStore store = new AffirmationStore(wallpaper);
    private final DefaultValues defaults = new DefaultValues(wallpaper);

    /** Stores a style in DefaultValues, as the editor's "set as wallpaper" does, with both updated flags. */
    private void setStyle(boolean storeUpdated, boolean defaultsUpdated) {
        defaults.editor.putString(defaults.keyFontFamily, "DejaVuSerif.ttf").putInt(defaults.keyFontSize, 24)
                .putInt(defaults.keyFontColor, Color.RED).putInt(defaults.keyRotation, 90)
                .putInt(defaults.keyXPosition, 30).putInt(defaults.keyYPosition, 50)
                .putBoolean(defaults.keyIsUpdated, defaultsUpdated).commit();
        // The store's font size 18 differs from DefaultValues' 24, so each assertion shows which
        // source a value came from.
        store.preferencesEditor.putBoolean(store.keyIsUpdated, storeUpdated).putInt(store.keyFontSize, 18).commit();
    }

    private AffirmationWallpaperEngine engine() {
        return (AffirmationWallpaperEngine) wallpaper.onCreateEngine();
    }

    private TextView draw(AffirmationWallpaperEngine engine, Bitmap frame) {
        engine.drawAffirmation(new Canvas(frame));
        return engine.getContainer().findViewById(R.id.sentence);
    }

    @Test
    public void visibleEngineDrawsTheStyledSentenceAndKeepsRedrawing() {
        // Set before the engine exists, so the sentence is in the store whenever the engine reads
        // it.
        store.preferencesEditor.putString(store.keySentence, "Today I choose calm.").commit();
        AffirmationWallpaperEngine engine = engine();
        setStyle(true, true);
        engine.onVisibilityChanged(true);
        // Runs what is due on the main looper without moving the clock, so the redraw posted ten
        // seconds ahead stays pending.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(engine.getHandler().hasCallbacks(engine.getRefreshTask()));

        // The same size ScreenService uses: the screen height plus the navigation bar.
        Bitmap frame = Bitmap.createBitmap(store.getScreenWidth(), store.getScreenHeight() + store.getNavigationBarHeight(), Bitmap.Config.ARGB_8888);
        TextView sentence = draw(engine, frame);
        assertEquals("Today I choose calm.", sentence.getText().toString());
        assertEquals(Color.RED, sentence.getCurrentTextColor());
        // getTextSize is in pixels; dividing by scaledDensity gives back the 24 sp stored in
        // DefaultValues.
        assertEquals(24f, sentence.getTextSize() / wallpaper.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        assertEquals(90f, sentence.getRotation(), 0f);
        assertNotNull(((ImageView) engine.getContainer().findViewById(R.id.imageview)).getDrawable());
        // Counting red pixels shows the text was drawn into the frame, not only set on the view.
        int red = 0;
        for (int x = 0; x < frame.getWidth(); x++) {
            for (int y = 0; y < frame.getHeight(); y++) {
                if (frame.getPixel(x, y) == Color.RED) red++;
            }
        }
        assertTrue(red > 0);
        // An opaque bottom-right corner shows the image fills the whole frame.
        assertEquals(255, Color.alpha(frame.getPixel(frame.getWidth() - 1, frame.getHeight() - 1)));

        engine.onVisibilityChanged(false);
        // Hiding the engine removes its pending redraw.
        assertFalse(engine.getHandler().hasCallbacks(engine.getRefreshTask()));
    }

    @Test
    public void becomingVisibleReloadsTheStyleByTheUpdatedFlags() {
        AffirmationWallpaperEngine engine = engine();
        setStyle(false, false);
        // The style is changed by hand. With both flags false, becoming visible does not reload
        // it, so the 40 survives.
        engine.getStyle().fontSize = 40;
        engine.onVisibilityChanged(true);
        assertEquals(40, engine.getStyle().fontSize);

        // Only DefaultValues updated: the style takes the store's values, then the store takes DefaultValues'.
        setStyle(false, true);
        engine.onVisibilityChanged(true);
        assertEquals(18, engine.getStyle().fontSize);
        // The store itself now holds DefaultValues' size, family and y position.
        assertEquals(24, store.preferences.getInt(store.keyFontSize, 0));
        assertEquals("DejaVuSerif.ttf", store.preferences.getString(store.keyFontFamily, null));
        assertEquals(50, store.preferences.getInt(store.keyYPosition, 0));

        setStyle(true, true);
        engine.onVisibilityChanged(true);
        ThemeConfig style = engine.getStyle();
        // With both flags set, the style takes every value from DefaultValues.
        assertEquals(24, style.fontSize);
        assertEquals("DejaVuSerif.ttf", style.fontFamily);
        assertEquals(Color.RED, style.fontColor);
        assertEquals(90, style.rotation);
        assertEquals(30, style.positionX);
        assertEquals(50, style.positionY);
    }

    @Test
    public void newDayPastTheSetTimeDrawsANewSentence() {
        // As MyApp left the store on an earlier day: its date a day behind, the day's sentence drawn.
        SharedPreferences prefs = store.preferences;
        String today = AffirmationUtils.now().date;
        // Moves the stored date back one day, so the engine sees a new day.
        prefs.edit().putString(store.keySentence, "old")
                .putString(store.keyCurrentDate, LocalDate.parse(prefs.getString(store.keyCurrentDate, null)).minusDays(1).toString()).commit();
        AffirmationWallpaperEngine engine = engine();
        Bitmap frame = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // The first draw still shows the old sentence, but it picks a new one and stamps today's
        // date in the store.
        assertEquals("old", draw(engine, frame).getText().toString());
        String fresh = prefs.getString(store.keySentence, null);
        assertNotEquals("old", fresh);
        assertEquals(today, prefs.getString(store.keyCurrentDate, null));
        // The next draw shows the new sentence and leaves it unchanged in the store.
        assertEquals(fresh, draw(engine, frame).getText().toString());
        assertEquals(fresh, prefs.getString(store.keySentence, null));
    }
}
