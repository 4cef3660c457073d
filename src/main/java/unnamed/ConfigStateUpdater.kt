/*
 * Builds a shareable connection config for the chosen protocol and writes the result into the view
 * model's actionState. Non-OpenVPN configs come from fetchConfig and must pass a QR size check.
 * OpenVPN needs the snapshot's server and a link export from the repository. Every update copies
 * the current actionState value, so a null state stays null.
 */
package unnamed

internal class ConfigStateUpdater(
    private val protocol: VpnProtocol,
    private val profileHandler: TunnelConfigViewModel,
) {
    suspend operator fun invoke(snapshot: ProfileSnapshot) {
        if (protocol != VpnProtocol.OPENVPN) {
            // A null config ends the call with no state change.
            val config = profileHandler.fetchConfig(protocol) ?: return
            val data = config.config
            // The limit counts bytes in CharsetConstants.charset, not characters, so a config of
            // 1500 characters that encodes to 3000 bytes fails; an empty config fails too.
            val fits = data.isNotEmpty() && data.toByteArray(CharsetConstants.charset).size <= 2000
            if (!fits) {
                profileHandler.actionState.value =
                    profileHandler.actionState.value?.copy(qrTooLarge = true)
                return
            }
            val label = protocol.name.lowercase()
            profileHandler.logConfigExported(label, "qr")
            profileHandler.actionState.value =
                profileHandler.actionState.value?.copy(
                    connectionConfig = ConnectionConfig(protocol, data, 0),
                )
            return
        }
        val server = snapshot.ovpnServer()
        // Without an OpenVPN server in the snapshot, the call reports INVALID_SERVER and never
        // asks the repository to export.
        if (server == null) {
            profileHandler.actionState.value =
                profileHandler.actionState.value?.copy(error = ConnectError.INVALID_SERVER)
            return
        }
        when (val state =
            profileHandler.repository.exportOvpnLink(server)) {
            is LoadState.Failed -> {
                profileHandler.actionState.value =
                    profileHandler.actionState.value?.copy(error = state.error)
            }

            is LoadState.Ready -> {
                profileHandler.logConfigExported("openvpn", "qr")
                // Unlike the other branch, which passes 0, this config carries state.minutes from
                // the export.
                profileHandler.actionState.value =
                    profileHandler.actionState.value?.copy(
                        connectionConfig = ConnectionConfig(protocol, state.url, state.minutes),
                    )
                return
            }
        }
    }
}
