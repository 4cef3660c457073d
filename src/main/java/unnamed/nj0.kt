/*
 * Imports a tunnel profile for the chosen protocol. For OpenVPN it takes the profile from the
 * server, imports it through the backend, and either reports and emits a tunnel entry or writes
 * the failure into uiState. Every other protocol goes through importConfig and is emitted as a
 * WireGuard tunnel.
 */
package unnamed

import java.util.Locale

suspend fun VpnViewModel.importProfile(server: ServerSelection, protocol: ProtocolKind) {
    if (protocol == ProtocolKind.OPENVPN) {
        val profile = server.openVpnProfile()
        if (profile == null) {
            // uiState is updated through ?.copy, so if its value is null it stays null and the
            // error is not shown.
            uiState.value = uiState.value?.copy(status = ImportError.INVALID_SERVER)
            return
        }
        val result = backend.importOpenVpn(
            TunnelType.OPENVPN,
            profile.name,
            profile.data,
            ProfileLoader(5, backend, profile)
        )
        when (result) {
            is ImportResult.ImportSuccess -> {
                reportImport("openvpn", "file")
                importedTunnels.emit(TunnelEntry(backend.storeFile(result.config), TunnelType.OPENVPN))
            }
            is ImportResult.ImportFailure -> {
                uiState.value = uiState.value?.copy(status = result.error)
            }
        }
        return
    }

    // A null result from importConfig ends the import with no status change.
    val parsedConfig = importConfig(protocol) ?: return
    // Locale.ROOT keeps the lowercase label independent of the device locale, so a constant named
    // FOO always becomes "foo".
    val label = protocol.name.lowercase(Locale.ROOT)
    reportImport(label, "file")
    // Every protocol other than OPENVPN is stored with TunnelType.WIREGUARD.
    importedTunnels.emit(TunnelEntry(backend.storeFile(parsedConfig), TunnelType.WIREGUARD))
}
