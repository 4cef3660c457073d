/*
 * Helpers for SessionsInteractor: resetAfterDelay waits the configured reset delay and then marks
 * that a new session must start, while updateSessions combines a count into the stored previous
 * sessions through ao1.M0 and reports the new value.
 */
package com.appodeal.ads.utils.session

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import unnamed.ao1

class SessionCollector(
    private val interactor: SessionsInteractor,
) {

    suspend fun resetAfterDelay() {
        delay(interactor.config.sessionResetDelayMs)
        interactor.sessionState.value = SessionStatus.NeedToStartNew
    }

    suspend fun updateSessions(count: Int) {
        val newState = interactor.stateHolder.updateAndGet { old ->
            old.copy(previousSessions = ao1.M0(old.previousSessions, count))
        }
        val updatedSessions = newState.previousSessions
        // The report runs in a standalone scope with no parent job, so cancelling the calling
        // coroutine does not cancel it.
        CoroutineScope(Dispatchers.IO + CoroutineName("ApdSessionsInteractor")).launch {
            interactor.reporter.sendSessionsJob(updatedSessions)
        }
    }

}
