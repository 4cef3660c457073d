/*
 * Switches the connection to one server by first making it the deadline target. If the state isn't
 * DOWN, it waits on the status before connecting. When awaitConnectable succeeds,
 * connectWithDeadline is used only for the recommended kind with isVless() true, and connectServer
 * is used otherwise.
 */
package unnamed

import me.fentara.vpn.model.VpnServer

class ServerSwitchCoroutine(
    private val server: VpnServer,
    private val owner: ConnectionController,
    private val kind: String,
) {
    suspend fun run(deadline: ConnectDeadline) {
        deadline.setTarget(server)
        if (owner.getStatus().state.value != ConnectionState.DOWN) {
            owner.getStatus().awaitState("switch")
            ComposeNodeHelpers.awaitFirst(owner.getStatus().state, ServerSwitchCollector(null))
        }
        if (owner.awaitConnectable()) {
            if (kind != ConnectionController.getKindRecommended() || !server.isVless()) owner.connectServer(server, false)
            else owner.connectWithDeadline(server, deadline)
        }
    }
}
