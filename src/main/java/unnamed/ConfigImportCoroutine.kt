/*
 * Imports a config through the backend. On success it logs the export, saves the config and sends
 * the saved URI on the event channel as a WireGuard tunnel entry. On failure it stores the error
 * in configState.
 */
package unnamed

suspend fun importConfigFile(importContext: VpnViewModel, request: ImportRequest) {
    importContext.run {
        try {
            val result = backend.exportWithFeed(request)
            when (result) {
                is ImportResult.ImportSuccess -> {
                    logConfigExport("shadowrocket", "file")
                    val configUri = backend.saveConfig(result.config)
                    eventChannel.send(TunnelEntry(configUri, TunnelType.WIREGUARD))
                }
                is ImportResult.ImportFailure -> configState.setValueInternal(result.error)
            }
        } finally {
            // The finally block runs whether the import succeeds, fails, throws or is cancelled,
            // so connectedState is always cleared.
            connectedState.value = false
        }
    }
}
