/*
 * Handles Volley results for a remote JSON config requested by BrandActivity. A successful
 * response reads the first entry of the records array and stores ad, publish and version flags in
 * the activity's ads preferences. It also fills AdConfig's static ad unit ids and screen list,
 * then either loads a splash interstitial through AdLoadCallback mode 0 or goes straight to the
 * next screen. On an error with mode 1, the callback builds a second URL with CipherUtils and
 * queues a new request whose listeners use modes 2 and 3. Mode 3 takes the toast branch, so a
 * failed second request ends there.
 */
package app.affirmations.ui;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import affirmations.store.AdConfig;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import com.calsavan.daily.affirmations.wallpapers.activity.BrandActivity;
import com.calsavan.daily.affirmations.wallpapers.activity.ScreenActivity1;
import com.calsavan.daily.affirmations.wallpapers.activity.ScreenActivity2;
import com.calsavan.daily.affirmations.wallpapers.activity.ScreenActivity3;
import com.calsavan.daily.affirmations.wallpapers.activity.ScreenActivity4;
import com.calsavan.daily.affirmations.wallpapers.activity.ScreenActivity5;
import com.calsavan.daily.affirmations.wallpapers.utils.TestHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import crypto.CipherUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

/**
 * One callback type serves several request roles, chosen by mode. In onResponse every mode handles
 * the config response the same way. In onErrorResponse, mode 1 queues a fallback request and every other mode shows
 * a toast.
 */
public final class RemoteConfigCallback implements Response.Listener<JSONObject>, Response.ErrorListener {
    /**
     * onErrorResponse treats 1 specially and onResponse treats 0 specially. The second request
     * built here uses 2 for success and 3 for errors.
     */
    public final int mode;
    /**
     * Activity that owns the ads preferences and launchNextScreen, used by both callbacks.
     */
    public final BrandActivity activity;

