/*
 * Holds cache-age helpers and shared duration constants. isCacheStale treats a missing timestamp
 * as stale. Otherwise it logs, looks up the allowed interval for the selector and hands off to
 * isStale, which compares elapsed wall-clock time with that interval.
 */
package unnamed;

import android.util.Log;

import java.util.Date;

public abstract class CacheUtils {
    public static final int NO_OFFSET;
    public static final long SHORT_TTL;
    public static final long LONG_TTL;

    static {
        NO_OFFSET = 0;
        Sentinel sentinel = Interval.Companion;
        // Both TTLs use the same long encoding from Duration as the interval that isStale compares
        // against: 5 minutes and 25 hours.
        SHORT_TTL = Duration.fromInt(5, TimeUnit2.MINUTES);
        LONG_TTL = Duration.fromInt(25, TimeUnit2.HOURS);
    }

    // Logs the check at the intent's level, then reports whether the data is stale.
    public static final boolean isCacheStale(Date lastUpdatedAtDate, boolean selector, Clock clock, ActionCallback intervalForSelector) {
        // A null timestamp skips logging and the interval lookup and reports stale.
        if (lastUpdatedAtDate != null) {
            LogIntent intent = LogIntent.DEBUG;
            LazyMessage message = new LazyMessage(intent, selector, 1);
            // Because intent is fixed to DEBUG, only the branch that LOG_INTENT maps the DEBUG
            // ordinal to ever runs.
            switch (LogWhenMappings.LOG_INTENT[intent.ordinal()]) {
                case 1:
                case 5:
                case 8:
                case 9: {
                    LogLevel level = LogLevel.DEBUG;
                    // Logs only when the configured level is DEBUG or lower. Otherwise
                    // message.get() is never called, so the lazy text is never built.
                    if (LogConfig.level.compareTo(level) <= 0) {
                        Log.d(LogTags.append(level, new StringBuilder("[Purchases] - ")), (String) message.get());
                    }
                    break;
                }
                case 2:
                case 6:
                case 12:
                case 14: {
                    // This branch has no level check, so it logs at every configured level.
                    Log.e("[Purchases] - ERROR", (String) message.get());
                    break;
                }
                case 3:
                case 10:
                case 11:
                case 13: {
                    LogLevel level = LogLevel.WARN;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        Log.w(LogTags.append(level, new StringBuilder("[Purchases] - ")), (String) message.get());
                    }
                    break;
                }
                case 4:
                case 7: {
                    LogLevel level = LogLevel.INFO;
                    if (LogConfig.level.compareTo(level) <= 0) {
                        Log.i(LogTags.append(level, new StringBuilder("[Purchases] - ")), (String) message.get());
                    }
                    break;
                }
                default:
                    // Reached only when the mapping has no entry for the ordinal; if noBranch
                    // returns, the check reports not stale.
                    WhenErrors.noBranch();
                    return false;
            }
            // The callback maps the selector to an Interval, and its raw value becomes isStale's
            // threshold.
            return isStale(lastUpdatedAtDate, ((Interval) intervalForSelector.invoke(selector)).value, clock);
        }
        return true;
    }

    public static final boolean isStale(Date lastUpdated, long j, Clock clock) {
        // A null date falls through to true.
        if (lastUpdated != null) {
            Sentinel sentinel = Interval.Companion;
            // Elapsed time is now minus lastUpdated, in milliseconds. If Interval.compare orders
            // by length, with j = SHORT_TTL an update 4 minutes ago gives a negative result and is
            // fresh. At 6 minutes, or exactly 5, the result is not below zero, so it is stale.
            if (Interval.compare(Duration.fromLong(new Date().getTime() - lastUpdated.getTime(), TimeUnit2.MILLISECONDS), j) < 0) {
                return false;
            }
        }
        return true;
    }
}
