/*
 * Immutable snapshot of one session. Its identity fields are the id, UUID and start times. Its
 * progress fields are two uptimes, two resume times and an impressions count. copy advances the
 * progress fields while always keeping the identity fields. equals, hashCode and toString cover
 * all nine fields, so two sessions match only when every value agrees.
 */
package com.appodeal.ads.utils.session;

public final class Session {
    public final int sessionId;
    public final String sessionUuid;
    public final long sessionStartTimeMs;
    public final long sessionStartTimeMonoMs;
    public final long sessionUptimeMs;
    public final long sessionUptimeMonoMs;
    public final long resumeTimeMs;
    public final long resumeTimeMonoMs;
    public final long impressionsCount;
    /**
     * Each timing has a wall-clock and a "Mono" twin. SessionInfo pairs the Mono values with
     * SystemClock.elapsedRealtime() and the others with System.currentTimeMillis(), so the two
     * kinds must not be mixed.
     */
    public Session(int sessionId, String sessionUuid, long sessionStartTimeMs, long sessionStartTimeMonoMs, long sessionUptimeMs, long sessionUptimeMonoMs, long resumeTimeMs, long resumeTimeMonoMs, long impressionsCount) {
        this.sessionId = sessionId;
        this.sessionUuid = sessionUuid;
        this.sessionStartTimeMs = sessionStartTimeMs;
        this.sessionStartTimeMonoMs = sessionStartTimeMonoMs;
        this.sessionUptimeMs = sessionUptimeMs;
        this.sessionUptimeMonoMs = sessionUptimeMonoMs;
        this.resumeTimeMs = resumeTimeMs;
        this.resumeTimeMonoMs = resumeTimeMonoMs;
        this.impressionsCount = impressionsCount;
    }

    // Set bits of mask take the value from the original instead of the argument
    public static Session copy(Session session, long sessionUptimeMs, long sessionUptimeMonoMs, long resumeTimeMs, long resumeTimeMonoMs, long impressionsCount, int mask) {
        // sessionId, sessionUuid and both start times are always taken from the source, so a copy
        // stays the same session.
        int sessionId = session.sessionId;
        String sessionUuid = session.sessionUuid;
        long sessionStartTimeMs = session.sessionStartTimeMs;
        long sessionStartTimeMonoMs = session.sessionStartTimeMonoMs;
        // Bits 0x10 to 0x100 map in order to sessionUptimeMs, sessionUptimeMonoMs, resumeTimeMs,
        // resumeTimeMonoMs and impressionsCount. Mask 0x1F0 reproduces the source exactly. Mask
        // 0x100 takes the four new timings but keeps the old count. Lower bits are ignored.
        if ((mask & 0x10) != 0) {
            sessionUptimeMs = session.sessionUptimeMs;
        }
        if ((mask & 0x20) != 0) {
            sessionUptimeMonoMs = session.sessionUptimeMonoMs;
        }
        if ((mask & 0x40) != 0) {
            resumeTimeMs = session.resumeTimeMs;
        }
        if ((mask & 0x80) != 0) {
            resumeTimeMonoMs = session.resumeTimeMonoMs;
        }
        if ((mask & 0x100) != 0) {
            impressionsCount = session.impressionsCount;
        }
        return new Session(sessionId, sessionUuid, sessionStartTimeMs, sessionStartTimeMonoMs, sessionUptimeMs, sessionUptimeMonoMs, resumeTimeMs, resumeTimeMonoMs, impressionsCount);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Session)) {
            return false;
        }
        Session session = (Session) obj;
        // sessionUuid is dereferenced here and in hashCode, so sessions compared or hashed need a
        // non-null UUID.
        if (this.sessionId != session.sessionId || !this.sessionUuid.equals(session.sessionUuid) || this.sessionStartTimeMs != session.sessionStartTimeMs || this.sessionStartTimeMonoMs != session.sessionStartTimeMonoMs || this.sessionUptimeMs != session.sessionUptimeMs || this.sessionUptimeMonoMs != session.sessionUptimeMonoMs || this.resumeTimeMs != session.resumeTimeMs || this.resumeTimeMonoMs != session.resumeTimeMonoMs || this.impressionsCount != session.impressionsCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. impressionsCount is added last
        // without a further multiply.
        int hash = (Integer.hashCode(this.sessionId) * 31 + this.sessionUuid.hashCode()) * 31;
        hash = (hash + Long.hashCode(this.sessionStartTimeMs)) * 31;
        hash = (hash + Long.hashCode(this.sessionStartTimeMonoMs)) * 31;
        hash = (hash + Long.hashCode(this.sessionUptimeMs)) * 31;
        hash = (hash + Long.hashCode(this.sessionUptimeMonoMs)) * 31;
        hash = (hash + Long.hashCode(this.resumeTimeMs)) * 31;
        hash = (hash + Long.hashCode(this.resumeTimeMonoMs)) * 31;
        return Long.hashCode(this.impressionsCount) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Session(sessionId=").append(this.sessionId).append(", sessionUuid=").append(this.sessionUuid).append(", sessionStartTimeMs=");
        sb.append(this.sessionStartTimeMs);
        sb.append(", sessionStartTimeMonoMs=").append(this.sessionStartTimeMonoMs).append(", sessionUptimeMs=");
        sb.append(this.sessionUptimeMs);
        sb.append(", sessionUptimeMonoMs=").append(this.sessionUptimeMonoMs).append(", resumeTimeMs=");
        sb.append(this.resumeTimeMs);
        sb.append(", resumeTimeMonoMs=").append(this.resumeTimeMonoMs).append(", impressionsCount=");
        return sb.append(this.impressionsCount).append(")").toString();
    }
}
