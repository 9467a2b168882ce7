package adsutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Mobile Ads SDK's executors (not served).
 */
public final class ExecutorHolder {
    public static final Executor backgroundExecutor = Executors.newSingleThreadExecutor();
    public static final Executor fallbackExecutor = Executors.newSingleThreadExecutor();

    private ExecutorHolder() {
    }
}
