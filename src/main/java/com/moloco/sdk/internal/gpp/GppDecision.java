/*
 * Holds the decision built by CmpPrivacySnapshot: a label in result, a doNotSell value that stays
 * null when none was derived, and whether ILRD is blocked. Equality and hashing cover all three
 * fields.
 */
package com.moloco.sdk.internal.gpp;

import org.jetbrains.annotations.Nullable;

import java.util.Objects;

/**
 * The outcome of evaluating the CMP privacy state: the do-not-sell signal, whether ILRD is
 * blocked, and the reason for the result.
 */
public final class GppDecision {

    /**
     * Null for sid_missing, not_ready, unsupported headers and malformed input; TRUE or FALSE only
     * where sections were read.
     */
    public final Boolean doNotSell;
    public final boolean blocksIlrd;
    /**
     * Must not be null, since equals and hashCode call its methods directly.
     */
    public final String result;

    public GppDecision(String result, @Nullable Boolean doNotSell, boolean blocksIlrd) {
        this.doNotSell = doNotSell;
        this.blocksIlrd = blocksIlrd;
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GppDecision) {
                GppDecision that = (GppDecision) other;
                if (!Objects.equals(this.doNotSell, that.doNotSell) ||
                        this.blocksIlrd != that.blocksIlrd ||
                        !this.result.equals(that.result)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        Boolean doNotSell = this.doNotSell;
        int hash = (doNotSell != null ? doNotSell.hashCode() : 0) * 31;
        hash = (hash + Boolean.hashCode(this.blocksIlrd)) * 31;
        return hash + this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "GppDecision(doNotSell=" + doNotSell + ", blocksIlrd=" + blocksIlrd + ", result=" + result + ')';
    }
}
