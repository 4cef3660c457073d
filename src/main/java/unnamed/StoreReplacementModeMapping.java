/*
 * Value record linking an integer Play Billing client mode to two backend names and a
 * GoogleReplacementMode. Equality, hashing and text each cover all four fields. The constructor
 * rejects a null replacement mode at once.
 */
package unnamed;

import com.revenuecat.purchases.models.GoogleReplacementMode;

public final class StoreReplacementModeMapping {
    public final int playBillingClientMode;
    public final String legacyPlayBackendName;
    public final String galaxyBackendName;
    public final GoogleReplacementMode googleReplacementMode;

    public StoreReplacementModeMapping(int playBillingClientMode, String legacyPlayBackendName, String galaxyBackendName, GoogleReplacementMode googleReplacementMode) {
        // getClass() acts as a null check: a null mode throws NullPointerException before any
        // field is set.
        googleReplacementMode.getClass();
        this.playBillingClientMode = playBillingClientMode;
        this.legacyPlayBackendName = legacyPlayBackendName;
        this.galaxyBackendName = galaxyBackendName;
        this.googleReplacementMode = googleReplacementMode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreReplacementModeMapping)) {
            return false;
        }
        StoreReplacementModeMapping googleReplacementMode = (StoreReplacementModeMapping) obj;
        // legacyPlayBackendName is compared with equals, so it must be non-null on this side.
        // galaxyBackendName may be null on either side. The enum values are compared by identity.
        if (playBillingClientMode != googleReplacementMode.playBillingClientMode || !legacyPlayBackendName.equals(googleReplacementMode.legacyPlayBackendName) || !Intrinsics.areEqual(galaxyBackendName, googleReplacementMode.galaxyBackendName) || this.googleReplacementMode != googleReplacementMode.googleReplacementMode) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The mode hash times 31 is combined with the legacy name. A null galaxy name then adds 0,
        // and that sum times 31 is added to the enum hash.
        int c = HashCombiner.combineString(Integer.hashCode(playBillingClientMode) * 31, 31, legacyPlayBackendName);
        String str = this.galaxyBackendName;
        return this.googleReplacementMode.hashCode() + ((c + (str == null ? 0 : str.hashCode())) * 31);
    }

    public String toString() {
        return "StoreReplacementModeMapping(playBillingClientMode=" + this.playBillingClientMode + ", legacyPlayBackendName=" + this.legacyPlayBackendName + ", galaxyBackendName=" + this.galaxyBackendName + ", googleReplacementMode=" + this.googleReplacementMode + ')';
    }
}
