/*
 * Creates plain threads and numbers them in creation order, starting at 0; the int argument is
 * ignored.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread factory of MainHandlerHolder's pool: names its threads "arch_disk_io_N", N counted from 0
 * per factory. The int names the role of the merged class; 1 is the only one used.
 */
public final class DiskIoThreadFactory implements ThreadFactory {
    /**
     * Atomic, so threads created concurrently still get distinct numbers.
     */
    private final AtomicInteger threadId = new AtomicInteger();

    public DiskIoThreadFactory(int kind) {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName("arch_disk_io_" + threadId.getAndIncrement());
        return thread;
    }
}
