/*
 * Rebuilds the fragment's server rows whenever the view model's state or connected server changes,
 * then submits each new list.
 */
package me.fentara.vpn.ui.fragments

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class ServerListCollector(private val fragment: ServerListFragment) {

    /**
     * Suspends while collecting; combine waits until all three flows have emitted once, and an
     * equal consecutive row list is not resubmitted.
     */
    suspend fun run() = combine(
        fragment.viewModel.uiState.map { it.fetchServiceResult to it.recentServices },
        fragment.viewModel.uiState.map { it.serverQuery to it.serverFilter },
        fragment.viewModel.connectedServer
    ) { (result, recents), (query, filter), connected ->
        fragment.buildRows(result, recents, query, filter, connected)
    }.distinctUntilChanged().collect { newRows ->
        fragment.rows.submitList(newRows)
    }
}
