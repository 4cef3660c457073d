/*
 * Holds six immutable values: a balance, an optional deadline, a pass end and a skew (the
 * millisecond fields are named so), plus ads left today and a referral count. The values are
 * stored as given, with no range check. copy rebuilds a snapshot with up to three fields replaced,
 * and equals, hashCode and toString cover all six.
 */
package unnamed;

public final class LedgerSnapshot {
    public static final int $stable = 0;
    private final long balanceMs;
    /**
     * The only nullable field; a null deadline is stored, compared and printed as null.
     */
    private final Long deadlineMs;
    private final long passUntilMs;
    private final long skewMs;
    private final int adsLeftToday;
    private final int referrals;

    public LedgerSnapshot(long balanceMs, Long deadlineMs, long passUntilMs, long skewMs, int adsLeftToday, int referrals) {
        this.balanceMs = balanceMs;
        this.deadlineMs = deadlineMs;
        this.passUntilMs = passUntilMs;
        this.skewMs = skewMs;
        this.adsLeftToday = adsLeftToday;
        this.referrals = referrals;
    }

    public final long getBalanceMs() {
        return balanceMs;
    }

    public final Long getDeadlineMs() {
        return deadlineMs;
    }

    public final long getPassUntilMs() {
        return passUntilMs;
    }

    public final long getSkewMs() {
        return skewMs;
    }

    public final int getAdsLeftToday() {
        return adsLeftToday;
    }

    public final int getReferrals() {
        return referrals;
    }

    // a set bit in mask keeps the snapshot's own value instead of the argument
    public static LedgerSnapshot copy(LedgerSnapshot snapshot, long balanceMs, Long deadlineMs, long passUntilMs, int mask) {
        // Example: mask 5 has bits 1 and 4 set, so balance and pass end stay from snapshot while
        // the deadline comes from the argument; with mask 0, all three come from the arguments.
        long newBalanceMs = (mask & 1) != 0 ? snapshot.balanceMs : balanceMs;
        Long newDeadlineMs = (mask & 2) != 0 ? snapshot.deadlineMs : deadlineMs;
        long newPassUntilMs = (mask & 4) != 0 ? snapshot.passUntilMs : passUntilMs;
        // The last three fields are always carried over; copy offers no way to change them.
        long skewMs = snapshot.skewMs;
        int adsLeftToday = snapshot.adsLeftToday;
        int referrals = snapshot.referrals;
        return new LedgerSnapshot(newBalanceMs, newDeadlineMs, newPassUntilMs, skewMs, adsLeftToday, referrals);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LedgerSnapshot)) {
            return false;
        }
        LedgerSnapshot snapshot = (LedgerSnapshot) other;
        if (balanceMs != snapshot.balanceMs) {
            return false;
        }
        // The deadline goes through a null-aware comparison because either side may be null.
        if (!EqualityUtils.areEqual(deadlineMs, snapshot.deadlineMs)) {
            return false;
        }
        if (passUntilMs != snapshot.passUntilMs) {
            return false;
        }
        if (skewMs != snapshot.skewMs) {
            return false;
        }
        if (adsLeftToday != snapshot.adsLeftToday) {
            return false;
        }
        return referrals == snapshot.referrals;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into the hash in declaration order with multiplier 31, a null deadline
        // adding 0, so equal snapshots get equal hashes.
        int hash = Long.hashCode(balanceMs) * 31;
        Long deadlineMs = this.deadlineMs;
        int withLongs = DataClassUtils.hashLong(DataClassUtils.hashLong((hash + (deadlineMs == null ? 0 : deadlineMs.hashCode())) * 31, 31, passUntilMs), 31, skewMs);
        int withAds = HashCombiner.combineInt(adsLeftToday, withLongs, 31);
        return Integer.hashCode(referrals) + withAds;
    }

    @Override
    public final String toString() {
        long balanceMs = this.balanceMs;
        Long deadlineMs = this.deadlineMs;
        long passUntilMs = this.passUntilMs;
        long skewMs = this.skewMs;
        int adsLeftToday = this.adsLeftToday;
        int referrals = this.referrals;
        StringBuilder builder = new StringBuilder("LedgerSnapshot(balanceMs=");
        builder.append(balanceMs);
        builder.append(", deadlineMs=");
        builder.append(deadlineMs);
        // The result reads LedgerSnapshot(balanceMs=…, deadlineMs=…, passUntilMs=…, skewMs=…,
        // adsLeftToday=…, referrals=…).
        DataClassUtils.appendLong(builder, ", passUntilMs=", passUntilMs, ", skewMs=");
        return ToStringUtils.appendLast(builder.append(skewMs).append(", adsLeftToday=").append(adsLeftToday), ", referrals=", referrals,
                ")");
    }
}
