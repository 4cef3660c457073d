/*
 * Turns a flow of MainUiState into a flow of its currentTask, one value per state, with repeats
 * and nulls passed through.
 */
package me.fentara.vpn.ui.fragments

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import me.fentara.vpn.ui.viewmodels.MainUiState

/**
 * Proyecta cada [MainUiState] a su tarea actual.
 */
internal class CurrentTaskFlow(
    private val flow: Flow<MainUiState>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect starts a new collection of the source, which waits while the downstream
        // collector handles each emitted task.
        flow.collect { collector.emit(it.currentTask) }
    }
}
