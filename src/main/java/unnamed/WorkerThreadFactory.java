package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * {@link ThreadFactory} that numbers the work timer threads it creates.
 */
public final class WorkerThreadFactory implements ThreadFactory {
    public int threadNumber;

    @Override
    public final Thread newThread(Runnable runnable) {
        // The default factory creates the thread, and only its name is replaced afterwards.
        Thread thread = Executors.defaultThreadFactory().newThread(runnable);
        thread.setName("WorkManager-WorkTimer-thread-" + threadNumber);
        // The first thread gets suffix 0, the next 1, and so on.
        threadNumber++;
        return thread;
    }
}
