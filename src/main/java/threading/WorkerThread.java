/*
 * NamedThreadFactory hands out threads of this type, as SupportCodeTest checks.
 */
package threading;

import android.os.Process;

/**
 * A thread that drops its own priority to one step above background before it runs its runnable.
 */
public final class WorkerThread extends Thread {
    public WorkerThread(Runnable runnable) {
        super(runnable);
    }

    @Override
    public void run() {
        // BACKGROUND is 10 and MORE_FAVORABLE is -1, giving nice value 9. It is set inside run
        // because setThreadPriority without a thread id applies to the calling thread.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE);
        super.run();
    }
}
