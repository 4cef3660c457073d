/*
 * Runs one of two calls on the shared UpdateTarget, chosen by the stored kind: 0 calls
 * update(false), and any other value calls apply().
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final int kind;

    public final UpdateTarget target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.update(false);
                return;
            default:
                this.target.apply();
                return;
        }
    }

    public ActionRunnable(UpdateTarget updateTarget, int i) {
        this.kind = i;
        this.target = updateTarget;
    }
}
