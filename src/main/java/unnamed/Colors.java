/*
 * Holds the fifteen ColorValue entries of one palette, filled by a constructor that takes a
 * presence bitmask alongside the values. Bit n of the mask stands for the n-th property in
 * declaration order, from bit 0 for background up to bit 14 for tierControlSelectedForeground.
 * Four properties are required and are stored as passed. Each of the other eleven is stored only
 * when its bit is set and is null otherwise. equals, hashCode and toString all walk the fields in
 * that same declaration order.
 */
package unnamed;

public final class Colors {
    public static final ColorsCompanion Companion = new ColorsCompanion();
    /**
     * background, text1, callToActionBackground and callToActionForeground are the required
     * properties. hashCode calls hashCode on them with no null check, so an instance holding null
     * in any of them fails there.
     */
    public final ColorValue background;
    public final ColorValue text1;
    public final ColorValue text2;
    public final ColorValue text3;
    public final ColorValue callToActionBackground;
    public final ColorValue callToActionForeground;
    public final ColorValue callToActionSecondaryBackground;
    public final ColorValue accent1;
    public final ColorValue accent2;
    public final ColorValue accent3;
    public final ColorValue closeButton;
    public final ColorValue tierControlBackground;
    public final ColorValue tierControlForeground;
    public final ColorValue tierControlSelectedBackground;
    public final ColorValue tierControlSelectedForeground;

    /**
     * Example: mask 51 stores only the four required values and sets all eleven optional fields to
     * null. Mask 55 (51 | 4) also keeps text2, and mask 32767 (bits 0 to 14 all set) keeps every
     * argument.
     */
    public Colors(int serializationVarsMask, ColorValue background, ColorValue text1, ColorValue text2, ColorValue text3, ColorValue callToActionBackground, ColorValue callToActionForeground, ColorValue callToActionSecondaryBackground, ColorValue accent1, ColorValue accent2, ColorValue accent3, ColorValue closeButton, ColorValue tierControlBackground, ColorValue tierControlForeground, ColorValue tierControlSelectedBackground, ColorValue tierControlSelectedForeground) {
        // Bits 0, 1, 4 and 5 (mask 51) mark the required properties.
        if (51 != (serializationVarsMask & 51)) {
            // Example: mask 49 has bits 0, 4 and 5 but not bit 1, so 49 & 51 is 49 rather than 51.
            // This branch runs because the text1 bit is absent.
            SerialHelper.throwMissingField(serializationVarsMask, 51, ColorsSerializer.INSTANCE.getDescriptor());
            // Reached only if the helper returns normally. Throwing null raises a
            // NullPointerException, so construction can never continue with a required bit
            // missing.
            throw null;
        }
        // Required values are assigned without looking at their bits again, because the mask test
        // above has already confirmed all four.
        this.background = background;
        this.text1 = text1;
        // Each optional property follows this pattern: a clear bit stores null even when a
        // non-null value was passed, so the mask, not the argument, decides presence. Here bit 2
        // (value 4) guards text2, and the later checks use 8, 64, 128 and so on up to 16384.
        if ((serializationVarsMask & 4) == 0) {
            this.text2 = null;
        } else {
            this.text2 = text2;
        }
        if ((serializationVarsMask & 8) == 0) {
            this.text3 = null;
        } else {
            this.text3 = text3;
        }
        this.callToActionBackground = callToActionBackground;
        this.callToActionForeground = callToActionForeground;
        if ((serializationVarsMask & 64) == 0) {
            this.callToActionSecondaryBackground = null;
        } else {
            this.callToActionSecondaryBackground = callToActionSecondaryBackground;
        }
        if ((serializationVarsMask & 128) == 0) {
            this.accent1 = null;
        } else {
            this.accent1 = accent1;
        }
        if ((serializationVarsMask & 256) == 0) {
            this.accent2 = null;
        } else {
            this.accent2 = accent2;
        }
        if ((serializationVarsMask & 512) == 0) {
            this.accent3 = null;
        } else {
            this.accent3 = accent3;
        }
        if ((serializationVarsMask & 1024) == 0) {
            this.closeButton = null;
        } else {
            this.closeButton = closeButton;
        }
        if ((serializationVarsMask & 2048) == 0) {
            this.tierControlBackground = null;
        } else {
            this.tierControlBackground = tierControlBackground;
        }
        if ((serializationVarsMask & 4096) == 0) {
            this.tierControlForeground = null;
        } else {
            this.tierControlForeground = tierControlForeground;
        }
        if ((serializationVarsMask & 8192) == 0) {
            this.tierControlSelectedBackground = null;
        } else {
            this.tierControlSelectedBackground = tierControlSelectedBackground;
        }
        if ((serializationVarsMask & 16384) == 0) {
            this.tierControlSelectedForeground = null;
        } else {
            this.tierControlSelectedForeground = tierControlSelectedForeground;
        }
    }

