package unnamed;

import java.util.Locale;

/**
 * Ad pacing timer backed by a persisted {@link LedgerSnapshot}. The snapshot
 * is only read and replaced while holding this instance's lock.
 */
public final class AdTimer {

    /**
     * Starting balance for a fresh or reset ledger: 5 × 60 × 1000 = 300,000 ms.
     */
    public static final long START_MS        =  5 * 60 * 1000L;
    public static final long AD_MS           =  5 * 60 * 1000L;
    public static final long REFERRAL_MS     = 30 * 60 * 1000L;
    public static final long TELEGRAM_MS     = 10 * 60 * 1000L;
    public static final long EMAIL_MS        = 10 * 60 * 1000L;
    public static final int  AD_DAILY_CAP    = 12;
    public static final long MINUTE_MS       = 60       * 1000L;

    public static final TimeFormatter Companion = new TimeFormatter(null);

    private final KeyValueStore store;
    private final Action0 clock;

    private LedgerSnapshot snapshot;


    /** Default-argument constructor: the system clock is used when {@code (mask & 2) != 0}. */
    public AdTimer(KeyValueStore store, Action0 clock, int mask, ConstructorMarker marker) {
        // Bit 2 of the mask selects the system clock, and the clock passed in is then ignored.
        this(store, (mask & 2) != 0 ? SystemClock2.INSTANCE : clock);
    }

    /** Creates a timer that reads the current time from the given clock. */
    public AdTimer(KeyValueStore store, Action0 clock) {
        this.store = store;
        this.clock = clock;
        // The store must also be a SnapshotStore. With nothing saved, the ledger starts at
        // START_MS with no deadline and the full daily cap.
        LedgerSnapshot loaded = ((SnapshotStore) store).load();
        this.snapshot = loaded != null ? loaded : new LedgerSnapshot(START_MS, null, 0L, 0L, AD_DAILY_CAP, 0);
    }


    public static final class TimeFormatter {
        public TimeFormatter(ConstructorMarker marker) {
            this();
        }

        private TimeFormatter() {}

        /** Format a millisecond duration, rounded up to whole seconds, as H:MM:SS (or MM:SS when shorter than an hour). */
        public static String formatDuration(long ms) {
            // Negative durations clamp to zero. Rounding up means 1 ms shows as 00:01, and
            // 3,601,001 ms becomes 3,602 s, shown as 1:00:02.
            long total = Math.max(0L, ms);
            long sec   = (total + 999L) / 1000L;
            long h     = sec / 3600L;
            long m     = (sec % 3600L) / 60L;
            long s     = sec % 60L;
            if (h > 0L) {
                return String.format(Locale.ROOT, "%d:%02d:%02d", h, m, s);
            }
            return String.format(Locale.ROOT, "%02d:%02d", m, s);
        }
    }

    public static boolean isReady(AdTimer timer) {
        // The clock is read before the lock is taken, so the clock call runs outside the lock.
        long nowMs = ((Number) timer.clock.invoke()).longValue();
        synchronized (timer) {
            return timer.remainingWindow(nowMs) <= 0L && timer.remainingDelay(nowMs) <= 0L;
        }
    }

    public final boolean isAllowed(long nowMs) {
    	synchronized (this) {
        Long deadline = snapshot.getDeadlineMs();
        // Without a deadline nothing is allowed, whatever the window says.
        if (deadline == null) return false;
        return nowMs >= deadline && remainingWindow(nowMs) <= 0L;
        }
    }

    /** Apply a fresh schedule. Without an absolute deadline the deadline is set relative to now. */
    public static void applyPolicy(AdTimer timer, PolicyUpdate policy) {
        long nowMs = ((Number) timer.clock.invoke()).longValue();
    	synchronized (timer) {
        long deadline;
        if (policy.deadlineSet) {
            // The server deadline is moved to local time by removing the measured skew: 1,000 s
            // with a 2,000 ms skew gives 998,000 ms.
            deadline = policy.absoluteDeadlineSec * 1000L
                     - timer.snapshot.getSkewMs();
        } else {
            deadline = nowMs + policy.delayHintSec * 1000L;
        }
        timer.saveSnapshot(LedgerSnapshot.copy(timer.snapshot, policy.delayHintSec * 1000L, deadline, 0L, 60));
        }
    }

