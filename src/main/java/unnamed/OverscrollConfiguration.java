/*
 * Pairs a glow color with draw padding, both fixed by the no-argument constructor through
 * Helpers.colorOf and FlowBuilders.padding. equals demands the exact class, then compares colors
 * with ColorMath.equal and padding with its own equals; hashCode and toString use the same two
 * fields.
 */
package unnamed;

public final class OverscrollConfiguration {
    public final long glowColor;
    public final DrawPadding drawPadding;

    public OverscrollConfiguration() {
        long jColorOf = Helpers.colorOf(4284900966L);
        DrawPadding drawInsets = FlowBuilders.padding(3);
        this.glowColor = jColorOf;
        this.drawPadding = drawInsets;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            Class otherClass = other != null ? other.getClass() : null;
            if (OverscrollConfiguration.class.equals(otherClass)) {
                OverscrollConfiguration that = (OverscrollConfiguration) other;
                long otherGlowColor = that.glowColor;
                int stable = TransparentColor.stableMarker;
                if (ColorMath.equal(this.glowColor, otherGlowColor) && this.drawPadding.equals(that.drawPadding)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int stable = TransparentColor.stableMarker;
        // Combines as 31 * Long.hashCode(glowColor) + drawPadding.hashCode(), hashing the raw
        // color long that equals compares through ColorMath.equal.
        int colorHash = Long.hashCode(this.glowColor) * 31;
        return this.drawPadding.hashCode() + colorHash;
    }

    @Override
    public final String toString() {
        // The color prints through TransparentColor.toHexString, not as the raw long.
        return "OverscrollConfiguration(glowColor=" + TransparentColor.toHexString(this.glowColor) + ", drawPadding=" + this.drawPadding + ")";
    }
}
