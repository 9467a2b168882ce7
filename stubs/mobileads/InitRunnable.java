package mobileads;

import android.content.Context;

/**
 * Stand-in for the Mobile Ads SDK's set-up step run on another executor (not served): it starts
 * the set-up there.
 */
public final class InitRunnable implements Runnable {
    public final MobileAdsManager manager;
    public final Context context;
    public final int mode;

    public InitRunnable(MobileAdsManager manager, Context context, int mode) {
        this.manager = manager;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void run() {
        manager.startInitialization(context);
    }
}
