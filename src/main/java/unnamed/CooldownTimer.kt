package unnamed

import java.util.Locale

/**
 * Tracks the free-time balance, the open session deadline and pass metering,
 * and persists every change through [store].
 */
class CooldownTimer(
    private val store: CooldownStore,
    private val clock: () -> Long = System::currentTimeMillis,
) {

    // ── Persisted snapshot ────────────────────────────────────────

    /** Loaded from the store, or a fresh start when nothing was saved. */
    private var snapshot: LedgerSnapshot = (store as FreeBalanceStore).loadBalance()
        ?: LedgerSnapshot(
            balanceMs = START_MS,
            deadlineMs = null,
            passUntilMs = 0L,
            skewMs = 0L,
            adsLeftToday = AD_DAILY_CAP,
            referrals = 0,
            passMetered = false,
            passPausedMs = null,
        )

    /** Apply a grant: sets the balance and the session deadline, and arms the pass meter when a pass applies. */
    fun applyGrant(grant: GrantInfo) {
        // The clock is read once so every value in this step uses the same instant.
        val now = clock()
        synchronized(this) {
            // With a cloud pass, the deadline counts the pass seconds from now; for example, 90 s
            // at now = 1_000_000 gives 1_090_000.
            val deadline = if (grant.running && grant.cloudPass && grant.seconds > 0L) {
                grant.seconds * 1000L + now
            } else if (grant.running) {
                // untilSeconds is in server time, and skewMs is server minus local. Subtracting it
                // gives local time: 2000 s with a skew of 3000 ms gives 1_997_000.
                grant.untilSeconds * 1000L - snapshot.skewMs
            } else {
                grant.grantSeconds * 1000L + now
            }
            var replacement = snapshot.copy(
                balanceMs = grant.grantSeconds * 1000L,
                deadlineMs = deadline,
            )
            // A pass paused earlier resumes with a running session, even if this grant has no
            // cloudPass.
            if (grant.running && (grant.cloudPass || snapshot.passPausedMs != null)) {
                // Session running: the pass runs until the deadline.
                replacement = replacement.copy(passUntilMs = deadline, passMetered = true, passPausedMs = null)
            } else if (grant.cloudPass) {
                // No running session: the pass seconds stay paused.
                replacement = replacement.copy(passUntilMs = 0L, passMetered = true, passPausedMs = grant.seconds * 1000L)
            }
            saveSnapshot(replacement)
        }
    }

    /** Closes the session: the balance becomes [seconds] (or the time still left) and the deadline is cleared.
     *  A running pass meter is paused with its remaining time. */
    fun applyAttempt(seconds: Long?) {
        val now = clock()
        synchronized(this) {
            // The pass is on only while it is metered and not paused.
            val onPass = snapshot.passMetered && snapshot.passPausedMs == null
            // Deadline within the slack of passUntil means the pass meter is armed.
            val running =
                onPass &&
                    (snapshot.deadlineMs != null) &&
                    kotlin.math.abs(snapshot.deadlineMs!! - snapshot.passUntilMs) < PASS_DEADLINE_SLACK_MS
            // Explicit seconds win. If the session countdown was the pass's own, the stored
            // balance is kept as it is.
            val newValue = when {
                seconds != null -> seconds * 1000L
                running -> snapshot.balanceMs
                else -> remainingTime(now)
            }
            var replacement = snapshot.copy(
                balanceMs = if (newValue >= 0L) newValue else 0L,
                deadlineMs = null,
            )
            // blockedMs reads the snapshot before this save, so it returns passUntilMs - now. That
            // remaining pass time becomes the paused amount.
            if (onPass) replacement = replacement.copy(passUntilMs = 0L, passPausedMs = blockedMs(now))
            saveSnapshot(replacement)
        }
    }

    /** Apply a pass update: an inactive pass ends at its wall time, an active one runs with an open
     *  session or stays paused without one. */
    fun adoptPass(pass: PassInfo) {
        val now = clock()
        synchronized(this) {
            val running = snapshot.deadlineMs != null
            val next = when {
                // An inactive pass is unmetered, so blockedMs counts down to its wall time,
                // converted to local time through skewMs.
                !pass.active -> snapshot.copy(
                    passUntilMs = pass.untilSeconds * 1000L - snapshot.skewMs,
                    passMetered = false,
                    passPausedMs = null,
                )
                running -> snapshot.copy(
                    passUntilMs = pass.seconds * 1000L + now,
                    passMetered = true,
                    passPausedMs = null,
                )
                else -> snapshot.copy(
                    passUntilMs = 0L,
                    passMetered = true,
                    passPausedMs = pass.seconds * 1000L,
                )
            }
            saveSnapshot(next)
        }
    }

    fun adoptState(state: FreeStatus, hasState: Boolean) {
        val now = clock()
        synchronized(this) {
            // Skew is server time minus local time. For example, 1000 s against a local 998_500 ms
            // gives 1500. A serverTime of zero or less keeps the previous skew.
            val skew = if (state.serverTime > 0) state.serverTime * 1000L - now else snapshot.skewMs
            val deadline = state.deadline.takeIf { hasState && state.sessionActive && it != null }
                ?.let { it * 1000L - skew }
            val open = hasState && state.sessionActive
            // The server reports no session, but the pass is still running locally against a
            // deadline. The local passUntilMs is kept and the pass is not paused.
            val frozenPass = state.passMetered && state.passSeconds > 0L && hasState && !state.sessionActive &&
                snapshot.passMetered && snapshot.passPausedMs == null && snapshot.deadlineMs != null
            snapshot = snapshot.copy(
                balanceMs = state.balanceSeconds * 1000L,
                deadlineMs = deadline ?: if (hasState) snapshot.deadlineMs else null,
                passUntilMs = when {
                    frozenPass -> snapshot.passUntilMs
                    // A metered pass counts from now only while a session is open. Otherwise
                    // passUntilMs is 0 and passPausedMs holds passSeconds.
                    state.passMetered -> if (open) state.passSeconds * 1000L + now else 0L
                    state.passUntil > 0L -> state.passUntil * 1000L - skew
                    else -> 0L
                },
                skewMs = skew,
                adsLeftToday = state.adsLeftToday,
                referrals = state.referralCount,
                passMetered = state.passMetered,
                passPausedMs = state.takeIf { it.passMetered && !open && !frozenPass }?.passSeconds?.times(1000L),
            )
            saveSnapshot(snapshot)
        }
    }

    /** True when neither pass time nor free time remains. */
    fun canShowAd(): Boolean {
        val now = clock()
        synchronized(this) {
            // Both values are computed at the same instant under the lock.
            return blockedMs(now) <= 0L && remainingTime(now) <= 0L
        }
    }

    /** Sets the balance to [seconds], negative values counting as zero. */
    @Synchronized
    fun setRemainingSeconds(seconds: Long) {
        // A negative value is clamped before conversion, so -5 stores 0.
        snapshot = snapshot.copy(balanceMs = (if (seconds < 0L) 0L else seconds) * 1000L)
        saveSnapshot(snapshot)
    }

    /** Current remaining time: the active session's countdown, else free time. */
    @Synchronized
    fun remainingTime(now: Long): Long {
        // While a session is open, the deadline decides the result and balanceMs is ignored.
        val dl = snapshot.deadlineMs
        return if (dl != null) {
            (dl - now).coerceAtLeast(0L)
        } else {
            snapshot.balanceMs.coerceAtLeast(0L)
        }
    }

    /** True when now is at or past the session deadline and no pass time is left. */
    @Synchronized
    fun canProceed(now: Long): Boolean {
        // With no open session this is always false.
        val dl = snapshot.deadlineMs ?: return false
        return now >= dl && blockedMs(now) <= 0L
    }

    /** Ads left for today. */
    @Synchronized
    fun getDailyCount(): Int = snapshot.adsLeftToday

    /** The session deadline in wall-clock millis, or null with no open session. */
    @Synchronized
    fun getDeadline(): Long? = snapshot.deadlineMs

    /** The referral count from the snapshot. */
    @Synchronized
    fun getAdCount(): Int = snapshot.referrals

    /** Remaining pass time in millis: the paused amount while metered, else the time until the pass ends. */
    @Synchronized
    fun blockedMs(now: Long): Long {
        // A paused amount counts only while metered. Otherwise, with passUntilMs at 0, the
        // difference is negative and clamps to 0.
        val remainingHoldoff = if (snapshot.passMetered) snapshot.passPausedMs else null
        val diff = remainingHoldoff ?: (snapshot.passUntilMs - now)
        return if (diff < 0L) 0L else diff
    }

    /**
     * Keeps the learned skew. Every other field returns to the fresh-start values.
     */
    @Synchronized
    fun reset() {
        saveSnapshot(
            LedgerSnapshot(
                balanceMs = START_MS,
                deadlineMs = null,
                passUntilMs = 0L,
                skewMs = snapshot.skewMs,
                adsLeftToday = AD_DAILY_CAP,
                referrals = 0,
                passMetered = false,
                passPausedMs = null,
            )
        )
    }

    /**
     * It does not take the lock itself; the callers in this class call it while holding it.
     */
    fun saveSnapshot(value: LedgerSnapshot) {
        snapshot = value
        (store as FreeBalanceStore).saveBalance(value)
    }

    companion object {
        /**
         * 300_000 ms of free time at a fresh start.
         */
        const val START_MS: Long = 5 * 60 * 1000L
        const val MINUTE_MS: Long = 60 * 1000L
        const val EMAIL_MS: Long = 10 * 60 * 1000L
        const val TELEGRAM_MS: Long = 10 * 60 * 1000L
        const val REFERRAL_MS: Long = 30 * 60 * 1000L
        const val AD_MS : Long = 5 * MINUTE_MS
        const val AD_DAILY_CAP = 12
        /**
         * A deadline within 5 s of passUntilMs counts as the pass's own countdown.
         */
        private const val PASS_DEADLINE_SLACK_MS = 5000L

        /** Formats millis as h:mm:ss, or mm:ss under an hour, rounding up to whole seconds. */
        fun formatDuration(totalMs: Long): String {
            // Rounds up to whole seconds: 1 ms gives "00:01", 59_001 ms gives "01:00", and
            // 3_600_000 ms gives "1:00:00".
            val seconds = ((if (totalMs < 0L) 0L else totalMs) + 999L) / 1000L
            val h = seconds / 3600L
            val m = (seconds % 3600L) / 60L
            val s = seconds % 60L
            return if (h > 0L) {
                String.format(Locale.ROOT,"%d:%02d:%02d", h, m, s)
            } else {
                String.format(Locale.ROOT,"%02d:%02d", m, s)
            }
        }
    }
}
