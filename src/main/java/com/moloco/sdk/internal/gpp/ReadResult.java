/*
 * Built by parseSections or evaluate and consumed by applyDoNotSellRules. Either id list being
 * non-empty forces an unknown_section or unsupported result that blocks ILRD. Equality compares
 * all three lists in order.
 */
package com.moloco.sdk.internal.gpp;

import java.util.ArrayList;
import java.util.List;

/**
 * What the string said, together with the US section ids of an unsupported version and the
 * unknown section ids that were in force.
 */
public final class ReadResult {
    /**
     * UsSection values in sorted id order; empty when only unknown ids were in force.
     */
    public final List sections;
    public final List unsupportedUsSectionIds;
    /**
     * Ids matched by no known span; these are checked before unsupportedUsSectionIds.
     */
    public final ArrayList unknownSectionIds;

    public ReadResult(List sections, List unsupportedUsSectionIds, ArrayList unknownSectionIds) {
        this.sections = sections;
        this.unsupportedUsSectionIds = unsupportedUsSectionIds;
        this.unknownSectionIds = unknownSectionIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReadResult) {
                ReadResult that = (ReadResult) other;
                if (!this.sections.equals(that.sections) || !this.unsupportedUsSectionIds.equals(that.unsupportedUsSectionIds) || !this.unknownSectionIds.equals(that.unknownSectionIds)) {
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
        int result = (sections.hashCode() * 31 + this.unsupportedUsSectionIds.hashCode()) * 31;
        return result + this.unknownSectionIds.hashCode();
    }

    @Override
    public final String toString() {
        return "Read(sections=" + sections + ", unsupportedUsSectionIds=" + unsupportedUsSectionIds + ", unknownSectionIds=" + unknownSectionIds + ")";
    }
}
