package adsutil;

import android.util.Log;

/**
 * Stand-in for the Mobile Ads SDK's log (not served): writes to the Android log.
 */
public final class AdsLog {
    private AdsLog() {
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
