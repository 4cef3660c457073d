/*
 * Runnable that hands a stored tracker and list to one of two static i0 routines, chosen by an int
 * fixed at construction; the fields are final, so each run repeats the same call.
 */
package unnamed;

import com.my.tracker.obfuscated.i0;

import java.util.List;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final i0 tracker;
    public final List items;

    public DispatchTask(i0 tracker, List list, int i) {
        this.kind = i;
        this.tracker = tracker;
        this.items = list;
    }

    @Override
    public final void run() {
        int i = this.kind;
        List list = this.items;
        i0 tracker = this.tracker;
        // Only kind 0 selects C; every other value, negatives included, falls to m.
        switch (i) {
            case 0:
                i0.C(tracker, list);
                return;
            default:
                i0.m(tracker, list);
                return;
        }
    }
}
