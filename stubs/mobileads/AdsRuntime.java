package mobileads;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Mobile Ads SDK's runtime flags (not served): no flag is set.
 */
public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public final Map<Object, Boolean> flags = new HashMap<>();
}
