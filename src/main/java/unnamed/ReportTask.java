/*
 * Runnable that captures a tracker, a timestamp and three floats when it is built. When run, it
 * hands them unchanged to one of two static i0 methods, chosen by mode.
 */
package unnamed;

import com.my.tracker.obfuscated.i0;

public final class ReportTask implements Runnable {
    public final long timestamp;
    public final i0 tracker;
    public final float valueA;
    public final float valueB;
    public final float valueC;
    public final int mode;

    public ReportTask(i0 tracker, long timestamp, float valueA, float valueB, float valueC, int mode) {
        this.mode = mode;
        this.tracker = tracker;
        this.timestamp = timestamp;
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
    }

    @Override
    public void run() {
        // Mode 0 goes to i0.c, and any other value, negative ones included, goes to i0.r, with the
        // same arguments in the same order.
        switch(this.mode) {
            case 0:
                i0.c(tracker, timestamp, valueA, valueB, valueC);
                break;
            default:
                i0.r(tracker, timestamp, valueA, valueB, valueC);
                break;
        }
    }
}
