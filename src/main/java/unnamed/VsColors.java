/*
 * Bundles fourteen colours, each packed into a long, with an isDark flag into one value. equals
 * and hashCode both walk the colours in declaration order and treat isDark last. equals compares
 * through PackedColors.areEqual, and hashCode mixes through GeneralUtils.combineLongHash. toString
 * formats every colour with ColorUtils.format. A new colour field has to be added to all three
 * methods, or equal instances may hash differently or print without it.
 */
package unnamed;

public final class VsColors {
    public final long ground;
    public final long surface;
    public final long raised;
    public final long gradientStart;
    public final long muted;
    public final long gradientEnd;
    public final long line;
    public final long accent;
    public final long accentSoft;
    public final long accentText;
    public final long danger;
    public final long warning;
    public final long success;
    public final long onGradient;
    /**
     * isDark is handled apart from the colours: it is compared with != and hashed with
     * Boolean.hashCode instead of through the colour helpers.
     */
    public final boolean isDark;

    /**
     * Every colour parameter is a long, so swapping two of them still compiles. Callers must keep
     * this exact order, because nothing catches a colour in the wrong slot.
     */
    public VsColors(
        final long ground,
        final long surface,
        final long raised,
        final long gradientStart,
        final long muted,
        final long gradientEnd,
        final long line,
        final long accent,
        final long accentSoft,
        final long accentText,
        final long danger,
        final long warning,
        final long success,
        final long onGradient,
        final boolean isDark
    ) {
        this.ground = ground;
        this.surface = surface;
        this.raised = raised;
        this.gradientStart = gradientStart;
        this.muted = muted;
        this.gradientEnd = gradientEnd;
        this.line = line;
        this.accent = accent;
        this.accentSoft = accentSoft;
        this.accentText = accentText;
        this.danger = danger;
        this.warning = warning;
        this.success = success;
        this.onGradient = onGradient;
        this.isDark = isDark;
    }

    @Override
    public final boolean equals(final Object other) {
        // Fields are compared in declaration order, and the first mismatch returns false. isDark
        // is checked only after all fourteen colours match.
        if (this == other) {
            return true;
        }
        if (!(other instanceof VsColors)) {
            return false;
        }
        final VsColors vsColors = (VsColors)other;
        final int marker = ColorUtils.MARKER;
        if (!PackedColors.areEqual(this.ground, vsColors.ground)) {
            return false;
        }
        if (!PackedColors.areEqual(this.surface, vsColors.surface)) {
            return false;
        }
        if (!PackedColors.areEqual(this.raised, vsColors.raised)) {
            return false;
        }
        if (!PackedColors.areEqual(this.gradientStart, vsColors.gradientStart)) {
            return false;
        }
        if (!PackedColors.areEqual(this.muted, vsColors.muted)) {
            return false;
        }
        if (!PackedColors.areEqual(this.gradientEnd, vsColors.gradientEnd)) {
            return false;
        }
        if (!PackedColors.areEqual(this.line, vsColors.line)) {
            return false;
        }
        if (!PackedColors.areEqual(this.accent, vsColors.accent)) {
            return false;
        }
        if (!PackedColors.areEqual(this.accentSoft, vsColors.accentSoft)) {
            return false;
        }
        if (!PackedColors.areEqual(this.accentText, vsColors.accentText)) {
            return false;
        }
        if (!PackedColors.areEqual(this.danger, vsColors.danger)) {
            return false;
        }
        if (!PackedColors.areEqual(this.warning, vsColors.warning)) {
            return false;
        }
        if (!PackedColors.areEqual(this.success, vsColors.success)) {
            return false;
        }
        if (!PackedColors.areEqual(this.onGradient, vsColors.onGradient)) {
            return false;
        }
        if (this.isDark != vsColors.isDark) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final long ground = this.ground;
        final int marker = ColorUtils.MARKER;
        // Folding starts at the innermost call with Long.hashCode(ground) * 31, and each outer
        // level mixes in the next colour with multiplier 31, so onGradient goes in last.
        // Boolean.hashCode then adds 1231 when isDark is true or 1237 when it is false.
        return Boolean.hashCode(this.isDark) + GeneralUtils.combineLongHash(GeneralUtils.combineLongHash(
                GeneralUtils.combineLongHash(GeneralUtils.combineLongHash(GeneralUtils.combineLongHash(
                GeneralUtils.combineLongHash(GeneralUtils.combineLongHash(GeneralUtils.combineLongHash(
                GeneralUtils.combineLongHash(GeneralUtils.combineLongHash(GeneralUtils.combineLongHash(
                GeneralUtils.combineLongHash(GeneralUtils.combineLongHash(Long.hashCode(ground) * 31, 31,
                this.surface), 31, this.raised), 31, this.gradientStart), 31, this.muted), 31, this.gradientEnd),
                31, this.line), 31, this.accent), 31, this.accentSoft), 31, this.accentText), 31, this.danger),
                31, this.warning), 31, this.success), 31, this.onGradient);
    }

    @Override
    public final String toString() {
        // ColorUtils.format produces the text for each packed colour, so the printed form depends
        // on that method and not on the raw long values.
        final String h = ColorUtils.format(this.ground);
        final String h2 = ColorUtils.format(this.surface);
        final String h3 = ColorUtils.format(this.raised);
        final String h4 = ColorUtils.format(this.gradientStart);
        final String h5 = ColorUtils.format(this.muted);
        final String h6 = ColorUtils.format(this.gradientEnd);
        final String h7 = ColorUtils.format(this.line);
        final String h8 = ColorUtils.format(this.accent);
        final String h9 = ColorUtils.format(this.accentSoft);
        final String h10 = ColorUtils.format(this.accentText);
        final String h11 = ColorUtils.format(this.danger);
        final String h12 = ColorUtils.format(this.warning);
        final String h13 = ColorUtils.format(this.success);
        final String h14 = ColorUtils.format(this.onGradient);
        // The formatted colours are appended in declaration order, and isDark is printed as true
        // or false just before the closing parenthesis.
        final StringBuilder sb = new StringBuilder("VsColors(ground=");
        sb.append(h);
        sb.append(", surface=");
        sb.append(h2);
        sb.append(", raised=");
        sb.append(h3);
        sb.append("");
        sb.append(h4);
        sb.append(", muted=");
        sb.append(h5);
        sb.append("");
        sb.append(h6);
        sb.append(", line=");
        sb.append(h7);
        sb.append(", accent=");
        sb.append(h8);
        sb.append(", accentSoft=");
        sb.append(h9);
        sb.append(", accentText=");
        sb.append(h10);
        sb.append(", danger=");
        sb.append(h11);
        sb.append(", warning=");
        sb.append(h12);
        sb.append(", success=");
        sb.append(h13);
        sb.append(", onGradient=");
        sb.append(h14);
        sb.append(", isDark=");
        sb.append(this.isDark);
        sb.append(")");
        return sb.toString();
    }
}
