/*
 * Exports the source's config; failure goes to resultState, success logs and emits a ShareRequest.
 */
package unnamed

suspend fun TunnelConfigViewModel.loadFile(source: ConfigSource, path: String) {
        try {
            when (val result = repository.exportWgConfig(source)) {
                is TunnelResult.Failed -> resultState.value = result.error
                is TunnelResult.Ready -> {
                    logConfigExported(path, "file")
                    events.emit(ShareRequest(repository.exportTunnel(result.config), source.format()))
                }
            }
        } finally {
            // The finally block clears requestState even on failure or cancellation, so a request
            // never stays pending.
            requestState.value = null
        }
    }
