package unnamed;

import android.os.SystemClock;

public abstract class ElapsedClock {
    public static final ClockSource clock;

    static {
        // Use the nanosecond source when available, otherwise fall back to milliseconds.
        RealtimeClock realtimeClock;
        try {
            // The result is discarded; only whether this call throws matters.
            SystemClock.elapsedRealtimeNanos();
            realtimeClock = new RealtimeClock(0);
        } catch (Throwable error) {
            SystemClock.elapsedRealtime();
            realtimeClock = new RealtimeClock(1);
        }
        clock = realtimeClock;
    }
}
