package unnamed

/**
 * Exports the tunnel config for [request]. On success it is shared as a WireGuard file,
 * on failure the error is published; the loading state is reset either way.
 */
suspend fun configImportJob(viewModel: TunnelConfigViewModel, request: TunnelExportRequest) {
    try {
        // Any tag outside 0 to 7 reaches the else branch below.
        when (val export = viewModel.repository.exportFeed(request)) {
            is ExportResult.Ready -> {
                viewModel.logExport("shadowrocket", "file")
                viewModel.events.emit(ShareRequest(
                    viewModel.repository.exportTunnel(export.config),
                    ConfigFormat.WIREGUARD,
                ))
            }
            is ExportResult.Failed -> {
                // A failed export publishes its error and emits no share event.
                viewModel.errorState.value = export.error
            }
        }
    } finally {
        // Runs in finally, so loading is cleared even when the export throws or the coroutine is
        // cancelled.
        viewModel.loadingState.updateState(null, false)
    }
}
