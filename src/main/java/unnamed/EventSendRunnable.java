/*
 * Sends one event, built from a type and two maps, to an event sink, unless EventTracker is
 * already in the crash reporter's crashed set. Any failure while sending is reported instead of
 * being propagated.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class EventSendRunnable implements EventSender {

    public final EventSink eventSink;

    public final EventType eventType;

    public final LinkedHashMap attributes;

    public final LinkedHashMap params;

    public EventSendRunnable(EventSink eventSink, EventType eventType, LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2) {
        this.eventSink = eventSink;
        this.eventType = eventType;
        this.attributes = linkedHashMap;
        this.params = linkedHashMap2;
    }

    @Override
    public final void dispatch(boolean z) {
        EventSink eventSink = this.eventSink;
        EventType eventType = this.eventType;
        LinkedHashMap linkedHashMap = this.attributes;
        LinkedHashMap linkedHashMap2 = this.params;
        // Once EventTracker appears in crashedObjects, every later dispatch returns without
        // sending.
        if (CrashReporter.crashedObjects.contains(EventTracker.class)) {
            return;
        }
        try {
            // The maps are converted only at send time, so changes made to them after construction
            // and before dispatch are included.
            eventSink.send(new EventPayload(eventType, true, MapUtils.toMap(linkedHashMap), MapUtils.toMap(linkedHashMap2)));
        } catch (Throwable th) {
            // The catch is for Throwable, so Errors are reported too.
            CrashReporter.reportThrowable(EventTracker.class, th);
        }
    }
}
