/*
 * Carries why a CMP value or GPP string could not be read. CmpPrivacySnapshot maps any instance to
 * a malformed decision, and equality is by reason alone.
 */
package com.moloco.sdk.internal.gpp;

/** A GPP string or stored CMP value that could not be read. */
public final class MalformedResult {

    /**
     * Must not be null, since equals and hashCode call it directly.
     */
    public final String reason;

    public MalformedResult(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MalformedResult) {
                MalformedResult that = (MalformedResult) other;
                if (!this.reason.equals(that.reason)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final String toString() {
        return "Malformed(reason=" + reason + ')';
    }

    @Override
    public final int hashCode() {
        return reason.hashCode();
    }
}
