/*
 * Tests the launch path from BrandActivity through remote config, ads, WelcomeActivity and the
 * listed extra screens. Each test starts StubServer and resets the static AdConfig fields and
 * BrandActivity.adManager, because those statics outlive any one activity. config() builds the
 * JSON record that is served or handed straight to RemoteConfigCallback. launch() starts the
 * launcher activity and uses await() to poll until it opens a screen or shows a toast. The tests
 * then check the next intent, the stored "ads" preferences and the AdConfig fields.
 */
package com.calsavan.daily.affirmations.wallpapers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import affirmations.store.AdConfig;
import ads.AdsManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import app.affirmations.ui.RemoteConfigCallback;
import app.databinding.generated.TemplateAdBinding;
import app.databinding.generated.TemplateBinding;
import com.calsavan.daily.affirmations.wallpapers.R;
import com.google.android.ads.nativetemplates.TemplateView;
import java.util.Arrays;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import server.StubServer;

/** Splash, remote config, ads, welcome and the extra screens (jobs 2, 3, 4 and 20). */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {
    @Before
    public void startServer() throws Exception {
        StubServer.start();
        // Cleared before every test; a screen list, extra flag or ad manager left by an earlier
        // test would change the flow.
        AdConfig.screenActivities.clear();
        AdConfig.extraActivity = false;
        BrandActivity.adManager = null;
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    /**
     * Builds one record: ads is the Ads flag (0 or 1), version goes under the key spelled
     * "Virsion", and screens is JSON array text embedded as a string, so its quotes are escaped,
     * e.g. ["screen2"] becomes "[\"screen2\"]"; the ad ids are the single letters s, b, i and n.
     */
    private static String config(int ads, String packageName, int version, boolean extra, String screens) {
        return "{\"records\":[{\"Ads\":" + ads + ",\"Package Name\":\"" + packageName + "\",\"Virsion\":" + version
                + ",\"extra_activity\":" + extra + ",\"screen_show_name\":\"" + screens.replace("\"", "\\\"")
                + "\",\"splash_ad1\":\"s\",\"banner_ad1\":\"b\",\"interstitial_ad1\":\"i\",\"native_ad1\":\"n\"}]}";
    }

    /** Runs the main looper until done, waiting in real time for the background threads. */
    static void await(BooleanSupplier done) {
        // Up to 400 rounds with a real 25 ms pause, about 10 seconds, each idling the main looper
        // so results posted from background threads are delivered; throws if done never becomes
        // true.
        for (int i = 0; i < 400; i++) {
            if (done.getAsBoolean()) return;
            ShadowLooper.idleMainLooper();
            LockSupport.parkNanos(25_000_000L);
        }
        throw new AssertionError("timed out");
    }

    /** Starts the launcher activity and waits for the screen it opens next (null when it opens none). */
    private static Intent launch(BrandActivity[] started) throws InterruptedException {
        // The controller is not kept; the activity goes into the caller's one-slot array so the
        // test can inspect it after this returns.
        ActivityController<BrandActivity> controller = Robolectric.buildActivity(BrandActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        started[0] = controller.get();
        // Runs one second of delayed main-looper work first so the splash's timed steps can fire.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Intent[] next = new Intent[1];
        // Each poll stores its intent in next[0], so the value returned is the last one read; a
        // toast also ends the wait, leaving next[0] null.
        await(() -> (next[0] = shadowOf(started[0]).getNextStartedActivity()) != null || ShadowToast.getLatestToast() != null);
        return next[0];
    }

    @Test
    public void splashFetchesTheConfigAndOpensWelcome() throws Exception {
        // replaced makes the server answer /config.json with this text.
        StubServer.replaced.put("/config.json", config(0, "com.calsavan.daily.affirmations.wallpapers", 1, false, "[]"));
        BrandActivity[] brand = new BrandActivity[1];
        Intent next = launch(brand);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(brand[0].isFinishing());
        SharedPreferences ads = brand[0].getAdsPreferences();
        // Ads 0 with a matching package name and version 1 store ads false, Publish true, version
        // true and New 1; bannerAd "b" shows the record's ad ids were applied.
        assertFalse(ads.getBoolean("ads", true));
        assertTrue(ads.getBoolean("Publish", false));
        assertTrue(ads.getBoolean("version", false));
        assertEquals(1, ads.getInt("New", 0));
        assertEquals("b", AdConfig.bannerAd);
    }

    @Test
    public void fallbackConfigThenToastWhenBothFail() throws Exception {
        // With /config.json hidden the fallback file is used, which the splash ad id ending in
        // -fallback shows.
        StubServer.hidden.add("/config.json");
        BrandActivity[] brand = new BrandActivity[1];
        launch(brand);
        assertTrue(AdConfig.splashAd.endsWith("-fallback"));

        // With both files hidden there is no next screen, only the toast, and the splash screen
        // stays open.
        StubServer.hidden.add("/config-fallback.json");
        assertNull(launch(brand));
        assertEquals("There might been some problem...Try again", ShadowToast.getTextOfLatestToast());
        assertFalse(brand[0].isFinishing());
    }

    @Test
    public void adsOnStillReachWelcomeAndSlotsHide() throws Exception {
        StubServer.replaced.put("/config.json", config(1, "com.calsavan.daily.affirmations.wallpapers", 1, false, "[]"));
        BrandActivity[] brand = new BrandActivity[1];
        Intent next = launch(brand);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(BrandActivity.adManager);
        // Waits until AdsManager.adStatus reaches 1, after which the interstitial must still be
        // null.
        await(() -> AdsManager.adStatus == 1);
        assertNull(BrandActivity.adManager.interstitialAd);

        Activity activity = Robolectric.buildActivity(MenuActivity.class).get();
        TemplateView nativeSlot = new TemplateView(activity);
        FrameLayout banner = new FrameLayout(activity);
        // Both slots are built on an uncreated MenuActivity; the await passes only once both have
        // become GONE.
        AdsManager.loadNativeAd(activity, nativeSlot);
        BrandActivity.adManager.loadBanner(activity, banner);
        await(() -> nativeSlot.getVisibility() == View.GONE && banner.getVisibility() == View.GONE);
    }

    @Test
    public void configRules() throws Exception {
        BrandActivity brand = Robolectric.buildActivity(BrandActivity.class).setup().get();
        // onResponse is called directly, without the network; a different package name and version
        // 3 store Publish false, NewApp as that package, and version false.
        new RemoteConfigCallback(brand, 0).onResponse(new JSONObject(
                config(0, "org.example.moved", 3, true, "[\"screen2\",\"screen9\",\"screen1\"]")));
        SharedPreferences ads = brand.getAdsPreferences();
        assertFalse(ads.getBoolean("Publish", true));
        assertEquals("org.example.moved", ads.getString("NewApp", null));
        assertFalse(ads.getBoolean("version", true));
        // Of the listed names, screen9 is dropped and the others keep their listed order,
        // ScreenActivity2 before ScreenActivity1.
        assertEquals(Arrays.asList(ScreenActivity2.class, ScreenActivity1.class), AdConfig.screenActivities);
    }

    @Test
    public void welcomeDialogsOpenTheNewAppsStorePage() {
        SharedPreferences ads = Robolectric.buildActivity(WelcomeActivity.class).get().getSharedPreferences("ads", 0);
        // The flags are written through an uncreated WelcomeActivity, then a fresh one is set up
        // so the dialog is already showing once setup returns.
        ads.edit().putBoolean("Publish", false).putBoolean("version", true).putString("NewApp", "org.example.moved").commit();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.update_button).performClick();
        assertFalse(dialog.isShowing());
        // The update button closes the dialog and opens the market URI for the stored NewApp
        // package.
        assertEquals("market://details?id=org.example.moved", shadowOf(welcome).getNextStartedActivity().getDataString());
    }

    @Test
    public void welcomeWalksTheListedExtraScreensThenTheMenu() throws Exception {
        BrandActivity brand = Robolectric.buildActivity(BrandActivity.class).setup().get();
        new RemoteConfigCallback(brand, 0).onResponse(new JSONObject(
                config(0, "com.calsavan.daily.affirmations.wallpapers", 1, true, "[\"screen2\",\"screen1\"]")));
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // With extra_activity true, tapping the welcome container starts the first listed screen,
        // screen2, rather than the menu.
        welcome.getBinding().container.performClick();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(ScreenActivity2.class.getName(), next.getComponent().getClassName());
        ScreenActivity2 second = Robolectric.buildActivity(ScreenActivity2.class, next).setup().get();
        ((TemplateBinding) second.binding.getValue()).templateLayout.performClick();
        next = shadowOf(second).getNextStartedActivity();
        assertEquals(ScreenActivity1.class.getName(), next.getComponent().getClassName());
        ScreenActivity1 first = Robolectric.buildActivity(ScreenActivity1.class, next).setup().get();
        ((TemplateAdBinding) first.binding.getValue()).adLayout.performClick();
        // After the last listed screen, the tap opens MenuActivity and finishes that screen.
        assertEquals(MenuActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());
    }
}