    /**
     * Two palettes are equal when each of the fifteen fields matches under Objects2.areEqual. The
     * fields are checked in declaration order, and the method returns false at the first mismatch
     * without looking at the rest.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Colors)) {
            return false;
        }
        Colors otherColors = (Colors) other;
        if (!Objects2.areEqual(this.background, otherColors.background)) {
            return false;
        }
        if (!Objects2.areEqual(this.text1, otherColors.text1)) {
            return false;
        }
        if (!Objects2.areEqual(this.text2, otherColors.text2)) {
            return false;
        }
        if (!Objects2.areEqual(this.text3, otherColors.text3)) {
            return false;
        }
        if (!Objects2.areEqual(this.callToActionBackground, otherColors.callToActionBackground)) {
            return false;
        }
        if (!Objects2.areEqual(this.callToActionForeground, otherColors.callToActionForeground)) {
            return false;
        }
        if (!Objects2.areEqual(this.callToActionSecondaryBackground, otherColors.callToActionSecondaryBackground)) {
            return false;
        }
        if (!Objects2.areEqual(this.accent1, otherColors.accent1)) {
            return false;
        }
        if (!Objects2.areEqual(this.accent2, otherColors.accent2)) {
            return false;
        }
        if (!Objects2.areEqual(this.accent3, otherColors.accent3)) {
            return false;
        }
        if (!Objects2.areEqual(this.closeButton, otherColors.closeButton)) {
            return false;
        }
        if (!Objects2.areEqual(this.tierControlBackground, otherColors.tierControlBackground)) {
            return false;
        }
        if (!Objects2.areEqual(this.tierControlForeground, otherColors.tierControlForeground)) {
            return false;
        }
        if (!Objects2.areEqual(this.tierControlSelectedBackground, otherColors.tierControlSelectedBackground)) {
            return false;
        }
        return Objects2.areEqual(this.tierControlSelectedForeground, otherColors.tierControlSelectedForeground);
    }

    /**
     * Folds the fields in declaration order with the usual multiply-by-31 step, so background ends
     * up weighted by 31^14 and tierControlSelectedForeground is added last without a
     * multiplication. Int overflow wraps silently. Null optional fields contribute 0, while the
     * four required fields are dereferenced directly.
     */
    @Override
    public final int hashCode() {
        int result = this.background.hashCode();
        int result2 = (result * 31) + this.text1.hashCode();
        ColorValue colorValue = this.text2;
        int result3 = result2 * 31;
        // hc starts at 0 and is overwritten only for a non-null tierControlSelectedForeground, so
        // a missing last field adds nothing to result12.
        int hc = 0;
        int result4 = (result3 + (colorValue == null ? 0 : colorValue.hashCode())) * 31;
        ColorValue colorValue2 = this.text3;
        int hc2 = (result4 + (colorValue2 == null ? 0 : colorValue2.hashCode())) * 31;
        int hc3 = (hc2 + this.callToActionBackground.hashCode()) * 31;
        int hc4 = (hc3 + this.callToActionForeground.hashCode()) * 31;
        ColorValue colorValue3 = this.callToActionSecondaryBackground;
        int result5 = (hc4 + (colorValue3 == null ? 0 : colorValue3.hashCode())) * 31;
        ColorValue colorValue4 = this.accent1;
        int result6 = (result5 + (colorValue4 == null ? 0 : colorValue4.hashCode())) * 31;
        ColorValue colorValue5 = this.accent2;
        int result7 = (result6 + (colorValue5 == null ? 0 : colorValue5.hashCode())) * 31;
        ColorValue colorValue6 = this.accent3;
        int result8 = (result7 + (colorValue6 == null ? 0 : colorValue6.hashCode())) * 31;
        ColorValue colorValue7 = this.closeButton;
        int result9 = (result8 + (colorValue7 == null ? 0 : colorValue7.hashCode())) * 31;
        ColorValue colorValue8 = this.tierControlBackground;
        int result10 = (result9 + (colorValue8 == null ? 0 : colorValue8.hashCode())) * 31;
        ColorValue colorValue9 = this.tierControlForeground;
        int result11 = (result10 + (colorValue9 == null ? 0 : colorValue9.hashCode())) * 31;
        ColorValue colorValue10 = this.tierControlSelectedBackground;
        int result12 = (result11 + (colorValue10 == null ? 0 : colorValue10.hashCode())) * 31;
        ColorValue colorValue11 = this.tierControlSelectedForeground;
        if (colorValue11 != null) {
            hc = colorValue11.hashCode();
        }
        return result12 + hc;
    }

    @Override
    public final String toString() {
        // Lists every field by name in declaration order. Absent optional fields print as null
        // through string concatenation.
        return "Colors(background=" + this.background + ", text1=" + this.text1 + ", text2=" + this.text2 + ", text3=" + this.text3 + ", callToActionBackground=" + this.callToActionBackground + ", callToActionForeground=" + this.callToActionForeground + ", callToActionSecondaryBackground=" + this.callToActionSecondaryBackground + ", accent1=" + this.accent1 + ", accent2=" + this.accent2 + ", accent3=" + this.accent3 + ", closeButton=" + this.closeButton + ", tierControlBackground=" + this.tierControlBackground + ", tierControlForeground=" + this.tierControlForeground + ", tierControlSelectedBackground=" + this.tierControlSelectedBackground + ", tierControlSelectedForeground=" + this.tierControlSelectedForeground + ")";
    }
}
