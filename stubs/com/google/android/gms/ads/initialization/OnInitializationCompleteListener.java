package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the Mobile Ads SDK's initialisation listener (play-services-ads is not served).
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
