/*
 * Reports a failed SDK initialization caused by a missing application context. It logs an error,
 * then builds a diagnostic event tagged with fixed operation, reason, source and retry values. The
 * event also records whether the new API was used and whether the app is active right now, and is
 * handed to the sender.
 */
package unnamed;

import quasavel.v1.DiagnosticEventRequestOuterClass$DiagnosticEvent;

import java.util.Map;

import kotlin.Pair;

public final class InitializationDiagnostics {
   public final AppStateMonitor appState;
   public final DiagnosticEventFactory eventFactory;
   public final DiagnosticSender transport;

   public InitializationDiagnostics(DiagnosticSender transport, DiagnosticEventFactory eventFactory, AppStateMonitor appState) {
      this.transport = transport;
      this.eventFactory = eventFactory;
      this.appState = appState;
   }

   public final void reportMissingContext(boolean newApi) {
      DebugLog.error("Unity Ads SDK initialization failed: Application context is not set.");
      Map parameters = MapFactory.fromPairs(new Pair[]{new Pair("operation", RequestType.INITIALIZATION.toString()), new Pair("reason", "context_null"), new Pair("source", "api"), new Pair("is_retry", "false"), new Pair("new_api", String.valueOf(newApi)), new Pair("app_active", String.valueOf(this.appState.isAppActive()))});
      // The numeric value is passed as 0.0, and every other optional field is left null.
      DiagnosticEventRequestOuterClass$DiagnosticEvent event = this.eventFactory.create(DiagnosticEventKind.DIAGNOSTIC_EVENT_TYPE_NATIVE_INITIALIZATION_FAILURE_TIME, null, parameters, null, (Double)0.0, null, null, null, null, null, null);
      this.transport.send(event);
   }
}
