/*
 * Future that runs one Task at most once and then drops it. The volatile task field is the state
 * shared by run, afterDone and pendingToString.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public final class TaskFuture extends FutureBase implements RunnableFuture {
    public volatile Task task;

    public TaskFuture(Callable callable) {
        this.task = new CallableTask(this, callable);
    }

    @Override
    public final void afterDone() {
        Task task;
        // The task is interrupted only when cancellation asked for interruption. Clearing the
        // field afterwards releases the task.
        if (wasInterrupted() && (task = this.task) != null) {
            task.interrupt();
        }
        this.task = null;
    }

    @Override
    public final String pendingToString() {
        Task task = this.task;
        if (task != null) {
            String description = task.toString();
            // The capacity is the description length plus 7, the combined length of "task=[" and
            // "]".
            return ResultUtils.concat(new StringBuilder(description.length() + 7), "task=[", description, "]");
        }
        return super.pendingToString();
    }

    @Override
    public final void run() {
        Task task = this.task;
        if (task != null) {
            task.run();
        }
        this.task = null;
    }

    public TaskFuture() {
    }
}
