/*
 * Holds four consent flags as an immutable value, with field-by-field equals, a matching hashCode
 * and a toString that lists every flag.
 */
package com.appodeal.ads.privacy;

public final class TcfData {
    public final boolean gdprApplies;
    public final boolean hasPurposeOneConsent;
    public final boolean hasSpecialFeatureOneOptIn;
    public final boolean ccpaOptOut;

    public TcfData(boolean gdprApplies, boolean hasPurposeOneConsent, boolean hasSpecialFeatureOneOptIn, boolean ccpaOptOut) {
        this.gdprApplies = gdprApplies;
        this.hasPurposeOneConsent = hasPurposeOneConsent;
        this.hasSpecialFeatureOneOptIn = hasSpecialFeatureOneOptIn;
        this.ccpaOptOut = ccpaOptOut;
    }

    @Override
    public final int hashCode() {
        // Folds the first three flags with multiplier 31 in field order and adds ccpaOptOut last.
        // Boolean.hashCode gives 1231 for true and 1237 for false, so all-false data hashes to
        // 38,079,808.
        return Boolean.hashCode(this.ccpaOptOut) + (((Boolean.hashCode(this.gdprApplies) * 31
                + Boolean.hashCode(this.hasPurposeOneConsent)) * 31
                + Boolean.hashCode(this.hasSpecialFeatureOneOptIn)) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TcfData)) return false;
        TcfData item = (TcfData) obj;
        // Objects are equal exactly when all four flags match, which keeps equals consistent with
        // hashCode.
        return this.gdprApplies == item.gdprApplies && this.hasPurposeOneConsent == item.hasPurposeOneConsent && this.hasSpecialFeatureOneOptIn == item.hasSpecialFeatureOneOptIn && this.ccpaOptOut == item.ccpaOptOut;
    }

    @Override
    public final String toString() {
        return "TcfData(gdprApplies=" + this.gdprApplies + ", hasPurposeOneConsent=" + this.hasPurposeOneConsent + ", hasSpecialFeatureOneOptIn=" + this.hasSpecialFeatureOneOptIn + ", ccpaOptOut=" + this.ccpaOptOut + ")";
    }
}
