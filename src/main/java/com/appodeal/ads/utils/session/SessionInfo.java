/*
 * Aggregates the app totals, the active session and the list of earlier sessions into one
 * immutable state object. It derives time since the last resume and average uptime per session.
 * Each derived value comes in a wall-clock form based on System.currentTimeMillis() and a
 * monotonic form based on SystemClock.elapsedRealtime(). copy produces the next state from
 * selected replacements.
 */
package com.appodeal.ads.utils.session;

import android.os.SystemClock;

import java.util.List;

public final class SessionInfo {
    public final AppTimes appTimes;
    public final Session activeSession;
    public final List previousSessions;
    public SessionInfo(AppTimes appTimes, Session activeSession, List previousSessions) {
        this.appTimes = appTimes;
        this.activeSession = activeSession;
        this.previousSessions = previousSessions;
    }

    /**
     * Mask bit 1 keeps appTimes, bit 2 keeps activeSession and bit 4 keeps previousSessions; a
     * clear bit takes the argument instead.
     */
    public static SessionInfo copy(SessionInfo sessionInfo, AppTimes appTimes, Session activeSession, List previousSessions, int mask) {
        if ((mask & 1) != 0) {
            appTimes = sessionInfo.appTimes;
        }
        if ((mask & 2) != 0) {
            activeSession = sessionInfo.activeSession;
        }
        if ((mask & 4) != 0) {
            previousSessions = sessionInfo.previousSessions;
        }
        // Throws NullPointerException for a null source even when mask is 0 and no field was read.
        sessionInfo.getClass();
        return new SessionInfo(appTimes, activeSession, previousSessions);
    }

    public final long getElapsedSinceResumeMono() {
        long resumeTime = this.activeSession.resumeTimeMonoMs;
        // A resume time of 0 is treated as "not resumed", giving 0 instead of the full clock
        // value.
        if (resumeTime == 0) {
            return 0;
        }
        // Example: resumeTimeMonoMs 5000 with elapsedRealtime 8000 gives 3000.
        return SystemClock.elapsedRealtime() - resumeTime;
    }

    public final long getElapsedSinceResume() {
        long resumeTime = this.activeSession.resumeTimeMs;
        if (resumeTime == 0) {
            return 0;
        }
        return System.currentTimeMillis() - resumeTime;
    }

    public final long getAverageUptimeMono() {
        Long noSessionsResult = 0L;
        AppTimes times = this.appTimes;
        // With zero sessions the method returns 0, which avoids a division by zero.
        if (times.sessionsAmount != 0) {
            noSessionsResult = null;
        }
        if (noSessionsResult != null) {
            return noSessionsResult.longValue();
        }
        long uptime = times.appUptimeMonoMs;
        // Adds the running time since resume to the stored total before dividing, with integer
        // truncation. Example: 9000 stored plus 3000 elapsed over 4 sessions gives 3000.
        return (getElapsedSinceResumeMono() + uptime) / times.sessionsAmount;
    }

    public final long getAverageUptime() {
        Long noSessionsResult = 0L;
        AppTimes times = this.appTimes;
        if (times.sessionsAmount != 0) {
            noSessionsResult = null;
        }
        if (noSessionsResult != null) {
            return noSessionsResult.longValue();
        }
        long uptime = times.appUptimeMs;
        // Same as the monotonic average but on wall-clock values, so a system clock change can
        // shift it.
        return (getElapsedSinceResume() + uptime) / times.sessionsAmount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionInfo)) {
            return false;
        }
        SessionInfo sessionInfo = (SessionInfo) obj;
        // All three components must be non-null, and the list is compared by element equality in
        // order.
        return this.appTimes.equals(sessionInfo.appTimes) && this.activeSession.equals(sessionInfo.activeSession) && this.previousSessions.equals(sessionInfo.previousSessions);
    }

    @Override
    public final String toString() {
        return new StringBuilder("SessionInfo(appTimes=").append(this.appTimes).append(", activeSession=").append(this.activeSession).append(", previousSessions=").append(this.previousSessions).append(")").toString();
    }

    @Override
    public final int hashCode() {
        return this.previousSessions.hashCode() + ((this.activeSession.hashCode() + (this.appTimes.hashCode() * 31)) * 31);
    }
}
