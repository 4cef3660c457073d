/*
 * Runs a quick connect: waits until the controller is ready, picks a server, records the attempt,
 * brings any running tunnel down and then connects. A missing choice is logged, reported as
 * connect-failed and emitted as ServiceFailed instead.
 */
package unnamed

import android.util.Log

internal suspend fun ConnectDeadline.QuickConnectCoroutine(
        controller: ConnectionController, source: String) {
    // When the controller never becomes ready, nothing is logged or emitted.
    if (!controller.awaitReady()) return
    val choice = controller.pickQuickServer()
    if (choice == null) {
        val msg = "Quick connect ($source): no server available"
        LoggerUtils.logEvent("ConnectionController", msg, null, false)
        Log.w("ConnectionController", msg)
        controller.freeMode.report("connect-failed")
        controller.internalEvents.emit(ConnectEvent.ServiceFailed)
        return
    }
    setTarget(choice.server)
    controller.analytics.reportVpnConnectStarted(choice.server, source, choice.reason.name.lowercase())
    controller.service.attach(choice.server)
    // A running tunnel is switched away from before the new server is connected.
    if (controller.status.connectionState().value != ConnectionState.DOWN) {
        controller.status.awaitSwitch("switch")
        controller.status.connectionState().awaitMatching(IsDownCoroutine(null))
    }
    // Only a recommended VLESS server goes through the recommended path, which also receives this
    // deadline.
    if (choice.reason == ServerChoice.ChoiceReason.RECOMMENDED && choice.server.isVless) {
        controller.connectRecommended(choice.server, this)
    } else {
        controller.connectWithServer(choice.server, isSwitch = false)
    }
}
