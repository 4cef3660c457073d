/*
 * Immutable record of session statistics for one app version: session count, first and last
 * session times, and current and last session durations. copy builds an updated record that always
 * keeps the version and the first session time. equals, hashCode and toString each cover all six
 * fields.
 */
package unnamed;

public final class VersionMilestone {
    public final AppVersion version;
    public final int sessionCount;
    public final long firstSessionTime;
    public final long lastSessionTime;
    public final long currentSessionDuration;
    public final long lastSessionDuration;

    public VersionMilestone(AppVersion appVersion, int i, long j, long j2, long j3, long j4) {
        this.version = appVersion;
        this.sessionCount = i;
        this.firstSessionTime = j;
        this.lastSessionTime = j2;
        this.currentSessionDuration = j3;
        this.lastSessionDuration = j4;
    }

    // A set bit in mask keeps the original field instead of the given value.
    public static VersionMilestone copy(VersionMilestone versionMilestone, int i, long j, long j2, long j3, int mask) {
        AppVersion version = versionMilestone.version;
        // Bit 2 keeps the old count; e.g. with i = 7, mask 2 keeps the old count and mask 0 stores
        // 7.
        int sessionCount = (mask & 2) != 0 ? versionMilestone.sessionCount : i;
        long firstSessionTime = versionMilestone.firstSessionTime;
        // Bit 8 keeps the old lastSessionTime; otherwise j is stored.
        long lastSessionTime = (mask & 8) != 0 ? versionMilestone.lastSessionTime : j;
        // Bit 0x20 keeps the old lastSessionDuration; otherwise j3 is stored.
        long lastSessionDuration = (mask & 0x20) != 0 ? versionMilestone.lastSessionDuration : j3;
        // currentSessionDuration always takes j2, since no mask bit is checked for it; e.g. mask
        // 0x2A keeps the count, last time and last duration but still sets the current duration to
        // j2.
        return new VersionMilestone(version, sessionCount, firstSessionTime, lastSessionTime, j2, lastSessionDuration);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionMilestone)) {
            return false;
        }
        VersionMilestone versionMilestone = (VersionMilestone) obj;
        // version is compared null-aware through Checks.areEqual, and the five numeric fields are
        // compared by value.
        if (!Checks.areEqual(this.version, versionMilestone.version) || this.sessionCount != versionMilestone.sessionCount || this.firstSessionTime != versionMilestone.firstSessionTime || this.lastSessionTime != versionMilestone.lastSessionTime || this.currentSessionDuration != versionMilestone.currentSessionDuration || this.lastSessionDuration != versionMilestone.lastSessionDuration) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is seeded from the version's hash times 31 and then combines the count, the
        // three times and durations in declaration order with factor 31. lastSessionDuration's
        // hash is added last.
        int hashCombine = MiscUtils2.hashCombine(this.sessionCount, this.version.hashCode() * 31, 31);
        return Long.hashCode(this.lastSessionDuration) + Strings.hashLong(Strings.hashLong(Strings.hashLong(hashCombine, 31, this.firstSessionTime), 31, this.lastSessionTime), 31, this.currentSessionDuration);
    }

    @Override
    public final String toString() {
        AppVersion appVersion = this.version;
        int i = this.sessionCount;
        long j = this.firstSessionTime;
        long j2 = this.lastSessionTime;
        long j3 = this.currentSessionDuration;
        long j4 = this.lastSessionDuration;
        // Produces text of the form VersionMilestone(version=…, sessionCount=…, …,
        // lastSessionDuration=…), with the helper appending the final duration and the closing
        // parenthesis.
        return ObjectUtil.appendClosing(new StringBuilder("VersionMilestone(version=").append(appVersion).append(", sessionCount=").append(i)
                .append(", firstSessionTime=").append(j).append(", lastSessionTime=").append(j2)
                .append(", currentSessionDuration=").append(j3).append(", lastSessionDuration="), j4, ')');
    }
}
