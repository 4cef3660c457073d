/*
 * Sends one fixed analytics event when run, chosen by the kind set at construction. Three
 * constructors pin kind to 3, 0 and 2 and keep only the owner from their arguments. The fourth
 * takes kind directly, which reaches cases 1 and 4 to 7. run() reads the tracker from the owner's
 * host core on each call. It stamps the event with the tracker's current event time and sends an
 * event id with a small payload object.
 */
package unnamed;

public final class AnalyticsTask implements Runnable {
    public final Owner owner;
    public final int kind;

    /**
     * Always kind 3, so run() sends event 1011; i, j and j2 are not stored.
     */
    public AnalyticsTask(Owner indexedLayout, int i, long j, long j2) {
        this.kind = 3;
        this.owner = indexedLayout;
    }

    /**
     * Always kind 0, so run() sends event 1008; str, j and j2 are not stored.
     */
    public AnalyticsTask(Owner indexedLayout, String str, long j, long j2) {
        this.kind = 0;
        this.owner = indexedLayout;
    }

    /**
     * Always kind 2, so run() sends event 1010; j is not stored.
     */
    public AnalyticsTask(Owner indexedLayout, long j) {
        this.kind = 2;
        this.owner = indexedLayout;
    }

    /**
     * The only way to reach cases 1 and 4 to 7. The source is not stored, and a kind outside 0 to
     * 7 falls to the default case.
     */
    public AnalyticsTask(Owner indexedLayout, Object source, int kind) {
        this.kind = kind;
        this.owner = indexedLayout;
    }

    @Override
    public final void run() {
        // Each case reads a fresh tracker, so a host or core replaced after construction is used
        // at run time.
        switch (this.kind) {
            case 0:
                Owner owner1 = this.owner;
                String tag1 = Tags.DEFAULT;
                // owner.host must be a Host at run time, or the cast throws ClassCastException
                // before any event is sent.
                Tracker tracker1 = ((Host) owner1.host).core.analytics;
                tracker1.sendEvent(tracker1.currentEventTime(), 1008, new EventByte(18, (byte) 0));
                return;
            case 1:
                Owner owner2 = this.owner;
                String tag2 = Tags.DEFAULT;
                Tracker tracker2 = ((Host) owner2.host).core.analytics;
                tracker2.sendEvent(tracker2.currentEventTime(), 1032, new EventByte(8, (byte) 0));
                return;
            case 2:
                Owner owner3 = this.owner;
                String tag3 = Tags.DEFAULT;
                Tracker tracker3 = ((Host) owner3.host).core.analytics;
                tracker3.sendEvent(tracker3.currentEventTime(), 1010, new EventNone(19));
                return;
            case 3:
                Owner owner4 = this.owner;
                String tag4 = Tags.DEFAULT;
                Tracker tracker4 = ((Host) owner4.host).core.analytics;
                tracker4.sendEvent(tracker4.currentEventTime(), 1011, new EventByte(19, (byte) 0));
                return;
            case 4:
                Owner owner5 = this.owner;
                String tag5 = Tags.DEFAULT;
                Tracker tracker5 = ((Host) owner5.host).core.analytics;
                tracker5.sendEvent(tracker5.currentEventTime(), 1012, new EventInt(20));
                return;
            case 5:
                Owner owner6 = this.owner;
                String tag6 = Tags.DEFAULT;
                Tracker tracker6 = ((Host) owner6.host).core.analytics;
                tracker6.sendEvent(tracker6.currentEventTime(), 1014, new EventByte(7, (byte) 0));
                return;
            case 6:
                Owner owner7 = this.owner;
                String tag7 = Tags.DEFAULT;
                Tracker tracker7 = ((Host) owner7.host).core.analytics;
                tracker7.sendEvent(tracker7.currentEventTime(), 1029, new EventInt(8));
                return;
            case 7:
                Owner owner8 = this.owner;
                String tag8 = Tags.DEFAULT;
                Tracker tracker8 = ((Host) owner8.host).core.analytics;
                tracker8.sendEvent(tracker8.currentEventTime(), 1031, new EventNone(8));
                return;
            // Any kind outside 0 to 7, such as 8 or -1, sends event 1007 with an EventNone(16)
            // payload.
            default:
                Owner owner9 = this.owner;
                String tag9 = Tags.DEFAULT;
                Tracker tracker9 = ((Host) owner9.host).core.analytics;
                tracker9.sendEvent(tracker9.currentEventTime(), 1007, new EventNone(16));
                return;
        }
    }
}
