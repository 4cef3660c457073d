package unnamed

import android.util.Log

/**
 * Sends `free/stop` for [reason], retrying until [until]. Afterwards saves state when [persist]
 * is set and logs the outcome. If [creds] still match the current session and nothing is pending,
 * the returned balance is applied, the session is reset and the state refreshed.
 */
suspend fun FreeMode.freeModeStopJob(
    until: Long, persist: Boolean, reason: String, creds: Pair<*, *>,
) {
    val attemptLog = AttemptLog()

    val result = StopRetrier.retryUntil(
        FreeStopAttempt(this, reason, attemptLog, creds, null),
        StopRetryCheck,
        until,
        BackoffStep(null),
    )

    // State is saved whether or not the stop was delivered.
    if (persist) {
        saveState()
    }
    // A null result means the attempts did not succeed before the until deadline.
    if (result == null) {
        AppLog.logEvent("FreeMode", "free/stop not delivered before the session's deadline: the server ended it", null, false)
        Log.w("FreeMode", "free/stop not delivered before the session's deadline: the server ended it", null)
    } else {
        Log.i(
            "FreeMode",
            StringJoin.join(
                "free/stop settled reason=", reason, ": ",
                if (result is DnsProxy) LogHelpers.wrap(result.balance, "ok balance=", "s") else (result as OpenResult).code,
            ),
            null,
        )
    }
    // Cleanup runs only if creds still belong to the current session and nothing is pending. This
    // keeps a stop for an older session from resetting a newer one. The balance is applied before
    // the reset.
    if (sessionStoreOf().sessionId() == creds.c && oidcEffects() == null) {
        if (result is DnsProxy) cooldownOf().applyAttempt(result.balance as Long)
        resetSession()
        refreshState()
    }
}
