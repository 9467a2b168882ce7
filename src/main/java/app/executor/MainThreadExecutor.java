/*
 * Lazily created process-wide singleton that runs Runnables on the main thread through the handler
 * owned by its MainHandlerHolder.
 */
package app.executor;

import android.os.Looper;

import tasks.BaseExecutor;

public final class MainThreadExecutor extends BaseExecutor {
    public static final IoThreadExecutor sharedPool = new IoThreadExecutor(1);
    public static volatile MainThreadExecutor instance = null;
    public final MainHandlerHolder mainHandlerHolder = new MainHandlerHolder();

    public static MainThreadExecutor getInstance() {
        // The fast path skips locking once the volatile instance is set; the second check inside
        // the lock stops two racing threads from each creating an instance.
        if (instance != null) {
            return instance;
        }
        synchronized (MainThreadExecutor.class) {
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
        }
        return instance;
    }

    public final void post(Runnable runnable) {
        MainHandlerHolder holder = this.mainHandlerHolder;
        // The main-thread handler is created lazily, once.
        if (holder.handler == null) {
            synchronized (holder.lock) {
                // Re-checked under the lock so concurrent first posts create only one handler.
                if (holder.handler == null) {
                    holder.handler = MainHandlerHolder.createHandler(Looper.getMainLooper());
                }
            }
        }
        holder.handler.post(runnable);
    }
}
