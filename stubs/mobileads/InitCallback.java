package mobileads;

/**
 * Stand-in for the Mobile Ads SDK's set-up callback (not served): holds its manager.
 */
public final class InitCallback {
    public final MobileAdsManager manager;
    public final int mode;

    public InitCallback(MobileAdsManager manager, int mode) {
        this.manager = manager;
        this.mode = mode;
    }
}
