/*
 * Hands one task to a delegate executor for a TaskSequencer, without recursing when that delegate
 * runs tasks on the calling thread. In execute, a cancelled state drops the delegate and
 * sequencer. A call from the thread currently draining the sequencer's latest queue parks the task
 * and executor in that queue's second and third slots. Otherwise the task is stored and this
 * object is passed to the delegate. In run, a different thread just runs the task; the submitting
 * thread installs a new queue and drains parked tasks in a loop.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class SerialExecutorTask extends AtomicReference<Object> implements Executor, Runnable {

    public static final int RESERVED;

    public Executor delegate;

    public Runnable task;

    public Thread submitting;

    public TaskSequencer sequencer;

    static {
        RESERVED = 0;
    }

    @Override
    public final void execute(Runnable runnable) {
        if (get() == SequencerState.CANCELLED) {
            this.delegate = null;
            this.sequencer = null;
            return;
        }
        // Marks the thread inside execute, so run can tell that the delegate ran it synchronously
        // on this same thread.
        this.submitting = Thread.currentThread();
        try {
            TaskSequencer owner = this.sequencer;
            Objects.requireNonNull(owner);
            MutableTriple queue = owner.latestQueue;
            // Re-entrant submission from the running thread is queued instead of executed.
            if (((Thread) queue.first) == this.submitting) {
                this.sequencer = null;
                // Only one task can be parked at a time; checkState fails if a second arrives
                // before the first is drained.
                PageHeaderValidator.checkState(queue.second == null);
                queue.second = runnable;
                Executor executor = this.delegate;
                Objects.requireNonNull(executor);
                queue.third = executor;
                this.delegate = null;
            } else {
                Executor executor2 = this.delegate;
                Objects.requireNonNull(executor2);
                this.delegate = null;
                this.task = runnable;
                executor2.execute(this);
            }
        } finally {
            this.submitting = null;
        }
    }

    @Override
    public final void run() {
        Thread currentThread = Thread.currentThread();
        // Reached on another thread, or with submitting already cleared: there is no queue to
        // install, so the task just runs.
        if (currentThread != this.submitting) {
            Runnable runnable = this.task;
            Objects.requireNonNull(runnable);
            Runnable runnable2 = runnable;
            this.task = null;
            runnable2.run();
            return;
        }
        // Publishing this queue as latestQueue, with this thread in its first slot, makes nested
        // execute calls from the task park their work here.
        MutableTriple queue = new MutableTriple(18, false);
        queue.first = currentThread;
        TaskSequencer owner = this.sequencer;
        Objects.requireNonNull(owner);
        owner.latestQueue = queue;
        this.sequencer = null;
        try {
            Runnable runnable3 = this.task;
            Objects.requireNonNull(runnable3);
            Runnable runnable4 = runnable3;
            this.task = null;
            runnable4.run();
            // Both slots are cleared before the parked task runs, so that task can park the next
            // one. The loop stops once nothing is parked.
            while (true) {
                Runnable runnable5 = (Runnable) queue.second;
                if (runnable5 != null) {
                    Executor executor = (Executor) queue.third;
                    if (executor != null) {
                        queue.second = null;
                        queue.third = null;
                        executor.execute(runnable5);
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
        } finally {
            // Clearing the owner thread ends re-entrant parking even if a task throws.
            queue.first = null;
        }
    }

    public SerialExecutorTask(Object initialValue) {
        super(initialValue);
    }
}
