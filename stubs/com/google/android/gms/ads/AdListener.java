package com.google.android.gms.ads;

/**
 * Stand-in for the Mobile Ads SDK's listener of banner and native ad events (play-services-ads is
 * not served). With the stand-in only {@link #onAdFailedToLoad} is ever called.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
