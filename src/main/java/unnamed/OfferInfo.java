/*
 * Immutable value of four fields: base plan id, optional offer id, offer token and a list of
 * pricing phases. equals, hashCode and toString each cover all four fields, so two instances with
 * equal fields compare equal and hash alike.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OfferInfo {

    @NotNull
    private final String basePlanId;

    @Nullable
    private final String offerId;

    @NotNull
    private final String offerToken;

    @NotNull
    private final List<PricingPhase2> phases;
    public static final int $stable = 8;

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfferInfo)) {
            return false;
        }
        OfferInfo offerInfo = (OfferInfo) other;
        return Equality.areEqual(getBasePlanId(), offerInfo.getBasePlanId()) && Equality.areEqual(getOfferId(), offerInfo.getOfferId()) && Equality.areEqual(getOfferToken(), offerInfo.getOfferToken()) && Equality.areEqual(this.phases, offerInfo.phases);
    }

    @NotNull
    public final String getBasePlanId() {
        return this.basePlanId;
    }

    @Nullable
    public final String getOfferId() {
        return this.offerId;
    }

    @NotNull
    public final String getOfferToken() {
        return this.offerToken;
    }

    @NotNull
    public final List<PricingPhase2> getPhases() {
        return this.phases;
    }

    public int hashCode() {
        // Fields are hashed in the order base plan id, offer id (0 when null), offer token through
        // HashUtils.mix, then phases added at the end. Keep this order in step with equals if a
        // field is added.
        int iHashCode = getBasePlanId().hashCode() * 31;
        String offerId = getOfferId();
        int combined = HashUtils.mix((iHashCode + (offerId == null ? 0 : offerId.hashCode())) * 31, 31, getOfferToken());
        return this.phases.hashCode() + combined;
    }

    @NotNull
    public String toString() {
        return "OfferInfo(basePlanId=" + getBasePlanId() + ", offerId=" + getOfferId() + ", offerToken=" + getOfferToken() + ", phases=" + this.phases + ')';
    }

    /**
     * The phases list is stored as passed, not copied. Later changes to the caller's list
     * therefore show through getPhases, equals and hashCode.
     */
    public OfferInfo(@NotNull String basePlanId, @Nullable String offerId, @NotNull String offerToken, @NotNull List<PricingPhase2> phases) {
        this.basePlanId = basePlanId;
        this.offerId = offerId;
        this.offerToken = offerToken;
        this.phases = phases;
    }
}