    /**
     * Apply a record sent by the server. With stampLastAd the deadline is
     * kept, or re-anchored when the record carries a next delay.
     */
    public static void applyRecord(
            AdTimer timer,
            RecordUpdate record,
            boolean stampLastAd
    ) {
        long nowMs = ((Number) timer.clock.invoke()).longValue();
    	synchronized (timer) {
        long serverNowMs = record.serverNowSec * 1000L;
        long adsLeft = record.adsLeft * 1000L;
        long adsVisible = record.adsVisible;
        // Skew is re-measured only when the record carries a server time; otherwise the stored
        // skew is kept.
        long skewMs = record.serverNowSec > 0L
                ? serverNowMs - nowMs
                : timer.snapshot.getSkewMs();
        Long adDelay = null;
        Long nextDelaySec;
        if (stampLastAd && record.hasNextDelay && (nextDelaySec = record.nextDelaySec) != null) {
            // The next delay is given on the server clock; correct it by the skew.
            adDelay = nextDelaySec * 1000L - skewMs;
        }
        LedgerSnapshot current = timer.snapshot;
        // A positive visible time becomes a local timestamp. Zero or less stores 0, so
        // remainingWindow returns 0 for any non-negative now.
        timer.saveSnapshot(new LedgerSnapshot(adsLeft, adDelay != null ? adDelay : (stampLastAd ? current.getDeadlineMs() : null), adsVisible > 0L ? adsVisible * 1000L - skewMs : 0L, skewMs, record.dailyCap, record.usedCount));
        }
    }

    /** Replace the deadline by a plain delay: the given seconds, or else what is left of the current delay. */
    public static void clearDeadline(AdTimer timer, Long delaySec) {
        long nowMs = ((Number) timer.clock.invoke()).longValue();
        synchronized (timer) {
            long delayMs;
            if (delaySec != null) {
                delayMs = delaySec * 1000L;
            } else {
                // With no seconds given, the delay still left at this moment is kept, clamped to
                // zero below.
                delayMs = timer.remainingDelay(nowMs);
            }
            timer.saveSnapshot(LedgerSnapshot.copy(timer.snapshot, delayMs >= 0L ? delayMs : 0L, null, 0L, 60));
        }
    }

    /** Restore the start delay and daily cap, keeping the measured clock skew. */
    public final synchronized void reset() {
        saveSnapshot(new LedgerSnapshot(START_MS, null, 0L, snapshot.getSkewMs(), AD_DAILY_CAP, 0));
    }

    public final synchronized void setOffset(long offsetSec) {
        long skewMs = offsetSec * 1000L;
        long currentSkew = snapshot.getSkewMs();
        LedgerSnapshot current = snapshot;
        saveSnapshot(LedgerSnapshot.copy(current, 0, null, skewMs - currentSkew, 59));
    }

    /**
     * Never negative: the time to the deadline when one is set, otherwise the stored balance.
     */
    public final synchronized long remainingDelay(long nowMs) {
        Long deadline = snapshot.getDeadlineMs();
        if (deadline != null) {
            long delay = deadline - nowMs;
            return delay >= 0 ? delay : 0;
        }
        long delay = snapshot.getBalanceMs();
        return delay >= 0 ? delay : 0;
    }

    public final synchronized long remainingWindow(long nowMs) {
        long delay = snapshot.getPassUntilMs() - nowMs;
        return delay >= 0 ? delay : 0;
    }

    // ---- Persistence ----

    /** Replace the in-memory snapshot and persist it through the store. */
    public final void saveSnapshot(LedgerSnapshot s) {
        // Takes no lock itself; every caller here already holds this instance's lock when
        // replacing the snapshot.
        snapshot = s;
        ((SnapshotStore) store).save(s);
    }

    /** Set the base interval in seconds; negative values count as zero. */
    public final synchronized void setMinInterval(long minIntervalSec) {
        // Negative input is clamped, so -5 s is stored as 0 ms.
        long safe = minIntervalSec < 0 ? 0L : minIntervalSec;
        long minIntervalMs = safe * 1000L;
        LedgerSnapshot current = snapshot;
        saveSnapshot(LedgerSnapshot.copy(current, minIntervalMs, null, 0L, 62));
    }

    public final synchronized int getCap() {
        return snapshot.getReferrals();
    }

    public final synchronized int getUsed() {
        return snapshot.getAdsLeftToday();
    }
}
