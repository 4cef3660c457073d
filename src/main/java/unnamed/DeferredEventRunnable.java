/*
 * Captures an event call's arguments so it can run later as a Runnable. run passes the service and
 * the four captured values to one of two static methods on i0, chosen by type.
 */
package unnamed;

import java.util.Map;

public final class DeferredEventRunnable implements Runnable {
    /**
     * Selects the target in run: 0 goes to i0.H, and any other value, e.g. 1 or -1, goes to i0.l.
     */
    public final int type;
    public final com.my.tracker.obfuscated.i0 eventToTrackersService;
    public final Map parameters;
    public final String event;
    public final String postback;
    public final long preciseTimestamp;

    public DeferredEventRunnable(com.my.tracker.obfuscated.i0 eventToTrackersService, Map parameters, String event, String postback, long preciseTimestamp, int type) {
        this.type = type;
        this.eventToTrackersService = eventToTrackersService;
        this.parameters = parameters;
        this.event = event;
        this.postback = postback;
        this.preciseTimestamp = preciseTimestamp;
    }

    @Override
    public void run() {
        String postbackValue;
        switch(this.type) {
            case 0:
                postbackValue = this.postback;
                long timestamp = this.preciseTimestamp;
                com.my.tracker.obfuscated.i0.H(this.eventToTrackersService, this.parameters, this.event, postbackValue, timestamp);
                break;
            default:
                postbackValue = this.postback;
                timestamp = this.preciseTimestamp;
                com.my.tracker.obfuscated.i0.l(this.eventToTrackersService, this.parameters, this.event, postbackValue, timestamp);
        }

    }
}
