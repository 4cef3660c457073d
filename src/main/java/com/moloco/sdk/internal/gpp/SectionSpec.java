package com.moloco.sdk.internal.gpp;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Layout of a fixed-layout US section: the positions its fields are read from, how many
 * sensitive data consents it holds, and whether it may carry a GPC segment.
 */
public final class SectionSpec {
    public final int sectionId;
    public final int saleOptOutOffset;
    @Nullable
    public final Integer sharingOptOutOffset;
    @Nullable
    public final Integer targetedOptOutOffset;
    @NotNull
    public final Integer dataOffset;
    public final int segmentCount;
    public final boolean hasGpc;

    public SectionSpec(int sectionId, int saleOptOutOffset, @Nullable Integer sharingOptOutOffset, @Nullable Integer targetedOptOutOffset, @NotNull Integer dataOffset, int segmentCount, boolean hasGpc) {
        this.sectionId = sectionId;
        this.saleOptOutOffset = saleOptOutOffset;
        this.sharingOptOutOffset = sharingOptOutOffset;
        this.targetedOptOutOffset = targetedOptOutOffset;
        this.dataOffset = dataOffset;
        this.segmentCount = segmentCount;
        this.hasGpc = hasGpc;
    }
}
