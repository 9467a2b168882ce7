/*
 * Process-wide static holder for ad unit ids and screen settings. Every field stays null or false
 * until the config is read, and readers see whatever value was last assigned.
 */
package affirmations.store;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * What the remote config says about ads and the extra screens, for the rest of the process.
 */
public final class AdConfig {
    public static boolean extraActivity;
    public static JSONArray screenShowNames;
    public static String splashAd;
    public static String bannerAd;
    public static String interstitialAd;
    public static String nativeAd;
    /** The extra screens in the order the config lists them. */
    public static List<Class<?>> screenActivities = new ArrayList<>();

    private AdConfig() {
    }
}
