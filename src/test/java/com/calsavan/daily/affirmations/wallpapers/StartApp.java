/*
 * Runs the app end to end under Robolectric, prints a text outline of every screen it reaches and
 * saves a PNG of each. start() brings up StubServer and prints values read from AffirmationStore,
 * then launches BrandActivity with a launcher intent and waits in awaitNext for the next screen or
 * a toast. Each screen before the menu is built by open(), shown, and advanced by tapping its
 * first clickable view through tap(). Once MenuActivity opens, its editor and settings buttons are
 * tapped in turn and each resulting screen is shown. show() uses describe() for the outline and
 * the shot counter to number the files.
 */
package com.calsavan.daily.affirmations.wallpapers;

import static org.robolectric.Shadows.shadowOf;

import affirmations.store.AffirmationStore;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.calsavan.daily.affirmations.wallpapers.activity.BrandActivity;
import com.calsavan.daily.affirmations.wallpapers.activity.MenuActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import server.StubServer;

/**
 * The start command of the README (not part of the test run): starts the app under Robolectric as
 * its launcher would, with the stand-in server running, follows the screens it opens (a tap on
 * each welcome or extra screen, then the menu's editor and settings buttons), prints what each
 * screen shows and saves a picture of it in target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Counts saved pictures so file names start with their order, e.g. 1-BrandActivity.png and
     * then 2- for the next screen.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        // The server is started before BrandActivity is launched, and both exits below stop it.
        StubServer.start();
        AffirmationStore store = new AffirmationStore(RuntimeEnvironment.getApplication());
        System.out.println("== MyApp stored ==");
        System.out.println("screen: " + store.getScreenWidth() + " x " + store.getScreenHeight()
                + ", navigation bar " + store.getNavigationBarHeight());
        System.out.println("date: " + store.getCurrentDate() + ", daily change at " + store.getCurrentTime());
        // Reads the category straight from the store's preferences and prints "random" when no
        // value is stored.
        System.out.println("category: " + store.preferences.getString(store.keyCategory, "random"));
        System.out.println("sentence: " + store.getSentence());

        Activity screen = Robolectric.buildActivity(BrandActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        show(screen);
        // Advances one second of simulated main-looper time so delayed splash work runs before
        // polling starts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = awaitNext(screen);
        // The welcome screen and the extra screens each go on with a tap, until the menu opens.
        while (next != null && !next.getComponent().getClassName().equals(MenuActivity.class.getName())) {
            screen = open(next);
            show(screen);
            // Taps the first view with a click listener in depth-first order; the walk assumes
            // each of these screens has such a view.
            tap(firstClickable(screen.getWindow().getDecorView()));
            // Reads only what the tap started, without waiting; a null here ends the loop and
            // leads to the stopped branch.
            next = shadowOf(screen).getNextStartedActivity();
        }
        if (next == null) {
            // Prints the latest toast text, which is null when awaitNext timed out without one.
            System.out.println("stopped: " + ShadowToast.getTextOfLatestToast());
            StubServer.stop();
            return;
        }
        Activity menu = open(next);
        show(menu);
        // Both buttons are tapped on the same menu instance; the screen each one starts is built
        // and shown before the next tap.
        for (int button : new int[]{R.id.editor_button, R.id.settings_button}) {
            tap(menu.findViewById(button));
            show(open(shadowOf(menu).getNextStartedActivity()));
        }
        StubServer.stop();
    }

    private static Intent awaitNext(Activity activity) {
        // Polls up to 400 times with a real 25 ms pause, about 10 seconds, and idles the main
        // looper each round so callbacks posted from background threads run; returns null on
        // timeout.
        for (int i = 0; i < 400; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            // A toast with no intent returns null at once, which start() treats as a stop.
            if (next != null || ShadowToast.getLatestToast() != null) return next;
            ShadowLooper.idleMainLooper();
            LockSupport.parkNanos(25_000_000L);
        }
        return null;
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start, resume and visible; idling the looper afterwards runs work
        // posted during those callbacks.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void tap(View view) {
        // performClick runs the listener synchronously; idling afterwards flushes what it posted.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View firstClickable(View view) {
        // Pre-order search: a parent with its own listener wins over its children, and children
        // are tried in index order; returns null when no view in the tree has a listener.
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstClickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Prints the texts, pictures and lists on the screen, and saves a picture of it. */
    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        describe(root, "  ");
        // The decor view can measure 0 x 0, so Math.max keeps the bitmap at least 1 x 1, because
        // createBitmap rejects zero sizes.
        Bitmap picture = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // Files go under basedir, or the current directory when it is unset, e.g.
        // target/screens/3-ScreenActivity2.png; the pre-increment makes numbering start at 1.
        File file = new File(System.getProperty("basedir", "."), "target/screens/" + (++shot) + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void describe(View view, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Non-empty text is checked first and clickable text gets a [button] mark; a TextView with
        // empty text prints nothing but is still descended into if it is a group.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + (view.hasOnClickListeners() ? "[button] " : "") + ((TextView) view).getText());
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            System.out.println(indent + (view.hasOnClickListeners() ? "[image button]" : "[image]"));
        } else if (view instanceof RecyclerView) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) view).getAdapter();
            System.out.println(indent + "[list of " + (adapter == null ? 0 : adapter.getItemCount()) + "]");
        }
        // A RecyclerView is summed up by its adapter's item count rather than by its child views.
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
