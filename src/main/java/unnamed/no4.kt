/*
 * Repeatedly reads the transport status, falls back when the engine reports none, and reports each
 * change. While connected it keeps one session watcher per session id and starts a transport probe
 * when the transport changes. While disconnected it cancels the watcher, moves an UP tunnel to
 * CONNECTING and asks for a reconnect on new error details. The local variables hold this state
 * between iterations.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Polls the engine's transport state while [scope] is active:
 * every 1000 ms while connected, every 250 ms otherwise.
 */
suspend fun StatusRepository.pollTransportStatus(scope: CoroutineScope) {
    val startTime = System.currentTimeMillis()
    val probe = StatusRepository.TransportProbe()
    // Keeps the last non-empty detail seen from a non-connected status, so onStatusChanged still
    // receives a reason after later statuses carry an empty detail.
    var lastDetail = ""
    var sessionJob: Job? = null
    var sessionId: Long? = null
    var lastStatus: TransportStatus? = null
    var reconnectTarget: String? = null
    // Ensures the no-state warning is logged at most once per call.
    var warned = false

    while (scope.isActive) {
        // The value is held in a Ref because TransportProbeTask receives this same holder.
        val status = Ref.ObjectRef<TransportStatus>()
        status.element = fetchStatus()

        if (status.element == null) {
            if (!warned) {
                ErrorReporter.log(false, "StatusRepository", "[transport] engine reports no transport state", null)
                Log.w("StatusRepository", "[transport] engine reports no transport state", null)
                warned = true
            }
            status.element = fetchFallbackStatus()
        }

        // Error statuses are normalized only when isTracked is true.
        if (status.element.isError() && isTracked) {
            status.element = TransportStatus.normalized(status.element)
        }

        // Uses equals, so a status that repeats one poll later triggers no second onStatusChanged.
        if (status.element != lastStatus) {
            if (!status.element.isConnected() && status.element.detail().length > 0) {
                lastDetail = status.element.detail()
            }
            onStatusChanged(status.element, lastStatus, lastDetail)
            lastStatus = status.element
        }

        if (status.element.isConnected()) {
            val id = status.element.sessionId()
            // A new session id cancels the previous watcher and starts another, which is passed
            // the original startTime.
            if (sessionId == null || sessionId != id) {
                sessionId = status.element.sessionId()
                sessionJob?.cancel()
                sessionJob = scope.launch(block = SessionWatch(this, startTime, null))
            }

            // A probe starts only for "udp" or "tcp", only when that transport differs from the
            // last one probed, and only if compareAndSet can move inFlight from false to true. No
            // second probe starts while inFlight is true.
            if ((status.element.transport() == "udp" || status.element.transport() == "tcp") &&
                probe.transport != status.element.transport() &&
                probe.inFlight.compareAndSet(false, true)
            ) {
                probe.transport = status.element.transport()
                scope.launch(block = TransportProbeTask(this, probe, status, null))
            }
            // Clearing the target lets the same error detail trigger a reconnect again after a
            // later drop.
            reconnectTarget = null
        } else {
            sessionJob?.cancel()
            // Only the UP state drops to CONNECTING, and tokens are reset first.
            if (stateFlow.value == TunnelState.UP) {
                resetTokens()
                stateFlow.value = TunnelState.CONNECTING
            }
            // A reconnect happens once per distinct error detail and not before retryNotBefore.
            // For example, the same error seen on consecutive 250 ms polls reconnects once.
            if (status.element.isError() &&
                status.element.detail() != reconnectTarget &&
                System.currentTimeMillis() >= retryNotBefore
            ) {
                reconnectTarget = status.element.detail()
                reconnect(status.element.detail())
            }
            sessionId = null
            sessionJob = null
        }

        delay(if (status.element.isConnected()) 1000L else 250L)
    }
}
