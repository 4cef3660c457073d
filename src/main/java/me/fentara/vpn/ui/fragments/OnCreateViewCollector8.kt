package me.fentara.vpn.ui.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class OnCreateViewCollector8(private val fragment: ServerListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Only changes to fetchServiceResult reach the sink; states that differ only in other fields
        // are dropped.
        fragment.viewModel.uiState
            .map { uiState -> uiState.fetchServiceResult }
            .distinctUntilChanged()
            .collect(OnCreateViewSink8(fragment))
    }
}
