/*
 * Tracks the start and finish of ad events for one tracking key and reports them. eventStart
 * stores an EventTiming per TrackEventType in an EnumMap kept under the key in the registry's
 * shared ConcurrentHashMap. eventFinish takes that timing out and stamps a finish time, then
 * reports it through this object's event configuration, or the registry reporter's configuration
 * if that one does not handle it. Finally it posts a callback task and fires the tracking URLs for
 * the event, or the Error URLs when a failure is given. clear and clearEvent discard pending
 * timings without reporting.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.explorestack.protobuf.Struct;

import io.bidmachine.AdsType;
import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.AdExtension;

import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class TrackingEventHandler extends BaseEventTracker {

    @NonNull
    private final EventSessionTracker sessionTracker;

    /**
     * The registry arrives typed as CacheRegistry and is the only value stored in sessionTracker,
     * so the casts to CacheRegistry in every method succeed.
     */
    public TrackingEventHandler(Object obj, CacheRegistry cacheRegistry) {
        super(obj);
        this.sessionTracker = cacheRegistry;
    }

    /**
     * Drops every pending timing for this key. A later eventFinish for any of those events then
     * reports the current time as both start and finish.
     */
    public void clear() {
        ((ConcurrentHashMap) ((CacheRegistry) this.sessionTracker).trackedEvents).remove(getTrackingKey());
    }

    @Override
    public void clearEvent(@NonNull TrackEventType trackEventType) {
        CacheRegistry cacheRegistry = (CacheRegistry) this.sessionTracker;
        Object trackingKey = getTrackingKey();
        // Only reads the map, so clearing an event that was never started, or a key with no map,
        // does nothing.
        Map map = (Map) ((ConcurrentHashMap) cacheRegistry.trackedEvents).get(trackingKey);
        if (map != null) {
            map.remove(trackEventType);
        }
    }

    @Override
    public void eventFinish(@NonNull TrackEventType trackEventType, @Nullable AdsType adsType, @Nullable EventParams eventParams, @Nullable RequestFailure requestFailure) {
        CacheRegistry cacheRegistry = (CacheRegistry) this.sessionTracker;
        Object trackingKey = getTrackingKey();
        ConcurrentHashMap trackedEvents = (ConcurrentHashMap) cacheRegistry.trackedEvents;
        Map map = (Map) trackedEvents.get(trackingKey);
        EventTiming eventTimingRead;
        if (map != null && map.containsKey(trackEventType)) {
            eventTimingRead = (EventTiming) map.get(trackEventType);
            if (eventTimingRead != null) {
                // Math.max keeps the finish from falling before the start. For example, start 1000
                // and a clock reading of 900 give a finish of 1000.
                eventTimingRead.finishTime = Math.max(System.currentTimeMillis(), eventTimingRead.startTime);
            }
            map.remove(trackEventType);
            // The key's map is removed once it is empty, so finished keys do not stay in the
            // shared map.
            if (map.isEmpty()) {
                trackedEvents.remove(getTrackingKey());
            }
        } else {
            eventTimingRead = null;
        }
        EventReporter eventReporter = (EventReporter) cacheRegistry.eventReporter;
        // A null failure, or one marked reportable, is reported; a non-reportable failure skips
        // reporting but still reaches the URL handling below.
        if (requestFailure == null || requestFailure.reportable) {
            long startTime;
            long finishTime;
            if (eventTimingRead != null) {
                startTime = eventTimingRead.startTime;
                finishTime = eventTimingRead.finishTime;
            } else {
                // With no recorded start, the event is reported with zero duration at the current
                // time.
                startTime = System.currentTimeMillis();
                finishTime = startTime;
            }
            String label;
            Double value;
            Struct extras;
            boolean enabled;
            if (eventParams != null) {
                enabled = eventParams.enabled;
                label = eventParams.label;
                value = eventParams.value;
                Struct.Builder extrasBuilder = eventParams.extras;
                if (extrasBuilder != null) {
                    extras = extrasBuilder.build();
                } else {
                    extras = null;
                }
            } else {
                // Without params the event is reported as not enabled, with no label, value or
                // extras.
                enabled = false;
                label = null;
                value = null;
                extras = null;
            }
            int actionValue = trackEventType.getActionValue();
            // fall back to the tracker-wide configuration when this object's own one did not handle the event
            if (!EventReporter.report(getEventConfiguration(), actionValue, enabled, startTime, finishTime, adsType, label, value, extras, requestFailure)) {
                EventReporter.report((AdExtension.EventConfiguration) eventReporter.eventConfiguration, actionValue, enabled, startTime, finishTime, adsType, label, value, extras, requestFailure);
            }
        }
        Object state = cacheRegistry.state;
        if (requestFailure != null) {
            // On failure, the URLs come from the Error and TrackingError event types rather than
            // from the finished event's own type.
            List errorUrls = io.bidmachine.n.c(this, TrackEventType.Error);
            List trackingErrorUrls = io.bidmachine.n.c(this, TrackEventType.TrackingError);
            int actionValue = trackEventType.getActionValue();
            // With no Error URLs or a non-reportable failure, nothing is posted or fired.
            if (errorUrls == null || !requestFailure.reportable) {
                return;
            }
            // The error task is posted once per failure, however many Error URLs follow.
            TaskRunner.post(new ErrorReportTask(actionValue, requestFailure, 1));
            Iterator it = errorUrls.iterator();
            while (it.hasNext()) {
                // Each Error URL is filled with the finished event's action value and the failure
                // code, with null params; the TrackingError URLs go to its callback.
                io.bidmachine.n.d(io.bidmachine.n.b((String) it.next(), eventTimingRead, actionValue, requestFailure.code, null), new TrackingErrorCallback(28, trackingErrorUrls, eventTimingRead));
            }
            return;
        }
        List eventUrls = io.bidmachine.n.c(this, trackEventType);
        List trackingErrorUrls = io.bidmachine.n.c(this, TrackEventType.TrackingError);
        // With no URLs for this event type, no callback task is posted either.
        if (eventUrls == null) {
            return;
        }
        TaskRunner.post(new EventCallbackTask(trackEventType, 20));
        Iterator it2 = eventUrls.iterator();
        while (it2.hasNext()) {
            // On success the code slot is filled with -1 and the caller's params are passed
            // through, unlike the error path above.
            io.bidmachine.n.d(io.bidmachine.n.b((String) it2.next(), eventTimingRead, trackEventType.getActionValue(), -1, eventParams), new TrackingCallback(trackingErrorUrls, eventTimingRead, trackEventType));
        }
    }

    @Override
    public void eventStart(@NonNull TrackEventType trackEventType, @Nullable EventTiming eventTiming) {
        CacheRegistry cacheRegistry = (CacheRegistry) this.sessionTracker;
        Object trackingKey = getTrackingKey();
        ConcurrentHashMap trackedEvents = (ConcurrentHashMap) cacheRegistry.trackedEvents;
        Map map = (Map) trackedEvents.get(trackingKey);
        if (map == null) {
            Map created = new EnumMap<>(TrackEventType.class);
            // putIfAbsent settles a race between two first starts. If another thread inserted a
            // map first, that map is used, so both events land in the same map.
            map = (Map) trackedEvents.putIfAbsent(trackingKey, created);
            if (map == null) {
                map = created;
            }
        }
        // The first start wins: calling eventStart again before eventFinish keeps the original
        // timing. A null timing gets a fresh EventTiming.
        if (!map.containsKey(trackEventType)) {
            map.put(trackEventType, eventTiming == null ? new EventTiming() : eventTiming);
        }
    }
}
