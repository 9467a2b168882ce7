/*
 * Provides one process-wide store over a private SharedPreferences file. getInstance creates it
 * lazily from the application context under a static lock, and getString reads values under a
 * per-instance lock.
 */
package auth.signin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

import com.google.android.gms.common.internal.Preconditions;

public final class SignInStore {
    public final SharedPreferences prefs;
    public final ReentrantLock lock = new ReentrantLock();
    public static final ReentrantLock instanceLock = new ReentrantLock();
    public static SignInStore instance;

    public SignInStore(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public final String getString(String key) {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // Returns null when the key is absent.
            return prefs.getString(key, null);
        } finally {
            lock.unlock();
        }
    }

    public static SignInStore getInstance(Context context) {
        // A null context fails here before the lock is taken.
        Preconditions.checkNotNull(context);
        ReentrantLock instanceLock = SignInStore.instanceLock;
        instanceLock.lock();
        try {
            // The check runs inside the lock, so two racing first callers cannot create two
            // instances.
            if (instance == null) {
                // The application context is kept, so the first caller's context decides the store
                // and later contexts are ignored.
                instance = new SignInStore(context.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }
}
