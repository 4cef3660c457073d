/*
 * Prepares a protocol's configuration for QR export and writes the outcome into the view model's
 * loading state. Non-OpenVPN protocols use the resolved config text directly, while OpenVPN asks
 * the backend to export a link for the current server. Each path sets configPayload, qrTooBig or
 * errorCode on a copy of the current state, and a null state is written back as null.
 */
package unnamed

import java.util.Locale

class ProtocolConfigLoader(
    val protocol: VpnProtocol,
    val viewModel: VpnViewModel,
) {
    suspend fun invoke(scope: ServerSource) {
        val current = protocol
        if (current != VpnProtocol.OPENVPN) {
            // A null config ends the call without changing any state.
            val config = viewModel.resolveConfig(current) ?: return
            // Empty payloads and payloads over 2000 bytes are flagged instead of shown.
            if (config.content.length > 0) {
                TunnelNameUtils.javaClass
                // The limit is counted in encoded bytes, so multi-byte characters can push a
                // string under 2000 characters over it.
                if (config.content.toByteArray(TextEncoding.charset).size <= 2000) {
                    // The root locale keeps the lower-cased name for the export log the same in
                    // every device language.
                    val str = current.name.lowercase(Locale.ROOT)
                    viewModel.logConfigExport(str, "qr")
                    viewModel.loadingState.setValueInternal(
                        viewModel.loadingState.value?.copy(
                            configPayload =
                                ConfigPayload(
                                    protocol = current,
                                    configContent = config.content,
                                    format = 0,
                                ),
                        ),
                    )
                    return
                }
            }
            viewModel.loadingState.setValueInternal(
                viewModel.loadingState.value?.copy(qrTooBig = true),
            )
            return
        }
        // OpenVPN export needs a current server, and without one the state gets INVALID_SERVER.
        val server = scope.currentServer()
        if (server == null) {
            viewModel.loadingState.setValueInternal(
                viewModel.loadingState.value?.copy(
                    errorCode = ConfigError.INVALID_SERVER,
                ),
            )
            return
        }
        // Only this path takes its format from the result; the direct path always uses format 0.
        val result = viewModel.backend.exportOvpnLink(server)
        if (result is ExportResult.Success) {
            viewModel.logConfigExport("openvpn", "qr")
            viewModel.loadingState.setValueInternal(
                viewModel.loadingState.value?.copy(
                    configPayload =
                        ConfigPayload(
                            protocol = current,
                            configContent = result.content(),
                            format = result.format(),
                        ),
                ),
            )
            return
        }
        if (result is ExportResult.Failure) {
            viewModel.loadingState.setValueInternal(
                viewModel.loadingState.value?.copy(
                    errorCode = result.error(),
                ),
            )
            return
        }
        // A result that is neither Success nor Failure falls through to noBranchMatched.
        ErrorHandler.noBranchMatched()
    }
}
