/*
 * Runs a deferred call on the tracker, choosing tracker.c() for index 0 and tracker.f() for any
 * other index.
 */
package unnamed;

public final class TrackerRunnable2 implements Runnable {
    public final int index;
    public final com.my.tracker.obfuscated.m2 tracker;

    public TrackerRunnable2(com.my.tracker.obfuscated.m2 tracker, int index) {
        this.index = index;
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        int index = this.index;
        com.my.tracker.obfuscated.m2 tracker = this.tracker;
        switch (index) {
            case 0:
                tracker.c();
                return;
            default:
                tracker.f();
        }
    }
}
