/*
 * Initializes one native module from a server initialization response and reports started, success
 * and failure diagnostics with elapsed time. initModule finds the module whose name matches the
 * listener's and hands its config bytes to the listener. If no usable config is found it reports a
 * no-config failure, and if anything throws it reports an uncaught-exception failure. Every report
 * goes through reportEvent, which builds the parameter map and sends it via the analytics field.
 * reportEventWithDefaults lets callers null out optional arguments with a bitmask.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.unity3d.ads.UnityAdsInitModuleListener;

import quasavel.v1.InitializationResponseOuterClass$InitializationResponse;
import quasavel.v1.ModuleOuterClass$Module;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class DiagnosticsModuleInitializer {

    public final EventSink configStore;
    public final ConfigHolder3 eventSink;
    public final Clock2 analytics;
    public final CoroutineScope scope;
    public final CoroutineDispatcher dispatcher;
    public final ExperimentRegistry clock;
    public final ConcurrentHashMap moduleTimings;

    public DiagnosticsModuleInitializer(final EventSink configStore,  final ConfigHolder3 eventSink,  final Clock2 analytics,  final CoroutineScope scope,  final CoroutineDispatcher dispatcher,  final ExperimentRegistry clock) {
        super();
        this.configStore = configStore;
        this.eventSink = eventSink;
        this.analytics = analytics;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.clock = clock;
        this.moduleTimings = new ConcurrentHashMap();
    }

    /**
     * Bits in i clear optional arguments: 4 clears the duration, 8 clears the reason (otherwise
     * always "failed"), and 16 clears the debug text. Example: mask 28 sets all three to null,
     * while mask 24 keeps the duration and clears the reason and debug text.
     */
    public static void reportEventWithDefaults(DiagnosticsModuleInitializer diagnosticsModuleInitializer, DiagnosticEventType diagnosticEventType, String s, Double p, String s3, int i) {
        if ((i & 4) != 0) {
            p = null;
        }
        String s2 = "failed";
        if ((i & 8) != 0) {
            s2 = null;
        }
        if ((i & 16) != 0) {
            s3 = null;
        }
        diagnosticsModuleInitializer.reportEvent(diagnosticEventType, s, p, s2, s3);
    }

    public final void initModule( UnityAdsInitModuleListener listener,
                                 final InitializationResponseOuterClass$InitializationResponse response,
                                 final Map params) {
        final DiagnosticEventType diagnostic_EVENT_TYPE_NATIVE_MODULE_INIT_FAILURE = DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_INIT_FAILURE;
        // Start time for the elapsed durations attached to the success and failure events.
        final long now = ClockSource.nowMillis();
        // Set once the listener has been called, so a later error does not notify it a second time
        boolean listenerNotified = false;
        // Stays at its initial value if moduleName throws, so the failure event still has a module
        // name field to send.
        String type = "";
        Throwable error;
        failure:
        {
            String message;
            try {
                type = listener.moduleName();
                reportEventWithDefaults(this, DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_INIT_STARTED, type, null, null, 28);
                final Iterator<ModuleOuterClass$Module> iterator = response.getModulesList().iterator();
                ModuleOuterClass$Module module = null;
                while (iterator.hasNext()) {
                    final ModuleOuterClass$Module candidate = iterator.next();
                    if (StringReplacer.sameText(candidate.getName(), type, true)) {
                        module = candidate;
                        break;
                    }
                }
                ByteString config;
                if (module != null) {
                    config = module.getConfig();
                }
                else {
                    config = null;
                }
                // A missing module and a module with an empty config both fall through to the
                // no_config failure.
                if (config != null && !config.isEmpty()) {
                    // Set before onSuccess, so a throw from onSuccess or from the success report
                    // takes the catch path without onFailure also being called.
                    listenerNotified = true;
                    final byte[] array = config.toByteArray();
                    array.getClass();
                    listener.onSuccess(array, params);
                    reportEventWithDefaults(this, DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_INIT_SUCCESS, type, DoubleValues.of(Timestamp2.elapsedSince(now)), null, 24);
                    return;
                }
                message = "no config for " + type;
            }
            catch (Throwable e) {
                error = e;
                break failure;
            }
            // Runs outside the first try. A throw from onFailure here is caught below, marked as
            // already notified, and reported as uncaught_exception instead of no_config.
            try {
                listener.onFailure(message, 2);
                reportEvent(diagnostic_EVENT_TYPE_NATIVE_MODULE_INIT_FAILURE, type, DoubleValues.of(Timestamp2.elapsedSince(now)), "no_config", message);
                return;
            }
            catch (Throwable e) {
                error = e;
                listenerNotified = true;
            }
        }
        String errorMessage = error.getMessage();
        if (errorMessage == null) {
            errorMessage = "module init failed";
        }
        // Failure code 3 marks the exception path, against code 2 for a missing config. A throw
        // from the listener here is swallowed so the failure event is still sent.
        if (!listenerNotified) {
            try {
                listener.onFailure(errorMessage, 3);
            }
            catch (Throwable ignored) {
            }
        }
        reportEvent(diagnostic_EVENT_TYPE_NATIVE_MODULE_INIT_FAILURE, type, DoubleValues.of(Timestamp2.elapsedSince(now)), "uncaught_exception", TimeoutRunner.describe(error));
    }

    /**
     * module_name is always set, while reason and reason_debug are added only when non-null. So a
     * call with bits 8 and 16 set sends just the module name and duration.
     */
    public final void reportEvent( final DiagnosticEventType diagnosticEventType,  final String s,  Double n,  final String s2,  final String s3) {
        final DiagnosticParams diagnosticParams = new DiagnosticParams();
        diagnosticParams.put("module_name", s);
        if (s2 != null) {
            diagnosticParams.put("reason", s2);
        }
        if (s3 != null) {
            diagnosticParams.put("reason_debug", s3);
        }
        final DiagnosticParams d = diagnosticParams.build();
        CollectionUtils2.sendDiagnosticEvent(this.analytics, diagnosticEventType, n, d, null, null, null, null, null, 248);
    }
}
