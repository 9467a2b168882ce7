/*
 * Tests MoreAppActivity against StubServer, which serves the app list at /apps.json along with the
 * icons. The server is started before each test and stopped after it. Loading is asynchronous, so
 * each check waits with LaunchFlowTest.await for the list, each icon or the hidden loader before
 * asserting.
 */
package com.calsavan.daily.affirmations.wallpapers.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.generated.FrameListBinding;
import com.calsavan.daily.affirmations.wallpapers.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import server.StubServer;

/** More apps (job 19) with the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MoreAppActivityTest {
    @Before
    public void startServer() throws Exception {
        // Ads are turned off before the activity exists, as in the other activity tests.
        RuntimeEnvironment.getApplication().getSharedPreferences("ads", 0).edit().putBoolean("ads", false).commit();
        // The server must be up before the activity is built, because the list is requested during
        // setup.
        StubServer.start();
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }


    @Test
    public void listsTheAppsWithIconsAndOpensEachStorePage() {
        MoreAppActivity activity = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
        RecyclerView list = activity.getBinding().recyclerView;
        // Rows appear only after the answer arrives, so the test waits for all three.
        LaunchFlowTest.await(() -> list.getChildCount() == 3);
        // The loader is hidden once the list is shown.
        assertEquals(View.GONE, activity.getBinding().animationViewLayout.getVisibility());
        String[] names = {"One", "Two", "Three"};
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            assertEquals("Stand-in App " + names[i], ((TextView) row.findViewById(R.id.app_name)).getText().toString());
            ImageView icon = row.findViewById(R.id.app_icon);
            // Icons load separately from the list, so each row's icon gets its own wait.
            LaunchFlowTest.await(() -> icon.getDrawable() != null);
            row.findViewById(R.id.install_button).performClick();
            // The install button opens a market URI whose id ends with the lower-cased name.
            assertEquals("market://details?id=org.example.standin." + names[i].toLowerCase(),
                    shadowOf(activity).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void aFailedOrEmptyAnswerHidesTheLoaderAndTellsTheUser() {
        // null hides /apps.json so the request fails; "{}" is an answer that holds no apps. Both
        // must end the same way.
        for (String answer : new String[]{null, "{}"}) {
            if (answer == null) StubServer.hidden.add("/apps.json");
            else StubServer.replaced.put("/apps.json", answer);
            // Cleared each round, so the latest toast belongs to this activity.
            ShadowToast.reset();
            MoreAppActivity activity = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
            FrameListBinding binding = activity.getBinding();
            LaunchFlowTest.await(() -> binding.animationViewLayout.getVisibility() == View.GONE);
            assertEquals("Error while Requesting", ShadowToast.getTextOfLatestToast());
            // No adapter is set when nothing was loaded, and the activity stays open.
            assertNull(binding.recyclerView.getAdapter());
            assertFalse(activity.isFinishing());
        }
    }
}
