/*
 * Dispatches a runnable, first passing the success flag to it when it is a DispatchTask, and
 * swallows any Throwable from either step.
 */
package unnamed;

public abstract class ExecutorDispatcher implements Dispatcher {
    public final void dispatchWithCallback(Runnable runnable, boolean success) {
        if (runnable instanceof DispatchTask) {
            DispatchTask dispatchTask = (DispatchTask) runnable;
            try {
                dispatchTask.setDispatched(success);
            } catch (Throwable ignored) {
            }
        }
        // The runnable is still dispatched if setDispatched throws, and no failure reaches the
        // caller.
        try {
            dispatchRunnable(runnable);
        } catch (Throwable ignored) {
        }
    }
    
    public abstract void dispatchRunnable(Runnable runnable);
    
    public abstract void scheduleDelayed(long delayMs, Runnable task);
}
