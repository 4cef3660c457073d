/*
 * Runs one deferred action on a stored target, chosen by an integer tag. Tags 0 to 3 apply a
 * PendingUpdate, 4 executes a ScheduledTask, and 5 to 8 notify a ChangeNotifier. Tags 9 to 13 work
 * on a ViewNode, 14 to 17 cancel a BaseTimerListener's timers, and 18, 19 and every other tag run
 * its expired timers. The target type must match the tag, since each case casts it and a mismatch
 * throws ClassCastException.
 */
package unnamed;

public final class DeferredRunnable
implements ErrorLoggingObserver {
    public final int tag;
    public final Object target;

    /**
     * Takes the target first and the tag second; both stay fixed for the runnable's lifetime.
     */
    public DeferredRunnable(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            // Any tag not listed, including negative values, lands here and treats the target as a
            // BaseTimerListener.
            default: {
                ((BaseTimerListener)this.target).runExpiredTimers();
                return;
            }
            case 19: {
                ((BaseTimerListener)this.target).runExpiredTimers();
                return;
            }
            case 18: {
                ((BaseTimerListener)this.target).runExpiredTimers();
                return;
            }
            case 17: {
                ((BaseTimerListener)this.target).cancelTimersSafely();
                return;
            }
            case 16: {
                ((BaseTimerListener)this.target).cancelTimersSafely();
                return;
            }
            case 15: {
                ((BaseTimerListener)this.target).cancelTimersSafely();
                return;
            }
            case 14: {
                ((BaseTimerListener)this.target).cancelTimersSafely();
                return;
            }
            case 13: {
                ((ViewNode)this.target).refresh();
                return;
            }
            case 12: {
                ((ViewNode)this.target).refresh();
                return;
            }
            case 11: {
                ((ViewNode)this.target).refresh();
                return;
            }
            case 10: {
                ((ViewNode)this.target).refresh();
                return;
            }
            // The flag is cleared before applyState runs, so code that checks it during the apply
            // sees no update pending.
            case 9: {
                ((ViewNode)this.target).updateScheduled = false;
                ((ViewNode)this.target).applyState(((ViewNode)this.target).pendingState);
                return;
            }
            case 8: {
                ((ChangeNotifier)((ChangeNotifier)this.target)).notifyChanged();
                return;
            }
            case 7: {
                ((ChangeNotifier)((ChangeNotifier)this.target)).notifyChanged();
                return;
            }
            case 6: {
                ((ChangeNotifier)((ChangeNotifier)this.target)).notifyChanged();
                return;
            }
            case 5: {
                ((ChangeNotifier)((ChangeNotifier)this.target)).notifyChanged();
                return;
            }
            case 4: {
                ((ScheduledTask)((ScheduledTask)this.target)).execute();
                return;
            }
            case 3: {
                ((PendingUpdate)((PendingUpdate)this.target)).apply();
                return;
            }
            case 2: {
                ((PendingUpdate)((PendingUpdate)this.target)).apply();
                return;
            }
            case 1: {
                ((PendingUpdate)((PendingUpdate)this.target)).apply();
                return;
            }
            // Tag 0 has no body and falls out of the switch to the apply call after it, behaving
            // like tags 1 to 3.
            case 0: 
        }
        ((PendingUpdate)this.target).apply();
    }
}
