/*
 * Immutable value holding app-wide timing totals: the session count, two accumulated uptimes and
 * the first launch time. copy derives updated instances, and equals and hashCode compare all four
 * fields, so instances can be compared by value inside SessionInfo.
 */
package com.appodeal.ads.utils.session;

public final class AppTimes {
    public final int sessionsAmount;
    public final long appUptimeMs;
    public final long appUptimeMonoMs;
    public final long firstLaunchTime;
    /**
     * The parameter order differs from the field order: sessionsAmount comes last here but first
     * in copy and toString.
     */
    public AppTimes(long appUptimeMs, long appUptimeMonoMs, long firstLaunchTime, int sessionsAmount) {
        this.sessionsAmount = sessionsAmount;
        this.appUptimeMs = appUptimeMs;
        this.appUptimeMonoMs = appUptimeMonoMs;
        this.firstLaunchTime = firstLaunchTime;
    }

    // Set bits of mask take the value from the original instead of the argument
    public static AppTimes copy(AppTimes appTimes, int sessionsAmount, long appUptimeMs, long appUptimeMonoMs, int mask) {
        if ((mask & 1) != 0) {
            sessionsAmount = appTimes.sessionsAmount;
        }
        if ((mask & 2) != 0) {
            appUptimeMs = appTimes.appUptimeMs;
        }
        if ((mask & 4) != 0) {
            appUptimeMonoMs = appTimes.appUptimeMonoMs;
        }
        long firstLaunchTime = appTimes.firstLaunchTime;
        return new AppTimes(appUptimeMs, appUptimeMonoMs, firstLaunchTime, sessionsAmount);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over sessionsAmount, appUptimeMs, appUptimeMonoMs, then
        // firstLaunchTime. It uses the same fields as equals, so equal objects hash equally.
        return Long.hashCode(this.firstLaunchTime) + (((Integer.hashCode(this.sessionsAmount) * 31 + Long.hashCode(this.appUptimeMs)) * 31
                + Long.hashCode(this.appUptimeMonoMs)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppTimes(sessionsAmount=");
        sb.append(this.sessionsAmount);
        sb.append(", appUptimeMs=");
        sb.append(this.appUptimeMs);
        sb.append(", appUptimeMonoMs=").append(this.appUptimeMonoMs).append(", firstLaunchTime=");
        return sb.append(this.firstLaunchTime).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppTimes)) {
            return false;
        }
        AppTimes appTimes = (AppTimes) obj;
        if (this.sessionsAmount != appTimes.sessionsAmount) {
            return false;
        }
        if (this.appUptimeMs != appTimes.appUptimeMs) {
            return false;
        }
        if (this.appUptimeMonoMs != appTimes.appUptimeMonoMs) {
            return false;
        }
        return this.firstLaunchTime == appTimes.firstLaunchTime;
    }
}
