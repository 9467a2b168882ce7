package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the Mobile Ads SDK's initialisation status (play-services-ads is not served). The
 * stand-in has no mediation adapters to report on, so the status carries nothing.
 */
public interface InitializationStatus {
}
