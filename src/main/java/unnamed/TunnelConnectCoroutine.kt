/*
 * Prepares repository state, builds a WgTunnel whose callback reports back to the same repository,
 * and raises it with both a WireGuard config and an AWG config. The tunnel and the chosen server
 * are recorded before the tunnel comes up, so the catch path has to clear them again.
 */
package unnamed

import android.util.Log

import me.fentara.vpn.model.ServerInstance
import me.fentara.vpn.util.WgTunnel

import org.amnezia.awg.backend.BackendException

/** Поднимает туннель к выбранному серверу; при ошибке сбрасывает состояние и сообщает о сбое. */
internal suspend fun connectTunnel(
    repository: StatusRepository,
    freshListRetry: Boolean,
    server: ServerInstance,
    wgMyPrivateKey: String,
    tuning: Tuning,
) {
    repository.resetState()
    repository.setFreshListRetry(freshListRetry)
    repository.setConnectionSettings(repository.storage.load())

    val backend = TunnelBackendCallback(repository)
    val tunnel = WgTunnel(backend)
    repository.tunnel = tunnel
    try {
        val config = repository.buildConfig(wgMyPrivateKey, server)
        repository.serverState.value = server
        // This is saved before tunnelUp, and the catch block does not undo it, so a failed attempt
        // still leaves this server stored as the last connected one.
        repository.storage.put("lastConnectedServer", server)

        val appContext = repository.appContext()

        val configAwg = TunnelConfigFactory.create(appContext, server, tuning)
        repository.tunnelUp(tunnel, config, configAwg)
    } catch (e: Exception) {
        logRemote(true, "StatusRepository", "Exception when connecting to WireGuard", e)
        Log.e("StatusRepository", "Exception when connecting to WireGuard", e)
        repository.tunnel = null
        repository.serverState.value = null
        repository.stateFlow.value = TunnelState.DOWN
        val errorText = "Could not connect to ${server.displayName()}:\n${ErrorFormatter.format(e)}"
        repository.errorMessage.value = errorText

        // Backend failures are reported as "backend:" followed by the reason's enum name; any
        // other exception is reported by its formatted text.
        val errorType = if (e is BackendException) {
            "backend:${e.reason.name}"
        } else {
            ErrorFormatter.format(e)
        }
        repository.analytics.reportConnectionFailure(errorType, server)
        // This runs last, after the state, the error message and the analytics report have all
        // been set.
        repository.onConnectFailed()
    }
}
