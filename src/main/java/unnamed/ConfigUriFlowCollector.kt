package unnamed

import java.util.Locale

/**
 * Builds the export step for [protocol]: writes the configuration of the given
 * snapshot to a file and emits a share request, or stores the error in the UI state.
 *
 * @param protocol The VPN protocol used for the configuration.
 * @param viewModel The ViewModel managing the tunnel configuration.
 */
fun configExportAction(
    protocol: VpnProtocol,
    viewModel: TunnelConfigViewModel
): suspend (ProfileSnapshot) -> Unit = { snapshot ->
    if (protocol == VpnProtocol.OPENVPN) {
        val server = snapshot.openVpnServer()
        if (server == null) {
            val state = viewModel.uiState
            // If the current UI state is null, the safe call leaves it null and the error is not
            // stored.
            state.value = state.value?.copy(error = ConfigError.INVALID_SERVER)
        } else {
            val repository = viewModel.repository
            val result = repository.prepareConfig(ConfigType.OPENVPN, server.name, server.address) {
                repository.renderOpenVpnConfig(server)
            }
            when (result) {
                is ConfigResult.Success -> {
                    // Tracking runs before the file is written, so it is recorded even if writing
                    // fails.
                    viewModel.trackExport("openvpn", "file")
                    val events = viewModel.shareEvents
                    val uri = viewModel.repository.writeConfigFile(result.config)
                    events.emit(ShareRequest(uri, ConfigType.OPENVPN))
                }
                is ConfigResult.Failure -> {
                    val state = viewModel.uiState
                    state.value = state.value?.copy(error = result.error)
                }
            }
        }
    } else {
        val config = viewModel.buildConfig(protocol)
        // A null config shares nothing and sets no error.
        if (config != null) {
            viewModel.trackExport(protocol.name.lowercase(Locale.ROOT), "file")
            val events = viewModel.shareEvents
            val uri = viewModel.repository.writeConfigFile(config)
            // Every protocol other than OpenVPN is shared with the WIREGUARD type.
            events.emit(ShareRequest(uri, ConfigType.WIREGUARD))
        }
    }
}
