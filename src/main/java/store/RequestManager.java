package store;

import android.content.Context;

import com.android.volley.toolbox.Volley;

import lazy.LazyHolder;

import locks.InstanceLock;

/**
 * The app's one Volley request queue, built on first use with the application context. Callers
 * create the instance once under the lock.
 */
public final class RequestManager {
    public static final InstanceLock lock = new InstanceLock();
    public static RequestManager instance;
    public final LazyHolder requestQueue;

    public RequestManager(Context context) {
        Context appContext = context.getApplicationContext();
        this.requestQueue = new LazyHolder(() -> Volley.newRequestQueue(appContext));
    }
}
