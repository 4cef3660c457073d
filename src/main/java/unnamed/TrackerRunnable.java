/*
 * Runnable bound to one tracker object. Action 0 calls its static u helper, and any other action
 * calls p, each with the stored target.
 */
package unnamed;

public final class TrackerRunnable implements Runnable {
    public final int action;
    public final com.my.tracker.obfuscated.i0 target;

    public TrackerRunnable(com.my.tracker.obfuscated.i0 tracker, int i) {
        this.action = i;
        this.target = tracker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                com.my.tracker.obfuscated.i0.u(this.target);
                return;
            default:
                com.my.tracker.obfuscated.i0.p(this.target);
                return;
        }
    }
}
