package app.affirmations.ui;

import ads.AdsManager;

import com.calsavan.daily.affirmations.wallpapers.activity.BrandActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Mode 0 drives the splash flow on a BrandActivity, and other modes record the result on an
 * AdsManager. The target must match the mode, or the cast throws ClassCastException.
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
            case 0 -> splashAdFailed((BrandActivity) target);
            default -> interstitialFailed((AdsManager) target);
        }
    }

    /**
     * Called when an ad request loaded an ad.
     */
    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        switch (mode) {
            case 0 -> splashAdLoaded((BrandActivity) target, ad);
            default -> interstitialLoaded((AdsManager) target, ad);
        }
    }

    private static void splashAdFailed(BrandActivity brandActivity) {
        brandActivity.interstitialAd = null;
        brandActivity.launchNextScreen();
    }

    private static void splashAdLoaded(BrandActivity brandActivity, InterstitialAd interstitialAd) {
        brandActivity.interstitialAd = interstitialAd;
        // interstitialAd is set before launchNextScreen, so that call already sees the loaded ad.
        brandActivity.launchNextScreen();
        // when this callback is executed, ad is successfully loaded
        InterstitialAd loadedAd = brandActivity.interstitialAd;
        loadedAd.show(brandActivity);
    }

    private static void interstitialFailed(AdsManager adsManager) {
        adsManager.interstitialAd = null;
        // adStatus is static and shared by every AdsManager: 1 after a failed load, 0 after a loaded
        // one.
        AdsManager.adStatus = 1;
    }

    private static void interstitialLoaded(AdsManager adsManager, InterstitialAd interstitialAd) {
        AdsManager.adStatus = 0;
        adsManager.interstitialAd = interstitialAd;
    }
}
