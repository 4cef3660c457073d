/*
 * Connects to a VLESS server as a suspend job: it prepares the owner, installs a fresh tunnel,
 * builds the config and the patched outbound JSON, and records the server. It then starts the
 * tunnel unless a newer connect attempt has superseded this one. Failures clear the tunnel and
 * server and set the state to DOWN.
 */
package unnamed

import android.util.Log
import me.fentara.vpn.model.VpnServer
import me.fentara.vpn.util.WgTunnel
import org.amnezia.awg.config.Config

internal class ConnectVlessLambda(
    private val owner: ConnectionStatusMonitor,
    private val instance: VpnServer,
    private val outboundJson: String,
    private val generation: Long,
    private val quiet: Boolean
) {
    suspend fun invokeSuspend() {
        owner.prepareConnect()
        owner.setConnecting(true)
        owner.applyConnectionOptions(owner.settings.connectionOptions())
        // Registered as current before the config is built, so isSuperseded and
        // shouldIgnoreFailure can compare it with whichever tunnel is current later.
        val wgTunnel = WgTunnel(AppStatusTunnelListener(owner))
        owner.setCurrentTunnel(wgTunnel)
        try {
            val allowLan = owner.settings.allowLan()
            val config: Config = owner.buildConfig(instance, allowLan)
            val outboundJson = ConnectionStatusMonitor.patchOutboundJson(this.outboundJson, allowLan)
            Log.i(
                "StatusRepository",
                "VLESS connect: ${instance.name()} " +
                    "${instance.host()}:${instance.port()} " +
                    "allowLan=$allowLan mtu=1420",
                null
            )
            // The server is published and saved before the superseded check, so an attempt that
            // returns at that check leaves both set.
            owner.connectedServer.value = instance
            owner.settings.save("lastConnectedServer", instance)
            if (owner.isSuperseded(generation, wgTunnel)) return
            owner.startTunnel(wgTunnel, config, null, outboundJson)
            owner.isSuperseded(generation, wgTunnel)
        } catch (e: Exception) {
            // Failures judged ignorable for this tunnel return without touching shared state.
            if (owner.shouldIgnoreFailure(wgTunnel, e)) return
            val log = "Exception when connecting to VLESS (${e::class.java.simpleName})"
            AppLog.record("StatusRepository", log, null, true)
            Log.e("StatusRepository", log, null)
            owner.setCurrentTunnel(null)
            owner.connectedServer.value = null
            owner.connectionState.value = ConnectionState.DOWN
            // Only surface a user-visible error when the caller didn't opt out via
            // quiet=true.
            if (!quiet) {
                owner.errorMessage.value =
                    "Could not connect to ${instance.name()}:\n${e.userMessage()}"
            }
            owner.analytics.trackConnectFailure(e.errorType(), instance)
            owner.onConnectFailed()
        }
    }
}
