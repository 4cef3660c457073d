/*
 * Polls a connection status monitor until the scope is no longer active, once a second while the
 * transport is established and every 250 ms otherwise. Each pass reads the status, falling back
 * when none is reported, and notifies the monitor only when the status differs from the previous
 * pass. While established it keeps one heartbeat coroutine running and can start a single probe.
 * Otherwise it cancels the heartbeat, moves an UP connection to CONNECTING and reports new failure
 * reasons. Loop-local variables carry state between passes.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class TransportStatusPoller(
    private val monitor: ConnectionStatusMonitor,
) {
    internal suspend fun run(
        scope: CoroutineScope,
    ) {
        val start = System.currentTimeMillis()
        val session = ConnectionStatusMonitor.TransportSession()
        var lastWarnedReason = ""
        var warnedMissingStatus = false
        var lastStatus: TransportStatus? = null
        var lastHeartbeatTransitions: Long? = null
        var lastLoggedError: String? = null
        var networkJob: Job? = null
        while (scope.isActive) {
            val statusResult = monitor.readStatus()
            var status =
                if (statusResult != null) {
                    statusResult
                } else {
                    // The flag limits the missing-status warning to one per run, even if the
                    // status stays missing.
                    if (!warnedMissingStatus) {
                        AppLog.record("StatusRepository", "[transport] engine reports no transport state", null, false)
                        Log.w("StatusRepository", "[transport] engine reports no transport state", null)
                        warnedMissingStatus = true
                    }
                    monitor.fallbackStatus()
                }
            // A failed status is replaced by a forced-failure variant only when the monitor asks
            // for it.
            if (status.isFailed && monitor.shouldForceFailure()) {
                status = TransportStatus.withForcedFailure(status)
            }
            if (status != lastStatus) {
                // The last non-empty reason from a non-established status is kept and passed with
                // later notifications, including ones after the transport is established again.
                if (!status.isEstablished && status.reason.isNotEmpty()) {
                    lastWarnedReason = status.reason
                }
                monitor.notifyStatus(status, lastStatus, lastWarnedReason)
                lastStatus = status
            }
            if (status.isEstablished) {
                val transitions = status.transitions
                // Only restart heartbeat when transitions change.
                if (lastHeartbeatTransitions == null || lastHeartbeatTransitions != transitions) {
                    lastHeartbeatTransitions = status.transitions
                    networkJob?.cancel()
                    networkJob =
                        scope.launch {
                            HeartbeatRunner(monitor, start).run()
                        }
                }
                val transportPath = status.path
                if (transportPath == "udp" || transportPath == "tcp") {
                    if (transportPath != session.resolvedPath) {
                        // compareAndSet lets only the first claim launch a probe; while
                        // probeStarted stays true, a later switch between udp and tcp launches no
                        // further probe here.
                        if (session.probeStarted.compareAndSet(false, true)) {
                            session.resolvedPath = transportPath
                            scope.launch {
                                ProbeRunner(monitor, session, status).run()
                            }
                        }
                    }
                }
                // Clearing this lets the same failure reason be reported again after a reconnect.
                lastLoggedError = null
            } else {
                networkJob?.cancel()
                networkJob = null
                if (monitor.connectionState.value == ConnectionState.UP) {
                    monitor.onConnectionLost()
                    monitor.connectionState.value = ConnectionState.CONNECTING
                }
                if (status.isFailed && status.reason != lastLoggedError) {
                    val now = System.currentTimeMillis()
                    // Before errorReportNotBefore the reason is not recorded, so the same reason
                    // is tried again on later passes.
                    if (now >= monitor.errorReportNotBefore) {
                        lastLoggedError = status.reason
                        monitor.setError(status.reason)
                    }
                }
                lastHeartbeatTransitions = null
            }
            val delayMs = if (status.isEstablished) 1_000L else 250L
            delay(delayMs)
        }
    }
}
