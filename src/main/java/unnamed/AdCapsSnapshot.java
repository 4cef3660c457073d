/*
 * Immutable snapshot of five ad-cap counters and timestamps, set once by the constructor and never
 * changed. Equality, hashing and the text form each read all five fields, so two snapshots built
 * from the same values are equal and print the same.
 */
package unnamed;

public final class AdCapsSnapshot {
    public final int launches;
    public final long interstitialDay;
    public final int interstitialsToday;
    public final long lastInterstitialMs;
    public final long lastAppOpenMs;

    public AdCapsSnapshot(int launches, long interstitialDay, int interstitialsToday, long lastInterstitialMs, long lastAppOpenMs) {
        this.launches = launches;
        this.interstitialDay = interstitialDay;
        this.interstitialsToday = interstitialsToday;
        this.lastInterstitialMs = lastInterstitialMs;
        this.lastAppOpenMs = lastAppOpenMs;
    }

    /**
     * Compares field by field and returns false at the first mismatch. Any object that is not an
     * AdCapsSnapshot, including null, is never equal.
     */
    @Override      public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdCapsSnapshot)) {
            return false;
        }
        AdCapsSnapshot adCapsSnapshot = (AdCapsSnapshot)other;
        if (this.launches != adCapsSnapshot.launches) {
            return false;
        }
        if (this.interstitialDay != adCapsSnapshot.interstitialDay) {
            return false;
        }
        if (this.interstitialsToday != adCapsSnapshot.interstitialsToday) {
            return false;
        }
        if (this.lastInterstitialMs != adCapsSnapshot.lastInterstitialMs) {
            return false;
        }
        return this.lastAppOpenMs == adCapsSnapshot.lastAppOpenMs;
    }

    /**
     * Folds the fields in with multiplier 31 through the hashing helpers, in the order launches,
     * interstitialDay, interstitialsToday, lastInterstitialMs, then adds the hash of
     * lastAppOpenMs.
     */
    @Override      public final int hashCode() {
        return LongHashing.combine(IntHashing.combine(this.interstitialsToday, LongHashing.combine(Integer.hashCode(this.launches) * 31, 31, this.interstitialDay), 31), 31, this.lastInterstitialMs) + Long.hashCode(this.lastAppOpenMs);
    }

    /**
     * Produces text such as AdCapsSnapshot(launches=3, interstitialDay=..., lastAppOpenMs=...),
     * listing all five fields in declaration order.
     */
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AdCapsSnapshot(launches=");
        stringBuilder.append(this.launches);
        stringBuilder.append(", interstitialDay=");
        stringBuilder.append(this.interstitialDay);
        stringBuilder.append(", interstitialsToday=");
        stringBuilder.append(this.interstitialsToday);
        stringBuilder.append(", lastInterstitialMs=");
        stringBuilder.append(this.lastInterstitialMs);
        stringBuilder.append(", lastAppOpenMs=");
        stringBuilder.append(this.lastAppOpenMs);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
