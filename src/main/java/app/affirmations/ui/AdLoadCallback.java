package app.affirmations.ui;

import ads.AdsManager;

import com.calsavan.daily.affirmations.wallpapers.activity.BrandActivity;

/**
 * Mode 0 drives the splash flow on a BrandActivity, and other modes record the result on an
 * AdsManager. The target must match the mode, or the cast throws ClassCastException.
 */
public final class AdLoadCallback extends Y1.b_2 {
    public final int mode;
    public final Object target;

    public AdLoadCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Called when an ad request failed.
     */
    @Override
    public final void a(N1.i_2 error) {
        switch (mode) {
            case 0 -> temp((BrandActivity) target);
            default -> temp((AdsManager) target);
        }
    }

    /**
     * Called when an ad request loaded an ad.
     */
    @Override
    public final void b(Object ad) {
        switch (mode) {
            case 0 -> temp((BrandActivity) target, (Y1.a_2) ad);
            default -> temp((AdsManager) target, (Y1.a_2) ad);
        }
    }

    private static void temp(BrandActivity brandActivity) {
        brandActivity.adHelper = null;
        brandActivity.launchNextScreen();
    }

    private static void temp(BrandActivity brandActivity, Y1.a_2 interstitialAd) {
        brandActivity.adHelper = interstitialAd;
        // adHelper is set before launchNextScreen, so that call already sees the loaded ad.
        brandActivity.launchNextScreen();
        // when this callback is executed, ad is successfully loaded
        Y1.a_2 loadedAd = brandActivity.adHelper;
        loadedAd.b(brandActivity);
    }

    private static void temp(AdsManager adLoader) {
        adLoader.interstitialAd = null;
        // adStatus is static and shared by every AdsManager: 1 after a failed load, 0 after a loaded
        // one.
        AdsManager.adStatus = 1;
    }

    private static void temp(AdsManager adLoader, Y1.a_2 interstitialAd) {
        AdsManager.adStatus = 0;
        adLoader.interstitialAd = interstitialAd;
    }
}
