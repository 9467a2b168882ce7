package app.affirmations.ui;

import ads.AdsManager;

import com.calsavan.daily.affirmations.wallpapers.activity.BrandActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Mode 0 drives the splash flow on a BrandActivity, and other modes record the result on an
 * AdLoader. The target must match the mode, or the cast throws ClassCastException.
 */
public final class AdLoadCallback extends InterstitialAdLoadCallback {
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
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (mode) {
            case 0 -> temp((BrandActivity) target);
            default -> temp((AdsManager) target);
        }
    }

    /**
     * Called when an ad request loaded an ad.
     */
    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        switch (mode) {
            case 0 -> temp((BrandActivity) target, ad);
            default -> temp((AdsManager) target, ad);
        }
    }

    private static void temp(BrandActivity brandActivity) {
        brandActivity.interstitialAd = null;
        brandActivity.launchNextScreen();
    }

    private static void temp(BrandActivity brandActivity, InterstitialAd interstitialAd) {
        brandActivity.interstitialAd = interstitialAd;
        // interstitialAd is set before launchNextScreen, so that call already sees the loaded ad.
        brandActivity.launchNextScreen();
        // when this callback is executed, ad is successfully loaded
        InterstitialAd loadedAd = brandActivity.interstitialAd;
        loadedAd.show(brandActivity);
    }

    private static void temp(AdsManager adLoader) {
        adLoader.interstitialAd = null;
        // adStatus is static and shared by every AdLoader: 1 after a failed load, 0 after a loaded
        // one.
        AdsManager.adStatus = 1;
    }

    private static void temp(AdsManager adLoader, InterstitialAd interstitialAd) {
        AdsManager.adStatus = 0;
        adLoader.interstitialAd = interstitialAd;
    }
}
