/*
 * Runnable that defers a call carrying a map and a time value. run passes the stored tracker, map
 * and time to one of two static methods of the tracker's class, chosen by taskType.
 */
package unnamed;

import java.util.Map;

public final class TrackerTask implements Runnable {
    public final int taskType;
    public final long time;
    public final Map data;
    public final com.my.tracker.obfuscated.i0 tracker;

    public TrackerTask(int i, long j, com.my.tracker.obfuscated.i0 tracker, Map map) {
        this.taskType = i;
        this.tracker = tracker;
        this.data = map;
        this.time = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskType;
        com.my.tracker.obfuscated.i0 tracker = this.tracker;
        long j = this.time;
        Map map = this.data;
        switch (i) {
            case 0:
                com.my.tracker.obfuscated.i0.J(tracker, map, j);
                return;
            // Any taskType other than 0 takes this branch.
            default:
                com.my.tracker.obfuscated.i0.I(tracker, map, j);
                return;
        }
    }
}
