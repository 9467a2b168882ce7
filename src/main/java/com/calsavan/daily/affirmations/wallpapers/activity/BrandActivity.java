/*
 * Runs the launch screen. It installs the splash screen, stores the "ads" preferences and posts a
 * RefreshTask to the main thread. When the "ads" flag is on, launchNextScreen starts the mobile
 * ads SDK, but only for the caller that finds MobileAdsManager neither initializing nor
 * initialized; every caller with ads on then prepares an AdsManager and publishes it in the static
 * adManager field that the other screens read. The method then opens WelcomeActivity and finishes,
 * or hands off to StoreGate when that gate is enabled.
 */
package com.calsavan.daily.affirmations.wallpapers.activity;

import tasks.RefreshTask;

import ads.AdsManager;

import checks.Checks;

import splash.SplashCondition;

import listeners.InitListener;

import settings.SettingsManager;

import mobileads.AdsRuntime;
import mobileads.AdsService;
import mobileads.InitCallback;
import mobileads.InitRunnable;
import mobileads.MobileAdsManager;

import adsutil.AdsLog;
import adsutil.ExecutorHolder;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import store.StoreGate;

import com.google.android.gms.internal.ads.Da;
import com.google.android.gms.internal.ads.T7;
import com.google.android.gms.internal.ads.t7;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.splashscreen.SplashScreen;

public final class BrandActivity extends AppCompatActivity {
    /**
     * Stays null until launchNextScreen runs with ads enabled; the other activities null-check it
     * whenever their own "ads" flag is on.
     */
    public static AdsManager adManager;
    public SharedPreferences adsPreferences;
    public InterstitialAd interstitialAd;

    /**
     * Until onCreate assigns the field this calls Checks.throwUninitialized, and the throw null
     * after it means the method never returns null.
     */
    public final SharedPreferences getAdsPreferences() {
        SharedPreferences sharedPreferences = this.adsPreferences;
        if (sharedPreferences == null) {
            Checks.throwUninitialized("adsPreferences");
            throw null;
        }
        return sharedPreferences;
    }

    public final void launchNextScreen() {
        if (getAdsPreferences().getBoolean("ads", true)) {
            AdsManager adsManager = new AdsManager();
            adsManager.activity = this;
            InitListener initListener = new InitListener();
            MobileAdsManager mobileAdsManager = MobileAdsManager.getInstance();
            // Only the first caller starts the SDK setup; later callers are queued as listeners.
            boolean startInitialization = false;
            // There are three cases under the lock: if setup is running, the listener joins the
            // queue; if it has not started, this call marks it running and takes on starting it;
            // if it is done, only getInitializationStatus is called.
            synchronized (mobileAdsManager.lock) {
                if (mobileAdsManager.initializing) {
                    mobileAdsManager.listeners.add(initListener);
                } else if (!mobileAdsManager.initialized) {
                    mobileAdsManager.initializing = true;
                    mobileAdsManager.listeners.add(initListener);
                    startInitialization = true;
                } else {
                    mobileAdsManager.getInitializationStatus();
                }
            }
            if (startInitialization) {
                synchronized (mobileAdsManager.settingLock) {
                    try {
                        mobileAdsManager.ensureService(this);
                        ((AdsService) mobileAdsManager.service).registerInitCallback(new InitCallback(mobileAdsManager, 0));
                        ((AdsService) mobileAdsManager.service).setAdapterCreator(new Da());
                        ((SettingsManager) mobileAdsManager.settings).getClass();
                        ((SettingsManager) mobileAdsManager.settings).getClass();
                    } catch (RemoteException e) {
                        // A RemoteException here is only logged, and setup still goes on to choose
                        // a thread below.
                        AdsLog.error("MobileAdsSettingManager initialization failed", e);
                    }
                    t7.a(this);
                    // Chooses where initialization runs: backgroundExecutor when the first flag
                    // pair holds, fallbackExecutor when only the second holds, otherwise directly
                    // on this thread.
                    if ((Boolean) T7.a.r() && AdsRuntime.instance.flags.get(t7.ha)) {
                        AdsLog.info("Initializing on bg thread");
                        ExecutorHolder.backgroundExecutor.execute(new InitRunnable(mobileAdsManager, this, 0));
                    } else if ((Boolean) T7.b.r() && AdsRuntime.instance.flags.get(t7.ha)) {
                        ExecutorHolder.fallbackExecutor.execute(new InitRunnable(mobileAdsManager, this, 1));
                    } else {
                        AdsLog.info("Initializing on calling thread");
                        mobileAdsManager.startInitialization(this);
                    }
                }
            }
            adsManager.prepareAds((Activity) adsManager.activity);
            BrandActivity.adManager = adsManager;
        }
        // "firstTime" defaults to false. When it is true, WelcomeActivity opens at once; otherwise
        // an enabled StoreGate opens and this activity is not finished.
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
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        super.onCreate(bundle);
        setContentView(2131492892);
        try {
            splashScreen.setKeepOnScreenCondition(new SplashCondition(2));
            SharedPreferences sharedPreferences = getSharedPreferences("ads", MODE_PRIVATE);
            Checks.checkExpression("getSharedPreferences(...)", sharedPreferences);
            this.adsPreferences = sharedPreferences;
            // The 1000 ms delay runs on the main looper, after adsPreferences has been assigned
            // above.
            new Handler(Looper.getMainLooper()).postDelayed(new RefreshTask(this, 13), 1000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
