/*
 * Forwards every task to the executor held by MainThreadExecutor's singleton, looking the
 * singleton up on each call; the int passed in is not stored.
 */
package app.executor;

import java.util.concurrent.Executor;

/**
 * MainThreadExecutor's sharedPool: runs each task on the singleton's pool of worker threads. The
 * int names the role of the merged class; 1, the pool, is the only one used.
 */
public final class IoThreadExecutor implements Executor {
    public IoThreadExecutor(int kind) {
    }

    @Override
    public void execute(Runnable runnable) {
        MainThreadExecutor.getInstance().mainHandlerHolder.executor.execute(runnable);
    }
}
