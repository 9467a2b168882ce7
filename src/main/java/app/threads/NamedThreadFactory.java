/*
 * Names the threads built by a DefaultThreadFactory and wraps each task before handing it over.
 * Names follow glide-<name>-thread-<n>, with n counted from 0 for each factory. A factory named
 * "source" therefore yields glide-source-thread-0, then glide-source-thread-1.
 */
package app.threads;

import com.bumptech.glide.load.engine.executor.GlideExecutor.UncaughtThrowableStrategy;
import com.google.android.gms.internal.ads.lq;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final boolean preventNetworkOperations;
    public final String name;
    public final UncaughtThrowableStrategy policy;
    public final AtomicInteger threadCount;

    public NamedThreadFactory(DefaultThreadFactory defaultThreadFactory, String name, boolean preventNetworkOperations) {
        UncaughtThrowableStrategy threadPolicy = UncaughtThrowableStrategy.DEFAULT;
        this.threadCount = new AtomicInteger();
        this.delegate = defaultThreadFactory;
        this.name = name;
        // The policy is always UncaughtThrowableStrategy.DEFAULT; the constructor offers no way to
        // choose another.
        this.policy = threadPolicy;
        this.preventNetworkOperations = preventNetworkOperations;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // The runnable is wrapped in lq, together with this factory, before the delegate builds
        // the thread.
        lq wrapper = new lq(this, runnable, 16, false);
        Thread thread = this.delegate.newThread(wrapper);
        // getAndIncrement is atomic, so concurrent calls never get the same number.
        thread.setName("glide-" + this.name + "-thread-" + this.threadCount.getAndIncrement());
        return thread;
    }
}
