/*
 * Requests three ad formats from Google Mobile Ads, each with a unit id read from AdConfig's
 * static fields, which must be filled before any call. The interstitial's result goes to an
 * AdLoadCallback built with this manager and kind 1. The native and banner ads change only the
 * visibility of their own views. Every request is asynchronous, so each method returns before its
 * ad arrives.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import affirmations.store.AdConfig;

import app.affirmations.ui.AdLoadCallback;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Loads the app's ads with the unit ids of the remote config. Each slot is shown when its ad
 * loads and hidden when none does; the screens go on either way.
 */
public final class AdsManager {
    /** 0 after the interstitial loaded, 1 after it failed. */
    public static int adStatus;
    public Object activity;
    public InterstitialAd interstitialAd;

    /** Loads the interstitial that the screens may show. */
    public void prepareAds(Activity activity) {
        // Loading only: nothing here shows the ad, and each call starts a new request.
        InterstitialAd.load(activity, AdConfig.interstitialAd, new AdRequest.Builder().build(), new AdLoadCallback(this, 1));
    }

    /**
     * Each call builds a new loader; the template keeps the visibility its layout gave it until
     * the ad loads or fails.
     */
    public static void loadNativeAd(Activity activity, TemplateView templateView) {
        AdLoader adLoader = new AdLoader.Builder(activity, AdConfig.nativeAd)
                .forNativeAd(nativeAd -> {
                    templateView.setNativeAd(nativeAd);
                    templateView.setVisibility(View.VISIBLE);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        templateView.setVisibility(View.GONE);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Each call makes a fresh AdView and replaces whatever the container held, so repeated calls
     * do not stack banners.
     */
    public void loadBanner(Activity activity, FrameLayout container) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(AdConfig.bannerAd);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Only a failure changes the container's visibility, hiding the whole slot.
                container.setVisibility(View.GONE);
            }
        });
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
