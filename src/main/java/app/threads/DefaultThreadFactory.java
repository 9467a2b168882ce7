/*
 * Thread factory that runs each given Runnable on a new WorkerThread, with no name or priority set
 * here.
 */
package app.threads;

import java.util.concurrent.ThreadFactory;

import threading.WorkerThread;

public final class DefaultThreadFactory implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return new WorkerThread(runnable);
    }
}
