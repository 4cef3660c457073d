package com.renlarix.sdk.vpaid

import android.os.SystemClock

import com.renlarix.sdk.StabilityHelper
import com.renlarix.sdk.concurrency.globalHandler
import com.renlarix.sdk.exception.ExceptionHandlingStrategy

/**
 * Turns the creative's remaining-time readings into playback progress, and reports a stall when
 * the readings stop moving or playback runs past a hard cap.
 */
class VpaidVideoProgress(
    private val vastDurationMillis: Long?,
    private val events: Events,
) {
    companion object {
        /** How often the creative's remaining-time getter is asked for the time left, in ticks. */
        const val TICKS_PER_READ = 4
        const val PLAYBACK_TICK_MS = 250L

        /** Unchanged readings allowed before a stall is reported instead. */
        const val STALL_READS = 10

        /** Ceiling on the duration used for the hard cap when the VAST duration is unknown. */
        const val MAX_DURATION_MS = 120_000L

        /** Margin allowed past the duration before the hard cap is reached. */
        const val HARD_CAP_MARGIN_MS = 5_000L

        /** Multiple of the hard cap that playing time may reach while the readings still show progress. */
        const val SLOW_PLAYBACK_CAP_FACTOR = 3
    }

    interface Events {
        /** Whether the session still hears the creative. */
        val isActive: Boolean

        fun onPlaybackTime(playingMillis: Long)
        fun onProgress(elapsedMillis: Long, durationMillis: Long)

        /** No usable progress for too long. [detail] is "hard cap" when the safety cap was hit, null for a stall. */
        fun onStall(detail: String?)

        /** Reads the creative's current time-left. */
        fun readRemainingTime(callback: (Double?) -> Unit)
    }

    var creativeDurationMillis: Long? = null
    private var tick: Runnable? = null
    private var ticksSinceRead = 0
    private var lastRemainingSeconds: Double? = null
    private var unchangedReads = 0
    private var playedMillis = 0L
    private var progressedMillis: Long? = null

    /** Uptime when the current playing stretch started, null while paused or stopped. */
    private var playingSince: Long? = null
    private var paused = false

    /**
     * A creative-reported duration wins over the VAST one.
     */
    private val durationMillis: Long?
        get() = creativeDurationMillis ?: vastDurationMillis?.takeIf { it > 0L }

    /**
     * For example, a VAST duration of 30000 gives 35000. With no VAST duration, a creative
     * duration of 200000 is capped to 120000, giving 125000.
     */
    private val hardCapMillis: Long
        get() = vastDurationMillis?.takeIf { it > 0L }?.plus(HARD_CAP_MARGIN_MS)
            ?: ((creativeDurationMillis ?: MAX_DURATION_MS).coerceAtMost(MAX_DURATION_MS) + HARD_CAP_MARGIN_MS)

    private fun hardCapReached(playingMillis: Long): Boolean {
        val cap = hardCapMillis
        // Before any reading has moved, only playing time counts against the cap. Afterwards it
        // may run to three times the cap, for example 105000 for a 35000 cap.
        val progressed = progressedMillis
            ?: return playingMillis > cap
        return progressed > cap || playingMillis > cap * SLOW_PLAYBACK_CAP_FACTOR
    }

    fun start() {
        scheduleTick()
        updateClock()
    }

    /** Resumes, or freezes, the fallback clock alongside the creative. */
    fun setPaused(paused: Boolean) {
        this.paused = paused
        updateClock()
    }

    /** Reports the play progress the creative's remaining-time reading implies, if it has moved. */
    private fun onRemainingTime(remaining: Double?) {
        if (remaining != null && remaining < 0) {
            // A negative reading is ignored and does not count as unchanged.
            return
        }
        // A missing reading counts as an unchanged one.
        if (remaining == null || remaining == lastRemainingSeconds) {
            // At one read per four 250 ms ticks, this is about 10 s of playing time. It fires
            // again on every further unchanged read.
            if (++unchangedReads >= STALL_READS) events.onStall(null)
            return
        }
        unchangedReads = 0
        // Must run before lastRemainingSeconds moves on, since it measures against the previous
        // reading.
        trackProgress(remaining)
        lastRemainingSeconds = remaining
        if (hardCapReached(playingMillis())) {
            events.onStall("hard cap")
            return
        }
        // Without a known duration there is no progress to report.
        val total = durationMillis ?: return
        // For example, a total of 30000 with 12.5 s left gives 17500; a reading beyond the
        // duration clamps to 0.
        events.onProgress((total - remaining * 1000.0).toLong().coerceAtLeast(0L), total)
    }

    private fun onTick() {
        if (!events.isActive) return
        val playingMillis = playingMillis()
        if (hardCapReached(playingMillis)) {
            events.onStall("hard cap")
            return
        }
        // While the clock is stopped, keep ticking without reporting playback time.
        if (playingSince == null) {
            scheduleTick()
            return
        }
        events.onPlaybackTime(playingMillis)
        if (++ticksSinceRead < TICKS_PER_READ) {
            scheduleTick()
            return
        }
        ticksSinceRead = 0
        // The next tick is scheduled only once the reading comes back, so reads never overlap.
        val current = tick
        events.readRemainingTime { remaining ->
            if (events.isActive && tick === current) {
                onRemainingTime(remaining)
                // Checked again because the events just reported may have ended the session.
                if (events.isActive && tick === current) scheduleTick()
            }
        }
    }

    fun complete() {
        stop()
        durationMillis?.let { events.onProgress(it, it) }
    }

    fun stop() {
        tick?.let { globalHandler.removeCallbacks(it) }
        tick = null
        updateClock()
    }

    /**
     * Advances the furthest play progress the remaining-time readings have shown.
     */
    private fun trackProgress(remaining: Double) {
        val previous = lastRemainingSeconds
        val shown = progressedMillis
        progressedMillis = if (previous == null || shown == null) {
            // The first moving reading bases progress on playing time so far.
            playingMillis()
        } else if (remaining < previous) {
            // Only a drop in time left adds, for example 20.0 to 19.0 adds 1000. A rise leaves
            // progress unchanged.
            shown + ((previous - remaining) * 1000.0).toLong()
        } else {
            shown
        }
    }

    private fun updateClock() {
        val now = SystemClock.uptimeMillis()
        playingSince?.let { playedMillis += now - it }
        // The clock runs only while a tick is pending and not paused. start() schedules before
        // this runs, and stop() clears tick before it.
        playingSince = if (tick != null && !paused) now else null
    }

    private fun playingMillis(): Long {
        return playedMillis + (playingSince?.let { SystemClock.uptimeMillis() - it } ?: 0L)
    }

    private fun scheduleTick() {
        val runnable = Runnable {
            val strategy = ExceptionHandlingStrategy.LogAndIgnore
            try {
                onTick()
            } catch (e: Throwable) {
                when (strategy) {
                    ExceptionHandlingStrategy.LogAndIgnore -> StabilityHelper.logException("[Automatically caught]", e)
                    ExceptionHandlingStrategy.Ignore -> {}
                }
            }
        }
        tick = runnable
        globalHandler.postDelayed(runnable, PLAYBACK_TICK_MS)
    }
}
