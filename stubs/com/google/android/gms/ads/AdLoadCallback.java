package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's load callback of full-screen ads (play-services-ads is not
 * served). With the stand-in only {@link #onAdFailedToLoad} is ever called.
 */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
