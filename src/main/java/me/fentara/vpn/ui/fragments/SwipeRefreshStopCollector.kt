package me.fentara.vpn.ui.fragments

import kotlinx.coroutines.flow.FlowCollector

/**
 * Detiene el indicador de refresco cuando no queda ninguna tarea en curso.
 * Recibe la tarea actual de [me.fentara.vpn.ui.viewmodels.MainUiState]; actúa cuando la tarea es null.
 * Casos borde: cada null puede desencadenar ocultar el indicador.
 */
internal class SwipeRefreshStopCollector(private val fragment: ServerListFragment) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // A non-null task leaves the indicator unchanged. Repeated nulls simply set it to false
        // again.
        if (value == null) {
            fragment.binding.swipeRefresh.isRefreshing = false
        }
    }
}
