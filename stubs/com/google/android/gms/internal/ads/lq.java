package com.google.android.gms.internal.ads;

import android.os.StrictMode;

import app.threads.NamedThreadFactory;

/**
 * Stand-in for the merged runnable class of the ads SDK's internal package (not in the sources)
 * that NamedThreadFactory wraps around each task: when the factory's preventNetworkOperations flag
 * is set it makes network use on the thread fatal, then runs the task and hands anything thrown to
 * the factory's policy. The int and boolean name the role of the merged class; only this role is
 * used.
 */
public final class lq implements Runnable {
    private final NamedThreadFactory factory;
    private final Runnable runnable;

    public lq(NamedThreadFactory factory, Runnable runnable, int kind, boolean flag) {
        this.factory = factory;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        if (factory.preventNetworkOperations) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
        }
        try {
            runnable.run();
        } catch (Throwable t) {
            factory.policy.handle(t);
        }
    }
}
