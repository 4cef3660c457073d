/*
 * Value holder pairing a ParagraphIntrinsics with its start and end indices.
 */
package unnamed;

import androidx.compose.ui.text.ParagraphIntrinsics;

public final class ParagraphIntrinsicInfo {
    public final ParagraphIntrinsics intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphIntrinsicInfo(ParagraphIntrinsics intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParagraphIntrinsicInfo)) return false;
        ParagraphIntrinsicInfo that = (ParagraphIntrinsicInfo) other;
        // intrinsics are compared by reference, not with equals, so two equal-valued but distinct
        // intrinsics objects make the infos unequal. Identical references always share a hash, so
        // hashCode stays consistent.
        return this.intrinsics == that.intrinsics &&
                this.startIndex == that.startIndex &&
                this.endIndex == that.endIndex;
    }

    @Override
    public int hashCode() {
        // A null intrinsics makes hashCode throw NullPointerException.
        int result = intrinsics.hashCode();
        result = 31 * result + startIndex;
        result = 31 * result + endIndex;
        return result;
    }

    @Override
    public String toString() {
        return "ParagraphIntrinsicInfo(intrinsics=" + intrinsics +
                ", startIndex=" + startIndex +
                ", endIndex=" + endIndex + ")";
    }
}
