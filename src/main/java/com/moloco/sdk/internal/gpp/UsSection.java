/*
 * One section as read by parseSections. Sale and sharing opt-outs and GPC decide do-not-sell,
 * while targeted opt-out and child consents also decide whether ILRD is blocked. Only saleOptOut
 * is set on every path; the other fields stay null where a layout has no such field. Equality and
 * hashing cover all six fields.
 */
package com.moloco.sdk.internal.gpp;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UsSection {

    public final int sectionId;
    /**
     * For section 6 this is the only opt-out that is filled.
     */
    @NotNull
    public final OptOutState saleOptOut;
    @Nullable
    public final OptOutState sharingOptOut;
    /**
     * An OPTED_OUT value blocks ILRD even when do-not-sell is false.
     */
    @Nullable
    public final OptOutState targetedAdvertisingOptOut;
    /**
     * Null for section 6 and for id 24; a NO_CONSENT element blocks ILRD.
     */
    @Nullable
    public final List knownChildSensitiveDataConsents;
    /**
     * Only TRUE sets do-not-sell; null and FALSE are treated alike.
     */
    @Nullable
    public final Boolean gpcEnabled;

    public UsSection(int sectionId, @NotNull OptOutState saleOptOut, @Nullable OptOutState sharingOptOut, @Nullable OptOutState targetedAdvertisingOptOut, @Nullable List knownChildSensitiveDataConsents, @Nullable Boolean gpcEnabled) {
        this.sectionId = sectionId;
        this.saleOptOut = saleOptOut;
        this.sharingOptOut = sharingOptOut;
        this.targetedAdvertisingOptOut = targetedAdvertisingOptOut;
        this.knownChildSensitiveDataConsents = knownChildSensitiveDataConsents;
        this.gpcEnabled = gpcEnabled;
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("GppUsSection(sectionId=").append(this.sectionId)
                .append(", saleOptOut=").append(this.saleOptOut)
                .append(", sharingOptOut=").append(this.sharingOptOut)
                .append(", targetedAdvertisingOptOut=").append(this.targetedAdvertisingOptOut)
                .append(", knownChildSensitiveDataConsents=").append(this.knownChildSensitiveDataConsents)
                .append(", gpcEnabled=").append(this.gpcEnabled).append(')').toString();
    }

    @Override
    public boolean equals(Object that) {
        if (this == that)
            return true;
        if (!(that instanceof UsSection other))
            return false;

        // Enums compare by identity, while the list and the Boolean use Objects.equals, so null
        // matches null.
        return this.sectionId == other.sectionId
                && this.saleOptOut == other.saleOptOut
                && this.sharingOptOut == other.sharingOptOut
                && this.targetedAdvertisingOptOut == other.targetedAdvertisingOptOut
                && Objects.equals(this.knownChildSensitiveDataConsents, other.knownChildSensitiveDataConsents)
                && Objects.equals(this.gpcEnabled, other.gpcEnabled);
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.sectionId);
        result = 31 * result + saleOptOut.hashCode();
        result = 31 * result + (sharingOptOut == null ? 0 : sharingOptOut.hashCode());
        result = 31 * result + (targetedAdvertisingOptOut == null ? 0 : targetedAdvertisingOptOut.hashCode());
        result = 31 * result + (knownChildSensitiveDataConsents == null ? 0 : knownChildSensitiveDataConsents.hashCode());
        result = 31 * result + (gpcEnabled == null ? 0 : gpcEnabled.hashCode());
        return result;
    }
}
