package mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

/**
 * Stand-in for the Mobile Ads SDK's set-up state, whose start the app's splash screen runs in
 * place (the SDK is not served). The stand-in has no ad service behind it: starting marks the SDK
 * set up and tells the queued listeners on the main thread.
 */
public final class MobileAdsManager {
    private static final MobileAdsManager INSTANCE = new MobileAdsManager();
    private static final InitializationStatus STATUS = new InitializationStatus() { };

    public final Object lock = new Object();
    public final Object settingLock = new Object();
    public final ArrayList<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public boolean initializing;
    public boolean initialized;
    public Object service;
    public Object settings = new settings.SettingsManager();

    public static MobileAdsManager getInstance() {
        return INSTANCE;
    }

    public InitializationStatus getInitializationStatus() {
        return STATUS;
    }

    public void ensureService(Context context) throws RemoteException {
        if (service == null) {
            service = new AdsService();
        }
    }

    public void startInitialization(Context context) {
        ArrayList<OnInitializationCompleteListener> waiting;
        synchronized (lock) {
            initializing = false;
            initialized = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (OnInitializationCompleteListener listener : waiting) {
                listener.onInitializationComplete(STATUS);
            }
        });
    }
}
