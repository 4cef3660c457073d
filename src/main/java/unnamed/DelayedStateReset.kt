package unnamed

import kotlinx.coroutines.flow.update

private suspend fun resetLoadStateAfterDelay(_sharedState: StateStore) {
    // After 15 s the update below reads the state at that moment, so a READY set during the wait
    // is kept.
    Delays.delay(15000L)

    // Flag the load as timed out unless it has already finished.
    _sharedState.loadState.update { currentState ->
        if (currentState.status != LoadStatus.READY) {
            currentState.copy(timedOut = true)
        } else {
            currentState
        }
    }
}

private suspend fun loadFromStore(_sharedState: StateStore): Any? {
    return _sharedState.load()
}

private suspend fun pauseShortly() {
    Delays.delay(1200L)
}
