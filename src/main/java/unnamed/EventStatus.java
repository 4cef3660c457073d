/*
 * Static holder for event state and two HTTP status sets: 200 and 202 count as success, and 503,
 * 504 and 429 count as retryable.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;

public abstract class EventStatus {

    public static EventRecord eventHolder;
    public static List transformedEvents;
    public static int eventCount;
    public static final HashSet successCodes = SetsJvm.hashSetOf(new Integer[]{200, 202});
    public static final HashSet retryCodes = SetsJvm.hashSetOf(new Integer[]{503, 504, 429});

    /**
     * transformedEvents must be assigned before this is called; while it is null, the
     * uninitialized-property error is raised.
     */
    public static List getTransformedEvents() {
        final List events = EventStatus.transformedEvents;
        if (events == null) {
            Objects2.throwUninitialized("transformedEvents");
            throw null;
        }
        return events;
    }
}
