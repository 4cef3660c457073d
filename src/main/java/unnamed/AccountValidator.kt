package unnamed

/** Sign-up form validation and the free-mode polling and stop-retry helpers. */
object AccountValidator {
    const val MIN_PASSWORD = 8

    // Stop-poll backoff: start at STOP_RETRY_BASE_MS and double per consecutive
    // transient failure up to the STOP_RETRY_MAX_MS cap.
    const val STOP_RETRY_BASE_MS = 3_000L
    const val STOP_RETRY_MAX_MS = 60_000L
    /**
     * One hour: 60 × 60 × 1,000 = 3,600,000 ms.
     */
    const val STOP_UNKNOWN_DEADLINE_MS = 60L * 60L * 1_000L

    // Transient free-mode stop failures that are retried with backoff.
    private val STOP_RETRYABLE = setOf("RATE_LIMITED", "SERVER_ERROR", "MALFORMED", "TRY_LATER")

    /** Structural email check; the input is trimmed before matching. */
    private val EMAIL = TextPattern("^[^@\\s]+@[^@\\s]+\\.[^@\\s]{2,}$")

    @JvmStatic
    fun isValidEmail(raw: String): Boolean = EMAIL.matches(raw.trim())

    /**
     * The error of a sign-up form, or null when it is valid. Email is checked first, then length,
     * then confirmation.
     */
    @JvmStatic
    fun validateSignUp(raw: String, p1: String, p2: String): SignUpError? = when {
        // The email is checked first, so a bad email hides password errors.
        !isValidEmail(raw) -> SignUpError.EMAIL
        p1.length < MIN_PASSWORD -> SignUpError.PASSWORD_SHORT
        p1 != p2 -> SignUpError.PASSWORD_MISMATCH
        else -> null
    }

    /**
     * Polls up to [maxAttempts] times, waiting [delayMs] via [delay] before each [fetch], and stops at
     * the first status accepted by [check]. Returns whether such a status was seen.
     */
    suspend fun pollUntil(
        maxAttempts: Int,
        delayMs: Long,
        fetch: suspend () -> FreeStatus?,
        check: (FreeStatus) -> Boolean,
        delay: suspend (Long) -> Unit,
    ): Boolean {
        repeat(maxAttempts) {
            // The wait comes before every fetch, including the first. With maxAttempts ≤ 0 this
            // returns false without fetching.
            delay(delayMs)
            val status = fetch()
            // A null status is just retried on the next tick.
            if (status != null && check(status)) return true
        }
        return false
    }

    /**
     * Calls [fetchUntil] and retries a [NoPass] or a transient ([STOP_RETRYABLE]) failure with
     * exponential backoff capped at [STOP_RETRY_MAX_MS]. Returns null once the next wait would reach
     * [deadlineMs] as measured by [elapsedMs].
     */
    suspend fun resolveWithBackoff(
        fetchUntil: suspend () -> PassOutcome,
        elapsedMs: () -> Long,
        deadlineMs: Long,
        delay: suspend (Long) -> Unit,
    ): PassOutcome? {
        var outcome = fetchUntil()
        var attempt = 0
        while (true) {
            when (outcome) {
                is PassResult -> return outcome
                // NoPass carries no code and is always retried.
                NoPass -> {}
                is MalformedPass -> if (outcome.code !in STOP_RETRYABLE) return outcome
            }
            // Waits of 3,000, 6,000, 12,000, 24,000 and 48,000 ms, then 96,000 is capped to
            // 60,000. Clamping the shift to 10 keeps it at 3,072,000 at most, with no overflow.
            val curve = STOP_RETRY_BASE_MS shl attempt.coerceIn(0, 10)
            val curveMs = if (curve > STOP_RETRY_MAX_MS) STOP_RETRY_MAX_MS else curve
            // Gives up without waiting when the wait would reach the deadline.
            if (elapsedMs() + curveMs >= deadlineMs) return null
            delay(curveMs)
            attempt++
            outcome = fetchUntil()
        }
    }
}
