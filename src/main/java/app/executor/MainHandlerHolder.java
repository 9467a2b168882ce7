/*
 * Holds a fixed pool of four threads and a main-thread Handler that starts out null and is guarded
 * by lock. MainThreadExecutor fills in the handler through createHandler on its first post.
 */
package app.executor;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tasks.BaseExecutor;

public final class MainHandlerHolder extends BaseExecutor {
    public final Object lock = new Object();
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new DiskIoThreadFactory(1));
    /**
     * volatile so the double-checked creation in MainThreadExecutor.post publishes a fully built
     * handler to other threads.
     */
    public volatile Handler handler = null;

    // Creates an asynchronous handler; falls back to a plain one when the hidden constructor is unavailable.
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 HandlerCompat.createAsync returns a handler whose messages are marked
            // asynchronous, so synchronization barriers do not hold them back.
            return HandlerCompat.createAsync(looper);
        }
        try {
            // Below API 28 the three-argument constructor is reached by reflection, passing true
            // for async; any reflection failure yields an ordinary synchronous handler.
            return Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
