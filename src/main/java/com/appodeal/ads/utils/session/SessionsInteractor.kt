/*
 * Tracks app and session uptime from activity foreground and background changes and reports each
 * change. The first handleEvent call wires collectors into the held scope: stored session limits
 * feed SessionCollector.updateSessions, activity changes call updateSession and schedule or cancel
 * a delayed reset, and reset events go to SessionResetContinuation. updateSession folds elapsed
 * wall-clock and monotonic time into the SessionInfo in stateHolder, and getSessionInfo does the
 * same before returning it. Both do nothing, or return null, until handleEvent has run.
 */
package com.appodeal.ads.utils.session

import android.os.SystemClock
import com.appodeal.ads.SessionSettings
import com.appodeal.ads.adapters.iab.appodeal.native_ad.SharedMapProvider
import com.appodeal.ads.initializing.InitializationListener
import com.appodeal.ads.modules.common.internal.context.ContextProvider
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import unnamed.CoroutineScopeHolder
import unnamed.LoadImageJob

class SessionsInteractor(
    val scope: CoroutineScopeHolder,
    val contextProvider: ContextProvider,
    val reporter: SharedMapProvider,
    val config: SessionSettings,
    val initializer: SharedMapProvider,
) : SessionStorage {

    /**
     * Indicates whether the session interactor has been started.
     * Only the first [handleEvent] call starts it; later calls are ignored.
     */
    private val started = AtomicBoolean(false)

    /**
     * Reset scheduled on going to background; it is cancelled and cleared when an activity appears
     * again before the delay ends.
     */
    var pendingJob: Job? = null

    val sessionState = MutableStateFlow(SessionStatus.ReadyToUse)

    /**
     * Loaded from the reporter on first access, so the stored SessionInfo is read only when state
     * is first needed.
     */
    val stateHolder: MutableStateFlow<SessionInfo> by lazy { MutableStateFlow(reporter.loadSessionInfo()) }

    override val stateFlow = MutableStateFlow(true)

    override fun registerListener(listener: InitializationListener) {
        initializer.addListener(listener)
    }

    override fun handleEvent(event: LoadImageJob) {
        // only the first call will trigger initialization
        if (started.getAndSet(true)) return

        with(config) {
            // Each emitted value is passed as the count to updateSessions.
            storedSessionsLimit.onEach(SessionCollector(this@SessionsInteractor)::updateSessions)
                .launchIn(scope)
            // Kept across emissions by the collector lambda; only changes between null and
            // non-null activity matter, so switching between two activities does nothing.
            var lastActivity: Any? = null
            var isFirstEmission = true
            contextProvider.activityFlow
                .onEach { activity ->
                    // going to background closes the running session and schedules a reset,
                    // coming back cancels the pending reset
                    if (activity == null) {
                        // A null first emission means no session was running, so nothing is
                        // closed; for emissions null, A, null, only the last one closes the
                        // session.
                        if (!isFirstEmission && lastActivity != null) {
                            updateSession(true)
                            pendingJob = scope.launch {
                                SessionCollector(this@SessionsInteractor).resetAfterDelay()
                            }
                        }
                    } else if (lastActivity == null) {
                        pendingJob?.cancel()
                        pendingJob = null
                        updateSession(false)
                    }
                    lastActivity = activity
                    isFirstEmission = false
                }
                .launchIn(scope)
            // Each reset event value is handled by SessionResetContinuation, cast to a suspend
            // function of Long.
            sessionResetEvents.onEach(
                SessionResetContinuation(this@SessionsInteractor, null, 1) as suspend (Long) -> Unit
            ).launchIn(scope)
            start()
        }
    }

    fun updateSession(clearResume: Boolean) {
        if (!started.get()) return
        // The clock reads sit inside the lambda because updateAndGet may rerun it when another
        // thread changes the state first.
        val updatedInfo = stateHolder.updateAndGet { info ->
            val activeSession = info.activeSession
            val currentTimeMillis = System.currentTimeMillis()
            val currentTimeNanos = SystemClock.elapsedRealtime()

            // Zero resume time means no interval is running, so nothing is added; with
            // resumeTimeMs 1000 and now 4000, 3000 ms go to both app and session uptime.
            val uptimeDeltaMs =
                if (activeSession.resumeTimeMs != 0L) currentTimeMillis - activeSession.resumeTimeMs else 0L
            val uptimeDeltaNanos =
                if (activeSession.resumeTimeMonoMs != 0L) currentTimeNanos - activeSession.resumeTimeMonoMs else 0L

            info.copy(
                appTimes = info.appTimes.copy(
                    appUptimeMs = info.appTimes.appUptimeMs + uptimeDeltaMs,
                    appUptimeMonoMs = info.appTimes.appUptimeMonoMs + uptimeDeltaNanos
                ),
                activeSession = activeSession.copy(
                    sessionUptimeMs = activeSession.sessionUptimeMs + uptimeDeltaMs,
                    sessionUptimeMonoMs = activeSession.sessionUptimeMonoMs + uptimeDeltaNanos,
                    resumeTimeMs = if (clearResume) 0L else currentTimeMillis,
                    resumeTimeMonoMs = if (clearResume) 0L else currentTimeNanos
                )
            )
        }
        // Sent once, after the update has committed.
        CoroutineScope(Dispatchers.IO + CoroutineName("ApdSessionsInteractor")).launch {
            reporter.sendActiveSessionJob(updatedInfo.appTimes, updatedInfo.activeSession)
        }
    }

    /**
     * Returns null before handleEvent has started tracking.
     */
    override fun getSessionInfo(): SessionInfo? {
        return if (started.get()) {
            // The elapsed time is folded into state, and a running interval restarts at now before
            // the read.
            updateSession(stateHolder.value.activeSession.resumeTimeMs == 0L)
            stateHolder.value
        } else {
            null
        }
    }
}