    public RemoteConfigCallback(BrandActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (mode) {
            case 1 -> {
                Log.d("err", "msg:" + error);
                try {
                    // The URL is the result of CipherUtils.decrypt on values from TestHelper, with
                    // a key from CipherUtils.deriveKey. Any exception here or while queueing is
                    // printed, and then no request is sent.
                    String url = CipherUtils.decrypt(TestHelper.vsAIFromJNI(), CipherUtils.deriveKey(TestHelper.crashFromJNI(), TestHelper.algSTFromJNI()), TestHelper.algLGFromJNI());
                    // A new request queue is created just for this second request.
                    RequestQueue queue = Volley.newRequestQueue(activity);
                    // Mode 2 handles success the same way as every other mode, and mode 3 only
                    // shows a toast on failure, so this second request never queues a third.
                    JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new RemoteConfigCallback(activity, 2), new RemoteConfigCallback(activity, 3));
                    // Caching is off, so this request fetches the config from the network instead
                    // of reusing a stored response.
                    request.setShouldCache(false);
                    queue.add(request);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Every mode other than 1, including the second request's mode 3, only logs and shows
            // a toast.
            default -> showRequestError(activity, error);
        }
    }

    @Override
    public final void onResponse(JSONObject response) {
        // Reused across steps. Each step opens a new editor and commits it before the next step
        // starts.
        SharedPreferences.Editor edit;

        BrandActivity activity = this.activity;
        try {
            switch (mode) {
                // A missing key, a value of the wrong type or an empty records array throws
                // JSONException, which stops the handler. Preferences committed before that point
                // keep their new values.
                case 0 -> {
                    // ads is true only when Ads is exactly 1; any other number stores false.
                    if (response.getJSONArray("records").getJSONObject(0).getInt("Ads") == 1) {
                        edit = activity.getAdsPreferences().edit();
                        edit.putBoolean("ads", true);
                    } else {
                        edit = activity.getAdsPreferences().edit();
                        edit.putBoolean("ads", false);
                    }
                    edit.commit();
                    // Publish records whether the config's Package Name equals this app's package
                    // name.
                    if (Objects.equals(response.getJSONArray("records").getJSONObject(0).getString("Package Name"), activity.getApplicationContext().getPackageName())) {
                        edit = activity.getAdsPreferences().edit();
                        edit.putBoolean("Publish", true);
                    } else {
                        edit = activity.getAdsPreferences().edit();
                        edit.putBoolean("Publish", false);
                    }
                    // NewApp is put on whichever editor the branch above opened, so it is
                    // committed together with Publish.
                    edit.putString("NewApp", response.getJSONArray("records").getJSONObject(0).getString("Package Name"));
                    edit.commit();
                    // version is false when Virsion is above 2. Virsion 3 stores false and Virsion
                    // 2 stores true, while New keeps the raw number.
                    if (response.getJSONArray("records").getJSONObject(0).getInt("Virsion") > 2) {
                        edit = activity.getAdsPreferences().edit();
                        edit.putBoolean("version", false);
                    } else {
                        edit = activity.getAdsPreferences().edit();
                        edit.putBoolean("version", true);
                    }
                    edit.putInt("New", response.getJSONArray("records").getJSONObject(0).getInt("Virsion"));
                    edit.commit();
                    // AdConfig's fields are static, so these values replace any left by an earlier
                    // response.
                    AdConfig.extraActivity = response.getJSONArray("records").getJSONObject(0).getBoolean("extra_activity");
                    // screen_show_name holds a JSON array written as a string, so it is parsed a
                    // second time here.
                    AdConfig.screenShowNames = new JSONArray(response.getJSONArray("records").getJSONObject(0).getString("screen_show_name"));
                    //for the splash screen ad unit id to show ads
                    AdConfig.splashAd = response.getJSONArray("records").getJSONObject(0).getString("splash_ad1");
                    //for the banner ad unit id to show ads
                    AdConfig.bannerAd = response.getJSONArray("records").getJSONObject(0).getString("banner_ad1");
                    //for the interstitial ad unit id to show ads
                    AdConfig.interstitialAd = response.getJSONArray("records").getJSONObject(0).getString("interstitial_ad1");
                    //for the native ad unit id to show ads
                    AdConfig.nativeAd = response.getJSONArray("records").getJSONObject(0).getString("native_ad1");
                    // Array order sets the order of screenActivities, and names other than screen1
                    // to screen5 are skipped. The list is cleared first, so a second response
                    // does not append the screens again.
                    AdConfig.screenActivities.clear();
                    // When extra_activity is false, the list stays empty after the clear. For
                    // names ["screen3","x","screen1"], it becomes ScreenActivity3 then
                    // ScreenActivity1.
                    if (AdConfig.extraActivity) {
                        int length = AdConfig.screenShowNames.length();
                        for (int index = 0; index < length; index++) {
                            if (AdConfig.screenShowNames.getString(index).equals("screen1"))
                                AdConfig.screenActivities.add(ScreenActivity1.class);
                            else if (AdConfig.screenShowNames.getString(index).equals("screen2"))
                                AdConfig.screenActivities.add(ScreenActivity2.class);
                            else if (AdConfig.screenShowNames.getString(index).equals("screen3"))
                                AdConfig.screenActivities.add(ScreenActivity3.class);
                            else if (AdConfig.screenShowNames.getString(index).equals("screen4"))
                                AdConfig.screenActivities.add(ScreenActivity4.class);
                            else if (AdConfig.screenShowNames.getString(index).equals("screen5"))
                                AdConfig.screenActivities.add(ScreenActivity5.class);
                        }
                    }
                    // The flag was committed above, so this read reflects this response's Ads
                    // value.
                    if (activity.getAdsPreferences().getBoolean("ads", true)) {
                        // Build the request.
                        var adRequest = new AdRequest.Builder().build();
                        // Loads the splash unit from this response. AdLoadCallback mode 0 calls
                        // launchNextScreen whether the load succeeds or fails.
                        InterstitialAd.load(activity, AdConfig.splashAd, adRequest, new AdLoadCallback(activity, 0));
                    } else {
                        // With ads off, the next screen starts at once and no ad is requested.
                        activity.launchNextScreen();
                    }
                }
                // Every mode other than 0, including the second request's mode 2, runs the same
                // steps as case 0.
                default -> {
                    if (response.getJSONArray("records").getJSONObject(0).getInt("Ads") == 1) {
                        edit = activity.getAdsPreferences().edit();
                        edit.putBoolean("ads", true);
                    } else {
                        edit = activity.getAdsPreferences().edit();
                        edit.putBoolean("ads", false);
                    }
                    edit.commit();
                    if (Objects.equals(response.getJSONArray("records").getJSONObject(0).getString("Package Name"), activity.getApplicationContext().getPackageName())) {
                        edit = activity.getAdsPreferences().edit();
                        edit.putBoolean("Publish", true);
                    } else {
                        edit = activity.getAdsPreferences().edit();
                        edit.putBoolean("Publish", false);
                    }
                    edit.putString("NewApp", response.getJSONArray("records").getJSONObject(0).getString("Package Name"));
                    edit.commit();
                    if (response.getJSONArray("records").getJSONObject(0).getInt("Virsion") > 2) {
                        edit = activity.getAdsPreferences().edit();
                        edit.putBoolean("version", false);
                    } else {
                        edit = activity.getAdsPreferences().edit();
                        edit.putBoolean("version", true);
                    }
                    edit.putInt("New", response.getJSONArray("records").getJSONObject(0).getInt("Virsion"));
                    edit.commit();
                    AdConfig.extraActivity = response.getJSONArray("records").getJSONObject(0).getBoolean("extra_activity");
                    AdConfig.screenShowNames = new JSONArray(response.getJSONArray("records").getJSONObject(0).getString("screen_show_name"));
                    //for the splash screen ad unit id to show ads
                    AdConfig.splashAd = response.getJSONArray("records").getJSONObject(0).getString("splash_ad1");
                    //for the banner ad unit id to show ads
                    AdConfig.bannerAd = response.getJSONArray("records").getJSONObject(0).getString("banner_ad1");
                    //for the interstitial ad unit id to show ads
                    AdConfig.interstitialAd = response.getJSONArray("records").getJSONObject(0).getString("interstitial_ad1");
                    //for the native ad unit id to show ads
                    AdConfig.nativeAd = response.getJSONArray("records").getJSONObject(0).getString("native_ad1");
                    AdConfig.screenActivities.clear();
                    if (AdConfig.extraActivity) {
                        int length = AdConfig.screenShowNames.length();
                        for (int index = 0; index < length; index++) {
                            if (AdConfig.screenShowNames.getString(index).equals("screen1"))
                                AdConfig.screenActivities.add(ScreenActivity1.class);
                            else if (AdConfig.screenShowNames.getString(index).equals("screen2"))
                                AdConfig.screenActivities.add(ScreenActivity2.class);
                            else if (AdConfig.screenShowNames.getString(index).equals("screen3"))
                                AdConfig.screenActivities.add(ScreenActivity3.class);
                            else if (AdConfig.screenShowNames.getString(index).equals("screen4"))
                                AdConfig.screenActivities.add(ScreenActivity4.class);
                            else if (AdConfig.screenShowNames.getString(index).equals("screen5"))
                                AdConfig.screenActivities.add(ScreenActivity5.class);
                        }
                    }
                    if (activity.getAdsPreferences().getBoolean("ads", true)) {
                        // Build the request.
                        var adRequest = new AdRequest.Builder().build();
                        InterstitialAd.load(activity, AdConfig.splashAd, adRequest, new AdLoadCallback(activity, 0));
                    } else {
                        activity.launchNextScreen();
                    }
                }
            }
        } catch (JSONException e) {
            // onResponse cannot declare JSONException, so the exception leaves the method
            // unchecked. Preferences written before the failure are not undone.
            throw sneakyThrow(e);
        }
    }

    /**
     * Used by every error mode except 1. The toast is shown on the given activity.
     */
    private static void showRequestError(BrandActivity brandActivity, VolleyError error) {
        Log.d("err", "msg:" + error);
        Toast.makeText(brandActivity, "There might been some problem...Try again", Toast.LENGTH_SHORT).show();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown unchanged.
        // The declared RuntimeException result is never returned; it only lets callers write
        // throw.
        throw (T) thrown;
    }
}
