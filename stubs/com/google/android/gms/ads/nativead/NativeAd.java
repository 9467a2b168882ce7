package com.google.android.gms.ads.nativead;

/**
 * Stand-in for the Mobile Ads SDK's native ad (play-services-ads is not served). The stand-in
 * never loads one, so no instance is ever handed out by it.
 */
public abstract class NativeAd {
    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
