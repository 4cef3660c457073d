package me.fentara.vpn.ui.fragments

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Recolecta el estado del túnel, la geolocalización, el servidor activo y el resultado de la última carga.
 * El resultado de la carga solo sirve para volver a pintar el estado cuando cambia.
 * Casos borde: combine solo emite cuando todos los orígenes han emitido al menos una vez.
 */
internal class ServerListStatusCollector(private val fragment: ServerListFragment) {
    suspend operator fun invoke() {
        // distinctUntilChanged keeps other uiState updates from repainting. The fetch result
        // itself is dropped, so a new result only repaints with the latest tunnel state, location
        // and server.
        combine(
            fragment.viewModel.tunnelState,
            fragment.viewModel.geoLocationResult,
            fragment.viewModel.connectedServer,
            fragment.viewModel.uiState.map { it.fetchServiceResult }.distinctUntilChanged(),
        ) { state, result, server, _ ->
            Triple(state, result, server)
        }.collect { (state, result, server) ->
            fragment.renderStatus(state, result, server)
        }
    }
}
