/*
 * Exports a WireGuard config through the view model's backend, reporting progress back to it. The
 * outcome is then stored in the event channel's current value: success sets the config and clears
 * the error, and failure does the reverse.
 */
package unnamed

class TunnelStateRoutine(
    private val viewModel: RingViewModel,
    private val config: ConfigRequest,
) {
    suspend fun run() {
        val backend = viewModel.backend
        val result = backend.exportConfig(
            TunnelType.WIREGUARD,
            config.label,
            config.payload,
            { backend.onExportProgress(config) }
        )
        viewModel.eventChannel.apply {
            val current = value
            // A null value stays null, so the result is dropped.
            value = if (current != null) {
                when (result) {
                    is ExportResult.Success -> current.copy(
                        config = result.config,
                        error = null
                    )
                    is ExportResult.Failure -> current.copy(
                        config = null,
                        error = result.error
                    )
                }
            } else {
                null
            }
        }
    }

}
