/*
 * Holds a lazily built Volley queue, plus a static lock and an instance slot for sharing one
 * manager.
 */
package store;

import android.content.Context;

import com.android.volley.toolbox.Volley;

import kotlin.Lazy;
import kotlin.LazyKt;

import locks.InstanceLock;

/**
 * The app's one Volley request queue, built on first use with the application context. Callers
 * create the instance once under the lock.
 */
public final class RequestManager {
    public static final InstanceLock lock = new InstanceLock();
    public static RequestManager instance;
    /**
     * A Kotlin Lazy: the queue is created on the first read of its value and reused after that.
     */
    public final Lazy requestQueue;

    public RequestManager(Context context) {
        // The application context outlives any activity passed in, so the queue does not keep that
        // activity alive.
        Context appContext = context.getApplicationContext();
        this.requestQueue = LazyKt.lazy(() -> Volley.newRequestQueue(appContext));
    }
}
