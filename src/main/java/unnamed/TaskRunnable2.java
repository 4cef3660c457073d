/*
 * Runnable that clears its owner's stale cache when run; both kinds do exactly the same.
 */
package unnamed;

public final class TaskRunnable2 implements Runnable {
    public final int kind;
    /**
     * Controller whose stale cache is cleared on each run.
     */
    public final MraidController owner;

    public TaskRunnable2(MraidController mraidController, int i) {
        this.kind = i;
        this.owner = mraidController;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.clearStaleCache();
                return;
            default:
                this.owner.clearStaleCache();
                return;
        }
    }
}
