/*
 * Bundles many unrelated deferred actions behind one Runnable. The constructor stores a target
 * object and an integer kind, and run() switches on the kind, casts the target to the type that
 * branch expects and performs one action on it. Most branches make a single call. The larger ones
 * walk semantics and content-capture node state inside trace sections, count down a shared gate
 * under its lock, or turn a queued app-event request into conversion events and post them over
 * HTTP in batches of at most ten. The class keeps no state of its own between runs; branches share
 * state only through the objects and static holders they touch, such as the event queue in
 * EventStatus.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Trace;
import android.view.ActionMode;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.facebook.LoggingBehavior;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.ironsource.Fa;
import com.ironsource.O5;
import com.ironsource.mediationsdk.adquality.AdQualityBridge;
import com.ironsource.sdk.controller.ControllerActivity;
import com.my.tracker.campaign.CampaignService;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.util.Threads;
import com.startapp.sdk.ads.banner.BannerBase;
import com.vallania.sdk.flow.components.AdActivity;

import io.appmetrica.analytics.impl.B0;
import io.bidmachine.AdCridThreadHandler;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import org.amnezia.awg.backend.AwgQuickBackend;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SwitchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 through 28 have their own cases, and any other value
     * falls to the default branch, which expects a ControllerActivity.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on. It must be of the type that branch casts to, or run()
     * throws ClassCastException before doing anything.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second. Both fields are final, so an instance performs
     * the same action every time it runs.
     */
    public SwitchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Counts the CountdownGate target down by one under its lock and completes it when the count
     * reaches exactly zero. A gate that is already closed is left unchanged.
     */
    private final void releaseCount() {
        CountdownGate gate = (CountdownGate) this.target;
        // Every read and write of pending, closed and failure in this method happens inside this
        // lock, so concurrent releases cannot lose a decrement.
        synchronized (gate.lock) {
            if (!gate.closed) {
                // Decrements and reads the count in one step. With pending at 2, the first release
                // leaves 1 and returns; the second leaves 0 and completes the gate.
                long remaining = gate.pending -= 1L;
                if (remaining > 0L) {
                    return;
                }
                // Released more often than acquired
                if (remaining < 0L) {
                    // On this path failure is set but complete() is not called, so the gate stays
                    // open with a negative count.
                    IllegalStateException e = new IllegalStateException();
                    // The same lock is already held, and Java monitors are reentrant, so this
                    // inner block does not wait.
                    synchronized (gate.lock) {
                        gate.failure = e;
                    }
                    return;
                }
                // Reached only when the count lands exactly on zero.
                gate.complete();
                return;
            }
        }
    }

    /**
     * Performs the same steps on the same kind of gate as releaseCount. Kind 13 calls this method
     * and kind 14 calls the other.
     */
    private final void releaseCountAgain() {
        CountdownGate gate = (CountdownGate) this.target;
        synchronized (gate.lock) {
            if (!gate.closed) {
                long remaining = gate.pending -= 1L;
                if (remaining > 0L) {
                    return;
                }
                // Released more often than acquired
                if (remaining < 0L) {
                    IllegalStateException e = new IllegalStateException();
                    synchronized (gate.lock) {
                        gate.failure = e;
                    }
                    return;
                }
                gate.complete();
                return;
            }
        }
    }

    @Override
    public final void run() {
        // Both fields are read once into locals, and each case casts obj to its own type.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                AbstractComposeView composeView = (AbstractComposeView) obj;
                composeView.b();
                return;
            }
            case 1:
                ((AdActivity) obj).c();
                return;
            case 2:
                AdCridThreadHandler.a((AdCridThreadHandler) obj);
                return;
            case 3: {
                AdQualityBridge bridge = (AdQualityBridge) obj;
                Fa.b().a(new com.ironsource.h0(bridge, bridge.a_4));
                AdQualityBridge.Companion.c(AdQualityBridge.Companion_2,
                        O5.TROUBLESHOOTING_AD_QUALITY_REVENUE_DATA_REPORTING_ENABLED_EVENT);
                return;
            }
            case 4:
                ((UiUpdater) obj).flush();
                return;
            case 5: {
                SemanticsChangeTracker semanticsTracker = (SemanticsChangeTracker) obj;
                // Each step is wrapped in its own trace section. The finally blocks end a section
                // even when the step throws, which keeps the begin and end calls on this thread
                // paired.
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    semanticsTracker.view.q(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    // Semantics changes are checked only after the measure-and-layout step has
                    // run.
                    semanticsTracker.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // checkScheduled is cleared only after both steps return. If either step throws,
                // the flag stays set.
                semanticsTracker.checkScheduled = false;
                return;
            }
            case 6: {
                ContentCaptureTracker captureTracker = (ContentCaptureTracker) obj;
                // When capture is disabled, nothing runs and checkPending keeps its value.
                if (captureTracker.isEnabled()) {
                    AndroidComposeView composeView = captureTracker.view;
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        composeView.q(true);
                        // Walks the set of node ids from the last snapshot through its backing
                        // arrays. elements holds the ids, and metadata packs one control byte per
                        // slot, eight to a long, read from the low byte upward.
                        NodeIdSet previousIds = captureTracker.previousNodeIds;
                        int[] ids = previousIds.elements;
                        long[] metadata = previousIds.metadata;
                        // lastGroup is metadata.length minus 2. A metadata array of length 1 gives
                        // -1, and the walk is skipped.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // Skip groups in which every slot is empty or deleted
                                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                                    // Eight slots for every group before the last and seven for
                                    // the last one. With lastGroup 2, group 0 gives ~(-2) >>> 31 =
                                    // 0 and so 8 slots, while group 2 gives ~0 >>> 31 = 1 and so 7
                                    // slots.
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; ++slot) {
                                        // A slot byte below 0x80 marks an occupied slot
                                        if ((0xFFL & word) < 0x80L) {
                                            // Slot index is the group times eight plus the slot,
                                            // so group 2, slot 3 reads ids[19].
                                            int id = ids[(group << 3) + slot];
                                            // An id that was in the previous snapshot but is
                                            // missing from the current nodes produces a
                                            // VIEW_DISAPPEAR event stamped with snapshotTimestamp.
                                            // A Unit is also offered to boundsUpdates.
                                            if (!captureTracker.currentNodes().containsKey(id)) {
                                                captureTracker.pendingEvents.add(new ContentCaptureEvent(id,
                                                        captureTracker.snapshotTimestamp,
                                                        ContentCaptureEventType.VIEW_DISAPPEAR, null));
                                                captureTracker.boundsUpdates.offer(Unit.INSTANCE);
                                            }
                                        }
                                        // Shifts the next slot's control byte into the low byte
                                        // for the test above.
                                        word >>= 8;
                                    }

                                    // Only the last group scans fewer than eight slots, so this
                                    // break ends the walk after it.
                                    if (slots != 8) {
                                        break;
                                    }
                                }

                                // Also ends the walk when the last group was skipped by the
                                // empty-group test.
                                if (group == lastGroup) {
                                    break;
                                }

                                ++group;
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            // Appear events compare the current semantics root with previousRoot.
                            // Like the disappear check, this runs against the previous state
                            // before updateSnapshot replaces it with the current nodes.
                            captureTracker.sendAppearEvents(composeView.getSemanticsOwner().a(),
                                    captureTracker.previousRoot);
                        } finally {
                            Trace.endSection();
                        }
                        captureTracker.updateSnapshot(captureTracker.currentNodes());
                        captureTracker.notifyChanges();
                        // checkPending is cleared only after the snapshot is updated and changes
                        // are notified. An exception in any earlier step leaves it set.
                        captureTracker.checkPending = false;
                    } finally {
                        Trace.endSection();
                    }
                }

                return;
            }
            case 7: {
                ActionModeHost actionModeHost = (ActionModeHost) obj;
                ActionMode actionMode = actionModeHost.actionMode;
                // No action mode means there is nothing to finish.
                if (actionMode != null) {
                    actionMode.finish();
                }

                return;
            }
            case 8: {
                AppBackgroundAwareHandler awareHandler = (AppBackgroundAwareHandler) obj;
                Handler handler = awareHandler.a;
                Threads.ensureHandlerThread(handler);
                // d is nulled after the listener is deleted and the callback is removed, so a
                // repeated run finds it null and does nothing.
                if (awareHandler.d != null) {
                    awareHandler.b.deleteListener(awareHandler.e);
                    handler.removeCallbacks(awareHandler.d);
                    awareHandler.d = null;
                }

                return;
            }
            case 9: {
                com.facebook.f0 request = (com.facebook.f0) obj;
                LoggingBehavior behavior = LoggingBehavior.APP_EVENTS;
                LoggingBehavior behavior2 = LoggingBehavior.DEVELOPER_ERRORS;
                String graphPath = request.b;
                // A null graph path gives a null list and goes to the error log in the final else
                // branch.
                List folder = graphPath == null ? null : StringUtils.split(graphPath, new String[]{"/"}, 0, 6);
                // Only a path that splits into exactly two components is transformed and sent. Any
                // other path is logged as a developer error, and no request is made.
                if (folder != null && folder.size() == 2) {
                    String endpoint;
                    try {
                        // Credentials must be set before any event is transformed. The endpoint is
                        // built from them first, so a missing value aborts the run before the
                        // request data is touched.
                        CapiCredentials credentialsReal = EventStatus.eventHolder;
                        if (credentialsReal == null) {
                            Intrinsics.C("credentials");
                            throw null;
                        }

                        // For a base URL B and an id of 42, the endpoint is B/capi/42/events.
                        endpoint = credentialsReal.baseUrl + "/capi/" + credentialsReal.id + "/events";
                    } catch (PropertyNotInitializedException ex) {
                        // Uninitialized credentials end this run with a developer-error log. The
                        // request is not queued or sent.
                        io.sentry.hints.k.j(behavior2, "CAPITransformerWebRequests",
                                "\n Credentials not initialized Error when logging: \n%s", ex);
                        return;
                    }

                    JSONObject params = request.c;
                    List result = null;
                    // With no parameters, result stays null and the run returns before touching
                    // the queue.
                    if (params != null) {
                        HashMap extraData = com.facebook.internal.c0.y(params);
                        // The insertion-ordered copy gets the request's custom events under
                        // custom_events. That entry replaces any value the parameters already held
                        // under that key.
                        LinkedHashMap finalParams = new LinkedHashMap<>(extraData);
                        finalParams.put("custom_events", request.e);
                        StringBuilder summaryBuilder = new StringBuilder();
                        for (String summaryKey : (Set<String>) finalParams.keySet()) {
                            summaryBuilder.append(summaryKey);
                            summaryBuilder.append(" : ");
                            summaryBuilder.append(finalParams.get(summaryKey));
                            summaryBuilder.append(System.getProperty("line.separator"));
                        }

                        synchronized (com.facebook.w.b) {
                        }
                        Map userData = new LinkedHashMap<>();
                        Map appData = new LinkedHashMap<>();
                        ArrayList customEvents = new ArrayList<>();
                        Map nonCustomEvents = new LinkedHashMap<>();
                        // The parameters must contain an event string. A missing one makes the
                        // equals call below throw NullPointerException.
                        String eventType = (String) finalParams.get("event");
                        // 1: app install, 2: custom app events, 3: anything else
                        int eventKind;
                        if (eventType.equals("MOBILE_APP_INSTALL")) {
                            eventKind = 1;
                        } else if (eventType.equals("CUSTOM_APP_EVENTS")) {
                            eventKind = 2;
                        } else {
                            eventKind = 3;
                        }
                        // Event types other than install and custom events skip the
                        // transformation. result stays null, and the run ends without a request.
                        if (eventKind != 3) {
                            for (Map.Entry entry : (Set<Map.Entry>) finalParams.entrySet()) {
                                String key = (String) entry.getKey();
                                Object value = entry.getValue();
                                TopLevelParameter parameter = null;
                                // Linear search for the key among the TopLevelParameter values.
                                // Keys that match none go to the else branch below.
                                for (TopLevelParameter candidate : TopLevelParameter.values()) {
                                    if (candidate.key.equals(key)) {
                                        parameter = candidate;
                                        break;
                                    }
                                }

                                if (parameter != null) {
                                    ParameterRule ruleAction = (ParameterRule) ParameterRules.topLevelRules.get(parameter);
                                    // A missing rule, or a rule with section 0, drops the
                                    // parameter.
                                    if (ruleAction != null && ruleAction.section != 0) {
                                        int section = SourceKindResolver.ordinal(ruleAction.section);
                                        if (section == 0) {
                                            // A USER_DATA value is a JSON string whose fields are
                                            // flattened into userData. Other section-0 parameters
                                            // are stored under the name derived from the rule's
                                            // field.
                                            if (parameter == TopLevelParameter.USER_DATA) {
                                                try {
                                                    JSONObject userDataString = new JSONObject((String) value);
                                                    userData.putAll(com.facebook.internal.c0.y(userDataString));
                                                } catch (JSONException unusedEx) {
                                                    synchronized (com.facebook.w.b) {
                                                    }
                                                }
                                            } else {
                                                ParameterRule ruleValue2 = (ParameterRule) ParameterRules.topLevelRules.get(parameter);
                                                if (ruleValue2 != null) {
                                                    int value2 = ruleValue2.field;
                                                    // A field id of 0 drops the value.
                                                    if (value2 != 0) {
                                                        userData.put(BundleFactory.sectionFieldName(value2), value);
                                                    }
                                                }
                                            }
                                        } else if (section == 1) {
                                            ParameterRule actions = (ParameterRule) ParameterRules.topLevelRules.get(parameter);
                                            if (actions != null) {
                                                int fieldId = actions.field;
                                                if (fieldId != 0) {
                                                    appData.put(BundleFactory.sectionFieldName(fieldId), value);
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    boolean isCustomEvents = key.equals("custom_events");
                                    boolean isString = value instanceof String;
                                    // Every key except a string custom_events value on a
                                    // custom-events request is checked against the three
                                    // data-processing option keys. Matching keys are copied as
                                    // they are, and all other keys are dropped.
                                    if (eventKind != 2 || !isCustomEvents || !isString) {
                                        int option = 0;
                                        for (int property : SourceKindResolver.values(3)) {
                                            String optionKey;
                                            if (property == 1) {
                                                optionKey = "data_processing_options";
                                            } else if (property == 2) {
                                                optionKey = "data_processing_options_country";
                                            } else if (property == 3) {
                                                optionKey = "data_processing_options_state";
                                            } else {
                                                // Any property other than 1, 2 or 3 throws
                                                // NullPointerException.
                                                throw null;
                                            }
                                            if (optionKey.equals(key)) {
                                                option = property;
                                                break;
                                            }
                                        }

                                        if (option != 0) {
                                            nonCustomEvents.put(key, value);
                                        }
                                    } else {
                                        ArrayList eventExtraDataList = new ArrayList<>();
                                        List transformedCustomEvents = null;
                                        boolean parseFailed = false;
                                        try {
                                            // The custom_events value is a JSON array whose
                                            // entries are parsed one by one into maps.
                                            JSONArray eventsArray = new JSONArray((String) value);
                                            for (String event2 : (ArrayList<String>) com.facebook.internal.c0.x(eventsArray)) {
                                                JSONObject eventExtraData = new JSONObject(event2);
                                                eventExtraDataList.add(com.facebook.internal.c0.y(eventExtraData));
                                            }
                                        } catch (JSONException unusedEx) {
                                            // A single malformed entry discards the whole array
                                            // for this request, because parseFailed blocks the
                                            // transformation below.
                                            synchronized (com.facebook.w.b) {
                                                parseFailed = true;
                                            }
                                        }

                                        // An empty array also yields no custom events.
                                        if (!parseFailed && !eventExtraDataList.isEmpty()) {
                                            transformedCustomEvents = new ArrayList<>();
                                            for (Map eventMap : (ArrayList<Map>) eventExtraDataList) {
                                                Map customData = new LinkedHashMap<>();
                                                Map eventData = new LinkedHashMap<>();
                                                for (String field : (Set<String>) eventMap.keySet()) {
                                                    CustomEventField md2Param = null;
                                                    for (CustomEventField candidate : CustomEventField.values()) {
                                                        if (candidate.key.equals(field)) {
                                                            md2Param = candidate;
                                                            break;
                                                        }
                                                    }

                                                    // Fields with no matching CustomEventField, or with
                                                    // no rule for it, are dropped.
                                                    CustomEventRule action2 = (CustomEventRule) ParameterRules.customEventRules.get(md2Param);
                                                    if (md2Param != null && action2 != null) {
                                                        int fieldId = action2.field;
                                                        int section = action2.section;
                                                        // Section 3 fields are normalized into custom_data.
                                                        // Section 0 fields go at the top level of the event,
                                                        // and other sections are dropped.
                                                        if (section != 0) {
                                                            if (section == 3) {
                                                                String path2 = BundleFactory.customFieldName(fieldId);
                                                                Object output = ParameterRules.normalizeValue(eventMap.get(field), field);
                                                                customData.put(path2, output);
                                                            }
                                                        } else {
                                                            try {
                                                                String path = BundleFactory.customFieldName(fieldId);
                                                                if (md2Param == CustomEventField.EVENT_NAME
                                                                        && (String) eventMap.get(field) != null) {
                                                                    String eventName = (String) eventMap.get(field);
                                                                    // A name that has a mapping entry is replaced by the
                                                                    // mapped name, or by an empty string when the entry
                                                                    // is null. Names without an entry pass through
                                                                    // unchanged.
                                                                    if (ParameterRules.eventNameMappings.containsKey(eventName)) {
                                                                        EventNameMapping md5Attribute =
                                                                                (EventNameMapping) ParameterRules.eventNameMappings.get(eventName);
                                                                        if (md5Attribute != null) {
                                                                            eventName = md5Attribute.name;
                                                                        } else {
                                                                            eventName = "";
                                                                        }
                                                                    }

                                                                    eventData.put(path, eventName);
                                                                    // continue skips the event-time check for the
                                                                    // event-name field.
                                                                    continue;
                                                                }
                                                                if (md2Param == CustomEventField.EVENT_TIME
                                                                        && (Integer) eventMap.get(field) != null) {
                                                                    Object output = ParameterRules.normalizeValue(eventMap.get(field), field);
                                                                    eventData.put(path, output);
                                                                }
                                                            } catch (ClassCastException ex4) {
                                                                // A field of unexpected type is skipped after the
                                                                // exception is described, and the event's other
                                                                // fields are kept.
                                                                Throwables.describe(ex4);
                                                                synchronized (com.facebook.w.b) {
                                                                }
                                                            }
                                                        }
                                                    }
                                                }

                                                // custom_data is added only when at least one
                                                // section-3 field survived.
                                                if (!customData.isEmpty()) {
                                                    eventData.put("custom_data", customData);
                                                }

                                                transformedCustomEvents.add(eventData);
                                            }
                                        }

                                        if (transformedCustomEvents != null) {
                                            customEvents.addAll(transformedCustomEvents);
                                        }
                                    }
                                }
                            }
                        }

                        if (eventKind != 3) {
                            Object timeStamp = finalParams.get("install_timestamp");
                            // Holds the part shared by every outgoing event: action_source fixed
                            // to app, the user and app data maps, and any data-processing options.
                            Map installData = new LinkedHashMap<>();
                            installData.put("action_source", "app");
                            installData.put("user_data", userData);
                            installData.put("app_data", appData);
                            installData.putAll(nonCustomEvents);
                            int kindIndex = SourceKindResolver.ordinal(eventKind);
                            // Index 0 builds an install event. Index 1 builds custom events, but
                            // only when at least one was transformed. In all other cases result
                            // stays null.
                            if (kindIndex != 0) {
                                if (kindIndex == 1 && !customEvents.isEmpty()) {
                                    ArrayList eventObject = new ArrayList<>();
                                    result = eventObject;
                                    // Each custom event is laid over a fresh copy of the shared
                                    // part, so the event's own fields win on clashing keys. Two
                                    // custom events give a result of two maps.
                                    for (Map event3 : (ArrayList<Map>) customEvents) {
                                        Map inserter = new LinkedHashMap<>();
                                        inserter.putAll(installData);
                                        inserter.putAll(event3);
                                        eventObject.add(inserter);
                                    }
                                }
                            } else if (timeStamp != null) {
                                Map finalFinalParams = new LinkedHashMap<>();
                                finalFinalParams.putAll(installData);
                                finalFinalParams.put("event_name", "MobileAppInstall");
                                finalFinalParams.put("event_time", timeStamp);
                                result = ListFactory.listOf(finalFinalParams);
                            }
                        }
                    }

                    // Nothing was produced, so nothing is queued and no request is made.
                    if (result == null) {
                        return;
                    }

                    EventStatus.getTransformedEvents().addAll((Collection) result);
                    // Keep at most 1000 queued events, dropping the oldest
                    int overflow = Math.max(0, ((Collection) EventStatus.getTransformedEvents()).size() - 1000);
                    // With 995 queued and 10 added, overflow is 5, so the five oldest are dropped
                    // and 1000 remain.
                    if (overflow > 0) {
                        EventStatus.transformedEvents = FlowUtils.toMutableList(
                                CollectionUtils.drop((Iterable) EventStatus.getTransformedEvents(), overflow));
                    }

                    // A request carries at most 10 events. The queue holds at least the events
                    // just added, so processableCount is at least 1.
                    int processableCount = Math.min(((Collection) EventStatus.getTransformedEvents()).size(), 10);
                    // The batch is read from the front of the queue before those entries are
                    // cleared. Events left beyond the first ten wait for a later run.
                    List toBeProcessed = CollectionUtils.slice(EventStatus.getTransformedEvents(),
                            new IndexRange(0, processableCount - 1, 1));
                    EventStatus.getTransformedEvents().subList(0, processableCount).clear();
                    JSONArray jsonEvents = new JSONArray((Collection) toBeProcessed);
                    Map contents = new LinkedHashMap<>();
                    // The body is a JSON object whose data array holds the batch and whose
                    // accessKey comes from the credentials.
                    contents.put("data", jsonEvents);
                    CapiCredentials credentials2 = EventStatus.eventHolder;
                    // Credentials are read again here from the static holder.
                    if (credentials2 == null) {
                        Intrinsics.C("credentials");
                        throw null;
                    }

                    contents.put("accessKey", credentials2.accessKey);
                    String jsonObject = new JSONObject(contents).toString();
                    Map headers = com.appodeal.ads.j.r("Content-Type", "application/json");
                    // The callback receives the batch it reports on, together with each response
                    // body and status code below.
                    ResponseCallback callback = new ResponseCallback(toBeProcessed, 1);
                    HttpURLConnection httpURLConnection = null;
                    try {
                        URLConnection urlConnection = new URL(endpoint).openConnection();
                        httpURLConnection = (HttpURLConnection) urlConnection;
                        httpURLConnection.setRequestMethod("POST");
                        Set headerKeys = headers.keySet();
                        if (headerKeys != null) {
                            for (String headerKey : (Set<String>) headerKeys) {
                                httpURLConnection.setRequestProperty(headerKey, (String) headers.get(headerKey));
                            }
                        }

                        // Output is enabled only for POST or PUT. This request is always POST, so
                        // the body is written.
                        boolean v16 = httpURLConnection.getRequestMethod().equals("POST");
                        if (!v16) {
                            v16 = httpURLConnection.getRequestMethod().equals("PUT");
                        }

                        httpURLConnection.setDoOutput(v16);
                        // The connect timeout is 60000 ms, which is 60 seconds.
                        httpURLConnection.setConnectTimeout(60000);
                        BufferedOutputStream outputStream = new BufferedOutputStream(httpURLConnection.getOutputStream());
                        OutputStreamWriter writer = new OutputStreamWriter(outputStream, "UTF-8");
                        // Closing the buffered writer also closes the writer and stream under it.
                        try (BufferedWriter bufferedWriter = new BufferedWriter(writer)) {
                            bufferedWriter.write(jsonObject);
                            bufferedWriter.flush();
                        }
                        outputStream.close();
                        StringBuilder stringBuffer = new StringBuilder();
                        // The response body is read only when the status code is in successCodes.
                        // For any other code, the empty string is logged and passed on.
                        if (EventStatus.successCodes.contains(httpURLConnection.getResponseCode())) {
                            BufferedReader inputStream = new BufferedReader(
                                    new InputStreamReader(httpURLConnection.getInputStream(), "UTF-8"));
                            try {
                                while (true) {
                                    String szReadLine = inputStream.readLine();
                                    if (szReadLine == null) {
                                        break;
                                    }

                                    stringBuffer.append(szReadLine);
                                }
                            } catch (Throwable throwable) {
                                Closeables.closeFinally(inputStream, throwable);
                                throw throwable;
                            }

                            inputStream.close();
                        }

                        String response = stringBuffer.toString();
                        Object[] operation = new Object[2];
                        operation[0] = response;
                        operation[1] = Integer.valueOf(httpURLConnection.getResponseCode());
                        io.sentry.hints.k.j(behavior, "CAPITransformerWebRequests",
                                "\nResponse Received: \n%s\n%s", operation);
                        // The callback gets the body and the status code read from the connection.
                        callback.invoke(response, httpURLConnection.getResponseCode());
                    } catch (UnknownHostException e) {
                        io.sentry.hints.k.j(behavior, "CAPITransformerWebRequests",
                                "Connection failed, retrying: \n%s", e.toString());
                        callback.invoke(null, 503);
                    } catch (IOException e2) {
                        io.sentry.hints.k.j(behavior2, "CAPITransformerWebRequests",
                                "Send to server failed: \n%s", e2.toString());
                        callback.invoke(null, 503);
                    } finally {
                        if (httpURLConnection != null) {
                            // The connection is released on success and on both failure paths.
                            httpURLConnection.disconnect();
                        }
                    }
                } else {
                    // Reached for a null graph path or one without exactly two components. The
                    // request is logged, and nothing is queued.
                    io.sentry.hints.k.j(behavior2, "CAPITransformerWebRequests",
                            "\n GraphPathComponents Error when logging: \n%s", request);
                }

                return;
            }
            case 10: {
                AppLovinFullscreenActivity fullscreenActivity = (AppLovinFullscreenActivity) obj;
                AppLovinFullscreenActivity.d(fullscreenActivity);
                return;
            }
            case 11:
                AppLovinNativeAdImpl.f(((AppLovinNativeAdImpl) obj));
                return;
            case 12:
                ApsInterstitialActivity.b(((ApsInterstitialActivity) obj));
                return;
            case 13:
                // Kinds 13 and 14 both count down a CountdownGate target.
                releaseCountAgain();
                return;
            case 14:
                releaseCount();
                return;
            case 15: {
                ReceiverRegistration registration = (ReceiverRegistration) obj;
                ((Context) registration.context).unregisterReceiver((RegisteredReceiver) registration.receiver);
                return;
            }
            case 16: {
                ReceiverRegistration registration = (ReceiverRegistration) obj;
                ((Context) registration.context).unregisterReceiver((RegisteredReceiver) registration.receiver);
                return;
            }
            case 17: {
                RegisteredReceiver receiver = (RegisteredReceiver) obj;
                // Acts only while the registration is enabled. It then passes state 3 and false to
                // the listener's target.
                if (((ReceiverRegistration) receiver.registration).enabled) {
                    ((SurfaceListener) receiver.listener).target.setState(3, false);
                }

                return;
            }
            case 18: {
                RegisteredReceiver receiver = (RegisteredReceiver) obj;
                // Same enabled check as the case above, but the state change goes through the
                // holder's renderer.
                if (((ReceiverRegistration) receiver.registration).enabled) {
                    SurfaceRenderer renderer2 = ((SurfaceListenerHolder) receiver.listener).renderer;
                    renderer2.changeState(3, false);
                }

                return;
            }
            case 19: {
                AwgQuickBackend backend = (AwgQuickBackend) obj;
                AwgQuickBackend.a(backend);
                return;
            }
            case 20: {
                B0 reporter = (B0) obj;
                reporter.o();
                return;
            }
            case 21: {
                BannerBase banner = (BannerBase) obj;
                // Asks the banner to schedule its reload task.
                banner.scheduleReloadTask();
                return;
            }
            case 22: {
                CampaignService campaignService = (CampaignService) obj;
                // Stops the service from inside itself.
                campaignService.stopSelf();
                return;
            }
            case 23:
                ((CarouselLayoutManager) obj).w();
                return;
            case 24:
                ((com.google.android.material.textfield.b) obj).s(true);
                return;
            case 25: {
                GuardedTask guardedTask = (GuardedTask) obj;
                // A task class already recorded as crashed is not run again.
                if (!CrashReporter.crashedObjects.contains(GuardedTask.class)) {
                    try {
                        guardedTask.perform();
                    } catch (Throwable throwable7) {
                        // A throwable is reported against GuardedTask instead of propagating, so
                        // later runs see the class in crashedObjects.
                        CrashReporter.reportThrowable(GuardedTask.class, throwable7);
                    }
                }

                return;
            }
            case 26: {
                DeferredRunner deferredRunner = (DeferredRunner) obj;
                Runnable popupCloseRunnable = deferredRunner.pending;
                // The pending runnable runs at most once. It is cleared only after it returns, so
                // one that throws stays pending.
                if (popupCloseRunnable != null) {
                    popupCloseRunnable.run();
                    deferredRunner.pending = null;
                }

                return;
            }
            case 27:
                // Hands the DelayedJob target to fire.
                DelayedJob.fire((DelayedJob) obj);
                return;
            case 28:
                ConstraintTrackingWorker.a(((ConstraintTrackingWorker) obj));
                return;
            default: {
                // Every kind outside 0 to 28 lands here, so the target must be a
                // ControllerActivity.
                ControllerActivity controllerActivity = (ControllerActivity) obj;
                // Nothing is done once the activity is finishing.
                if (!controllerActivity.isFinishing()) {
                    controllerActivity.r = false;
                    controllerActivity.e();
                }

                return;
            }
        }
    }
}
