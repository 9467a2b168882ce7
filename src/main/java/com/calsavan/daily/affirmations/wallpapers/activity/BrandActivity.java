package com.calsavan.daily.affirmations.wallpapers.activity;

import tasks.RefreshTask;

import ads.AdsManager;

import checks.Checks;

import splash.SplashCondition;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import store.StoreGate;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;

import java.util.ArrayList;

/**
 * Splash entry screen. It installs the splash, reads the "ads" preferences and, one second later,
 * posts the task that moves on. When ads are on, it also owns the shared AdsManager that the other
 * screens read.
 */
public final class BrandActivity extends AppCompatActivity {
    /**
     * Assigned only in launchNextScreen, and only when the "ads" flag is true. Other screens read
     * it under that same flag and fail their non-null check if it was never set.
     */
    public static AdsManager adManager;
    public SharedPreferences adsPreferences;
    public InterstitialAd adHelper;

    /**
     * Never returns null. It throws if onCreate has not yet assigned the preferences, or failed
     * to.
     */
    public final SharedPreferences getAdsPreferences() {
        SharedPreferences sharedPreferences = this.adsPreferences;
        if (sharedPreferences == null) {
            Checks.throwUninitialized("sharedAds");
            throw null;
        }
        return sharedPreferences;
    }

    public final void launchNextScreen() {
        // A missing "ads" key counts as true, so ads are set up by default.
        if (getAdsPreferences().getBoolean("ads", true)) {
            AdsManager adsManager = new AdsManager();
            adsManager.activity = this;
            OnInitializationCompleteListener initListener = initializationStatus -> { };
            MobileAds.initialize(this, initListener);
            // Runs whether or not this call started the SDK setup. The static field is published
            // only after prepareAds returns.
            adsManager.prepareAds((Activity) adsManager.activity);
            BrandActivity.adManager = adsManager;
        }
        // "firstTime" defaults to false. Only the StoreGate path returns without calling finish().
        if (getAdsPreferences().getBoolean("firstTime", false)) {
            startActivity(new Intent(this, WelcomeActivity.class));
            finish();
        } else {
            if (StoreGate.enabled) {
                StoreGate.open(this);
                return;
            }
            startActivity(new Intent(this, WelcomeActivity.class));
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Installed before super.onCreate and setContentView, the order the splash-screen API
        // expects.
        SplashScreen splashScreenApi31 = SplashScreen.installSplashScreen(this);
        super.onCreate(bundle);
        setContentView(2131492892);
        try {
            // The preferences must be assigned before the delayed task is posted. If anything here
            // throws, adsPreferences stays null and nothing is posted.
            splashScreenApi31.setKeepOnScreenCondition(new SplashCondition(2));
            SharedPreferences sharedPreferences = getSharedPreferences("ads", 0);
            Checks.checkExpression("getSharedPreferences(...)", sharedPreferences);
            this.adsPreferences = sharedPreferences;
            new Handler(Looper.getMainLooper()).postDelayed(new RefreshTask(this, 13), 1000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
