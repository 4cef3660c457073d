/*
 * Value object pairing an optional fallback offering id with a map of offering ids by placement.
 * Equality, hashing and the text form all use both fields, so two instances match only when the id
 * and the whole map agree.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class Placements {
    public final String fallbackOfferingId;
    /**
     * Must not be null, since equals and hashCode call methods on it directly.
     */
    public final Map offeringIdsByPlacement;

    public Placements(String fallbackOfferingId, Map offeringIdsByPlacement) {
        this.offeringIdsByPlacement = offeringIdsByPlacement;
        this.fallbackOfferingId = fallbackOfferingId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Placements)) {
            return false;
        }
        Placements placements = (Placements) obj;
        // The fallback id may be null, so it is compared through Intrinsics.areEqual. The map is
        // compared directly.
        if (!Intrinsics.areEqual(fallbackOfferingId, placements.fallbackOfferingId) || !offeringIdsByPlacement.equals(placements.offeringIdsByPlacement)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = fallbackOfferingId;
        // A null fallback id contributes 0, so the hash is then just the map's hash; otherwise it
        // is the id's hash times 31 plus the map's hash.
        return offeringIdsByPlacement.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        // A null fallback id prints as "null".
        return "Placements(fallbackOfferingId=" + fallbackOfferingId + ", offeringIdsByPlacement=" + offeringIdsByPlacement + ')';
    }
}
