/*
 * Robolectric tests that drive MainActivity, the sentence editor, with native graphics so text is
 * really measured and typefaces really differ. Each test seeds the shared preferences through
 * AffirmationStore, opens the activity with open(), and works only through the generated
 * MainContentBinding. Fonts are told apart by the width a typeface draws for a fixed string
 * (widthIn). Positions are checked with onScreen, which maps the laid-out text box through the
 * view's rotation and X/Y, so one check covers every rotation.
 */
package com.calsavan.daily.affirmations.wallpapers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import affirmations.store.AffirmationStore;
import affirmations.store.AffirmationUtils;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.adapters.MultiTypeAdapter;
import app.databinding.generated.MainContentBinding;
import com.calsavan.daily.affirmations.wallpapers.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The editor: tabs, font, colour, size, position, rotation, leave dialog (jobs 8 to 12). Real text measuring. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /**
     * Reads and writes the same application preferences the activity uses, so values committed
     * here before open() are what the editor loads.
     */
    private AffirmationStore store;
    private int width;
    private int height;
    private float density;

    @Before
    public void noAds() {
        // Writes false under the "ads" key of the "ads" preferences before any activity is built;
        // commit() is synchronous, so the value is on disk when the activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("ads", 0).edit().putBoolean("ads", false).commit();
        store = new AffirmationStore(RuntimeEnvironment.getApplication());
        // A fixed sentence keeps the text, and so its measured box, the same in every test.
        store.preferencesEditor.putString(store.keySentence, "I let go of what I cannot control.").commit();
        width = store.getScreenWidth();
        // The full height includes the navigation bar, because the rotation test expects the box's
        // bottom edge to reach this value at the y bar's maximum.
        height = store.getScreenHeight() + store.getNavigationBarHeight();
        // Converts sp to pixels: a stored size of 20 must read back from getTextSize() as 20 *
        // density.
        density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().scaledDensity;
    }

    private static MainActivity open() {
        MainActivity editor = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work the activity posted during setup, such as layout, before any assertion reads
        // views.
        ShadowLooper.idleMainLooper();
        return editor;
    }

    /** How wide a face draws a fixed text: tells the fonts apart. */
    static float widthIn(Typeface typeface) {
        Paint paint = new Paint();
        paint.setTypeface(typeface);
        // The text and size are fixed, so only the typeface changes the result. The 0.01 tolerance
        // absorbs float noise, and faces.size() later guards against two faces drawing the same
        // width.
        paint.setTextSize(40);
        return paint.measureText("Mind the gap");
    }

    /** Where the sentence's glyphs lie on the screen: its laid-out lines, turned about its top-left corner. */
    private static RectF onScreen(TextView sentence) {
        // Advances the main looper clock by 50 ms, so delayed work queued by a slider change
        // (re-layout, new X/Y) runs before the layout is read.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        Layout layout = sentence.getLayout();
        float widest = 0;
        // Uses the widest laid-out line rather than the view width, so the box covers only the
        // glyphs and not padding or spare space.
        for (int line = 0; line < layout.getLineCount(); line++) widest = Math.max(widest, layout.getLineWidth(line));
        RectF box = new RectF(0, 0, widest, layout.getHeight());
        Matrix turn = new Matrix();
        // setRotate with no pivot turns about the origin, the box's top-left. For example, at 90°
        // a box (0,0,300,60) becomes (-60,0,0,300); translated by getX 160, its left is 100.
        turn.setRotate(sentence.getRotation());
        turn.postTranslate(sentence.getX(), sentence.getY());
        // mapRect stores the axis-aligned bounds of the turned rectangle; at 0, 90, 180 and 270
        // degrees these are exactly the glyph area.
        turn.mapRect(box);
        return box;
    }

    @Test
    public void editorOpensOnTheSavedThemeWithItsSliders() {
        // Committed before open(), so the editor builds its first frame from this theme.
        store.preferencesEditor.putString(store.keyFontFamily, "DejaVuSerif.ttf").putInt(store.keyFontSize, 20)
                .putInt(store.keyFontColor, Color.RED).putInt(store.keyRotation, 90)
                .putInt(store.keyXPosition, 100).putInt(store.keyYPosition, 80).commit();
        MainContentBinding b = open().binding();
        TextView sentence = b.sentenceTxt;
        assertEquals("I let go of what I cannot control.", sentence.getText().toString());
        assertEquals(Color.RED, sentence.getCurrentTextColor());
        assertEquals(20 * density, sentence.getTextSize(), 0.01);
        assertEquals(90, sentence.getRotation(), 0);
        assertEquals(widthIn(Typeface.createFromAsset(sentence.getContext().getAssets(), "DejaVuSerif.ttf")),
                widthIn(sentence.getTypeface()), 0.01);
        // Even though the text is turned 90°, the glyph box, not the view's own X/Y, must land at
        // the saved 100/80, within one pixel.
        RectF box = onScreen(sentence);
        assertEquals(100, box.left, 1);
        assertEquals(80, box.top, 1);
        // The bars hold the saved place, so moving one leaves the other axis where it was.
        assertEquals(20, b.seekBarLayout.textSizeSeekBar.getProgress());
        // The x bar's progress is the saved X in pixels.
        assertEquals(100, b.seekBarLayout.xSeekBar.getProgress());
        // setProgress fires the listener at once when the value changes; onScreen then idles for
        // the re-layout.
        b.seekBarLayout.ySeekBar.setProgress(150);
        box = onScreen(sentence);
        assertEquals(100, box.left, 1);
        assertEquals(150, box.top, 1);
    }

    @Test
    public void tabsShowTheirPanelAPreviewTapHidesTheUiAndBackAsksToLeave() {
        MainActivity editor = open();
        MainContentBinding b = editor.binding();
        // Tabs and panels are paired by index: clicking tab i must show panel i and hide the other
        // three.
        View[] tabs = {b.headerLayout.getRoot(), b.footerLayout.getRoot(), b.contentLayout.getRoot(), b.sideLayout.getRoot()};
        View[] panels = {b.includedToolbar.getRoot(), b.listLayout.getRoot(), b.bannerLayout.getRoot(), b.seekBarLayout.getRoot()};
        for (int tab = 0; tab < tabs.length; tab++) {
            tabs[tab].performClick();
            ShadowLooper.idleMainLooper();
            for (int panel = 0; panel < panels.length; panel++) {
                assertEquals(panel == tab ? View.VISIBLE : View.GONE, panels[panel].getVisibility());
            }
            // An alpha of 1 after idling means any fade-in has ended.
            assertEquals(1f, panels[tab].getAlpha(), 0);
        }
        // Clicking the open tab a second time toggles its panel off.
        tabs[3].performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, panels[3].getVisibility());

        // A tap on the preview hides both the theme layout and the tab row; a second tap brings
        // both back.
        b.viewThemeImg.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, b.viewThemeLayout.getVisibility());
        assertEquals(View.GONE, b.tabLayoutLL.getVisibility());
        b.viewThemeImg.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, b.viewThemeLayout.getVisibility());
        assertEquals(View.VISIBLE, b.tabLayoutLL.getVisibility());

        // Back goes through the dispatcher, where the editor shows exitDialog instead of
        // finishing.
        editor.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(editor.exitDialog.isShowing());
        editor.exitDialog.findViewById(R.id.cancel_button).performClick();
        assertFalse(editor.exitDialog.isShowing());
        assertFalse(editor.isFinishing());
        // A tap on the root layout opens the same dialog; only its exit button finishes the
        // activity.
        b.rootLayout.performClick();
        assertTrue(editor.exitDialog.isShowing());
        editor.exitDialog.findViewById(R.id.exit_button).performClick();
        assertFalse(editor.exitDialog.isShowing());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void fontListShowsEveryTtfInItsFaceAndAPickRestyles() {
        MainActivity editor = open();
        MainContentBinding b = editor.binding();
        b.footerLayout.getRoot().performClick();
        RecyclerView list = b.listLayout.recyclerView;
        // The set comparison ignores order; it checks that every bundled .ttf, and nothing else,
        // is listed.
        ArrayList<?> fonts = (ArrayList<?>) ((MultiTypeAdapter) list.getAdapter()).items;
        assertEquals(new HashSet<>(Arrays.asList("comicz.ttf", "DejaVuSerif.ttf", "DejaVuSansMono.ttf")), new HashSet<>(fonts));
        // Gives the list a size so rows are created. faces.size() == 3 below passes only if all
        // three rows fit in these bounds.
        list.measure(0, 0);
        list.layout(0, 0, 3000, 200);
        HashSet<Float> faces = new HashSet<>();
        View mono = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Maps each row to its item by adapter position, since child order need not follow
            // item order.
            String font = (String) fonts.get(list.getChildAdapterPosition(row));
            float drawn = widthIn(((TextView) row.findViewById(R.id.font_text)).getTypeface());
            assertEquals(widthIn(Typeface.createFromAsset(editor.getAssets(), font)), drawn, 0.01);
            faces.add(drawn);
            if (font.equals("DejaVuSansMono.ttf")) mono = row;
        }
        // Three distinct widths prove each row draws in its own face rather than a shared one.
        assertEquals(3, faces.size());
        // The pick restyles the sentence at once, with no looper idle.
        mono.performClick();
        assertEquals(widthIn(Typeface.createFromAsset(editor.getAssets(), "DejaVuSansMono.ttf")),
                widthIn(b.sentenceTxt.getTypeface()), 0.01);
    }

    @Test
    public void colourPickRecoloursTheSentenceAndRingsTheSwatch() {
        MainContentBinding b = open().binding();
        b.contentLayout.getRoot().performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView swatches = b.bannerLayout.recyclerView;
        // Child 2 stands for item 2 here: the colour check reads colorList.get(2).
        swatches.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Color.parseColor(AffirmationUtils.colorList.get(2)), b.sentenceTxt.getCurrentTextColor());
        for (int i = 0; i < swatches.getChildCount(); i++) {
            View swatch = swatches.getChildAt(i);
            // Only the picked swatch has a background (the ring); every other swatch's background
            // is null.
            assertEquals(swatches.getChildAdapterPosition(swatch) == 2, swatch.getBackground() != null);
        }
    }

    @Test
    public void sizeSliderStaysWithin14And32AndXYMoveTheSentence() {
        MainContentBinding b = open().binding();
        SeekBar size = b.seekBarLayout.textSizeSeekBar;
        SeekBar x = b.seekBarLayout.xSeekBar;
        // Progress maps straight to sp with a floor of 14: 0 gives 14, 20 gives 20, 24 gives 24,
        // and 32 is the top.
        assertEquals(32, size.getMax());
        // The x bar's maximum is the room left across the screen for the sentence, so smaller text
        // must raise it.
        int roomAt32 = x.getMax();
        size.setProgress(0);
        assertEquals(14 * density, b.sentenceTxt.getTextSize(), 0.01);
        assertTrue(x.getMax() > roomAt32);
        size.setProgress(24);
        assertEquals(24 * density, b.sentenceTxt.getTextSize(), 0.01);
        x.setProgress(10);
        b.seekBarLayout.ySeekBar.setProgress(30);
        RectF box = onScreen(b.sentenceTxt);
        assertEquals(10, box.left, 1);
        assertEquals(30, box.top, 1);
    }

    @Test
    public void rotateTurnsTheSentenceAndTheSliderLimitsFollow() {
        MainContentBinding b = open().binding();
        SeekBar x = b.seekBarLayout.xSeekBar;
        SeekBar y = b.seekBarLayout.ySeekBar;
        // Each tap on the extra tab turns the sentence a further 90°, so four taps go 90, 180, 270
        // and back to 0.
        for (int rotation : new int[]{90, 180, 270, 0}) {
            b.extraLayout.getRoot().performClick();
            assertEquals(rotation, b.sentenceTxt.getRotation(), 0);
            x.setProgress(0);
            y.setProgress(0);
            RectF box = onScreen(b.sentenceTxt);
            // At zero on both bars, the turned box touches the top-left corner whatever the
            // rotation.
            assertEquals(0, box.left, 1);
            assertEquals(0, box.top, 1);
            x.setProgress(x.getMax());
            y.setProgress(y.getMax());
            box = onScreen(b.sentenceTxt);
            // At both maxima, the box touches the right edge and the bottom including the
            // navigation bar, so the limits are recalculated for each rotation.
            assertEquals(width, box.right, 1);
            assertEquals(height, box.bottom, 1);
        }
    }
}
