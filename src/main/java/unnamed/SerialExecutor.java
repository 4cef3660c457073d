/*
 * Runs submitted tasks one at a time on a delegate executor: execute queues a wrapper around the
 * task and, when no task is active, scheduleNext polls the queue head, records it in activeTask
 * and hands it to the delegate. kind picks the wrapper: 0 for the TaskExecutor constructor, 1 for
 * the plain Executor one. One lock guards the queue and activeTask together.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor
{
    /**
     * Null means idle, so the next execute starts dispatch at once.
     */
    public Runnable activeTask;
    public final Executor delegate;
    public final Object lock;
    public final int kind;
    public final ArrayDeque tasks;
    
    public SerialExecutor(final Executor executor) {
        this.kind = 1;
        // Throws NullPointerException for a null executor.
        executor.getClass();
        this.delegate = executor;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }
    
    public SerialExecutor(final TaskExecutor delegate) {
        this.kind = 0;
        this.lock = new Object();
        this.tasks = new ArrayDeque();
        this.delegate = delegate;
    }
    
    @Override
    public final void execute(final Runnable runnable) {
        switch (this.kind) {
            case 0: {
                synchronized (this.lock) {
                    this.tasks.add(new SerialTaskRunnable(12, this, runnable));
                    // Dispatch starts only when idle; otherwise the task waits its turn in the
                    // queue.
                    if (this.activeTask == null) {
                        this.scheduleNext();
                    }
                }
                return;
            }
            default: {
                runnable.getClass();
                synchronized (this.lock) {
                    this.tasks.offer(new DispatchRunnable6(8, runnable, this));
                    if (this.activeTask == null) {
                        this.scheduleNext();
                    }
                }
                return;
            }
        }
    }
    
    public final void scheduleNext() {
        switch (this.kind) {
            case 0: {
                synchronized (this.lock) {
                    // poll returns null on an empty queue, which clears activeTask and returns the
                    // executor to idle.
                    final Runnable activeTask = (Runnable)this.tasks.poll();
                    this.activeTask = activeTask;
                    if (activeTask != null) {
                        ((TaskExecutor)this.delegate).execute(activeTask);
                    }
                }
                return;
            }
            default: {
                synchronized (this.lock) {
                    final Runnable activeTask = (Runnable)this.tasks.poll();
                    this.activeTask = activeTask;
                    if (activeTask != null) {
                        this.delegate.execute(activeTask);
                    }
                }
                return;
            }
        }
    }
}
