/*
 * Holds text styles for the display, headline, title, body and label roles, each in large, medium
 * and small, plus an emphasized copy of every one, with value equality over all thirty fields. The
 * constructor takes thirteen styles and a mask, and each set bit replaces the matching argument
 * with the TypographyDefaults style. displayMedium and displaySmall always come from the defaults.
 * Each emphasized field is then set to the same object as its base field, so equals, hashCode and
 * toString see every style twice.
 */
package unnamed;

public final class Typography {

    /**
     * Bit 0x1 selects displayLarge, 0x2 and 0x4 are never read, and 0x8 through 0x4000 select
     * headlineLarge through labelSmall in parameter order. Example: defaultsMask 0x209 takes
     * defaults for displayLarge, headlineLarge and bodyLarge and uses the other ten arguments as
     * given; a mask of 0 uses all thirteen arguments.
     */
    public Typography(
            TextStyleCompat displayLarge,
            TextStyleCompat headlineLarge,
            TextStyleCompat headlineMedium,
            TextStyleCompat headlineSmall,
            TextStyleCompat titleLarge,
            TextStyleCompat titleMedium,
            TextStyleCompat titleSmall,
            TextStyleCompat bodyLarge,
            TextStyleCompat bodyMedium,
            TextStyleCompat bodySmall,
            TextStyleCompat labelLarge,
            TextStyleCompat labelMedium,
            TextStyleCompat labelSmall,
            int defaultsMask) {

        // A set bit wins over the argument, so a supplied style is ignored whenever its bit is
        // set.
        this.displayLarge = (defaultsMask & 1) == 0
                ? displayLarge
                : TypographyDefaults.displayLarge;
        // displayMedium and displaySmall have no parameters and take the defaults whatever the
        // mask holds.
        this.displayMedium = TypographyDefaults.displayMedium;
        this.displaySmall = TypographyDefaults.displaySmall;
        this.headlineLarge = (defaultsMask & 0x8) == 0
                ? headlineLarge
                : TypographyDefaults.headlineLarge;
        this.headlineMedium = (defaultsMask & 0x10) == 0
                ? headlineMedium
                : TypographyDefaults.headlineMedium;
        this.headlineSmall = (defaultsMask & 0x20) == 0
                ? headlineSmall
                : TypographyDefaults.headlineSmall;
        this.titleLarge = (defaultsMask & 0x40) == 0
                ? titleLarge
                : TypographyDefaults.titleLarge;
        this.titleMedium = (defaultsMask & 0x80) == 0
                ? titleMedium
                : TypographyDefaults.titleMedium;
        this.titleSmall = (defaultsMask & 0x100) == 0
                ? titleSmall
                : TypographyDefaults.titleSmall;
        this.bodyLarge = (defaultsMask & 0x200) == 0
                ? bodyLarge
                : TypographyDefaults.bodyLarge;
        this.bodyMedium = (defaultsMask & 0x400) == 0
                ? bodyMedium
                : TypographyDefaults.bodyMedium;
        this.bodySmall = (defaultsMask & 0x800) == 0
                ? bodySmall
                : TypographyDefaults.bodySmall;
        this.labelLarge = (defaultsMask & 0x1000) == 0
                ? labelLarge
                : TypographyDefaults.labelLarge;
        this.labelMedium = (defaultsMask & 0x2000) == 0
                ? labelMedium
                : TypographyDefaults.labelMedium;
        // 0x4000 is the highest bit read; any higher bits in defaultsMask have no effect.
        this.labelSmall = (defaultsMask & 0x4000) == 0
                ? labelSmall
                : TypographyDefaults.labelSmall;

        // Every emphasized field aliases its base field, so any change to how base styles are
        // chosen changes both.
        displayLargeEmphasized = this.displayLarge;
        displayMediumEmphasized = this.displayMedium;
        displaySmallEmphasized = this.displaySmall;
        headlineLargeEmphasized = this.headlineLarge;
        headlineMediumEmphasized = this.headlineMedium;
        headlineSmallEmphasized = this.headlineSmall;
        titleLargeEmphasized = this.titleLarge;
        titleMediumEmphasized = this.titleMedium;
        titleSmallEmphasized = this.titleSmall;
        bodyLargeEmphasized = this.bodyLarge;
        bodyMediumEmphasized = this.bodyMedium;
        bodySmallEmphasized = this.bodySmall;
        labelLargeEmphasized = this.labelLarge;
        labelMediumEmphasized = this.labelMedium;
        labelSmallEmphasized = this.labelSmall;
    }

    /**
     * Base styles chosen by the constructor; none is reassigned after construction.
     */
    public final TextStyleCompat displayLarge;
    public final TextStyleCompat displayMedium;
    public final TextStyleCompat displaySmall;

    /**
     * The same object as displayLarge; each other Emphasized field likewise holds its base field.
     */
    public final TextStyleCompat displayLargeEmphasized;

    public final TextStyleCompat displayMediumEmphasized;

    public final TextStyleCompat displaySmallEmphasized;

    public final TextStyleCompat headlineLarge;

    public final TextStyleCompat headlineMedium;

public final TextStyleCompat headlineSmall;

    public final TextStyleCompat headlineLargeEmphasized;

    public final TextStyleCompat headlineMediumEmphasized;

    public final TextStyleCompat headlineSmallEmphasized;

    public final TextStyleCompat titleLarge;
    /**
     * Declaration order here (titleSmall before titleMedium) has no effect, since equals, hashCode
     * and toString each name fields in their own fixed order.
     */
    public final TextStyleCompat titleSmall;

    public final TextStyleCompat titleMedium;

    public final TextStyleCompat titleLargeEmphasized;

    public final TextStyleCompat titleMediumEmphasized;

    public final TextStyleCompat titleSmallEmphasized;

    public final TextStyleCompat bodyLarge;

    public final TextStyleCompat bodyMedium;

    public final TextStyleCompat bodySmall;

    public final TextStyleCompat bodyLargeEmphasized;

    public final TextStyleCompat bodyMediumEmphasized;

    public final TextStyleCompat bodySmallEmphasized;


    public final TextStyleCompat labelLarge;
    public final TextStyleCompat labelMedium;

    public final TextStyleCompat labelSmall;

    public final TextStyleCompat labelLargeEmphasized;

    public final TextStyleCompat labelMediumEmphasized;
    public final TextStyleCompat labelSmallEmphasized;



    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Any object that is not a Typography, null included, is unequal.
        if (!(other instanceof Typography)) {
            return false;
        }
        final Typography that = (Typography) other;
        // Compares all thirty fields with Objects2.areEqual, base styles first and then the
        // emphasized ones; because each emphasized field is its base field, two instances equal on
        // the base styles are also equal on the rest.
        return Objects2.areEqual(displayLarge,that.displayLarge)
            && Objects2.areEqual(displayMedium,that.displayMedium)
            && Objects2.areEqual(displaySmall,that.displaySmall)
            && Objects2.areEqual(headlineLarge,that.headlineLarge)
            && Objects2.areEqual(headlineMedium,that.headlineMedium)
            && Objects2.areEqual(headlineSmall,that.headlineSmall)
            && Objects2.areEqual(titleLarge,that.titleLarge)
            && Objects2.areEqual(titleMedium,that.titleMedium)
            && Objects2.areEqual(titleSmall,that.titleSmall)
            && Objects2.areEqual(bodyLarge,that.bodyLarge)
            && Objects2.areEqual(bodyMedium,that.bodyMedium)
            && Objects2.areEqual(bodySmall,that.bodySmall)
            && Objects2.areEqual(labelLarge,that.labelLarge)
            && Objects2.areEqual(labelMedium,that.labelMedium)
            && Objects2.areEqual(labelSmall,that.labelSmall)
            && Objects2.areEqual(displayLargeEmphasized,that.displayLargeEmphasized)
            && Objects2.areEqual(displayMediumEmphasized,that.displayMediumEmphasized)
            && Objects2.areEqual(displaySmallEmphasized,that.displaySmallEmphasized)
            && Objects2.areEqual(headlineLargeEmphasized,that.headlineLargeEmphasized)
            && Objects2.areEqual(headlineMediumEmphasized,that.headlineMediumEmphasized)
            && Objects2.areEqual(headlineSmallEmphasized,that.headlineSmallEmphasized)
            && Objects2.areEqual(titleLargeEmphasized,that.titleLargeEmphasized)
            && Objects2.areEqual(titleMediumEmphasized,that.titleMediumEmphasized)
            && Objects2.areEqual(titleSmallEmphasized,that.titleSmallEmphasized)
            && Objects2.areEqual(bodyLargeEmphasized,that.bodyLargeEmphasized)
            && Objects2.areEqual(bodyMediumEmphasized,that.bodyMediumEmphasized)
            && Objects2.areEqual(bodySmallEmphasized,that.bodySmallEmphasized)
            && Objects2.areEqual(labelLargeEmphasized,that.labelLargeEmphasized)
            && Objects2.areEqual(labelMediumEmphasized,that.labelMediumEmphasized)
            && Objects2.areEqual(labelSmallEmphasized,that.labelSmallEmphasized);
    }

    @Override
    public final int hashCode() {
        // Starts from displayLarge's hash times 31, then passes each later field, the running
        // result and 31 to Strings.combine in the order equals uses, and finally adds
        // labelSmallEmphasized's hash. displayLarge and labelSmallEmphasized are dereferenced
        // directly, so both must be non-null here.
        int result = displayLarge.hashCode() * 31;
        result = Strings.combine(displayMedium, result, 31);
        result = Strings.combine(displaySmall, result, 31);
        result = Strings.combine(headlineLarge, result, 31);
        result = Strings.combine(headlineMedium, result, 31);
        result = Strings.combine(headlineSmall, result, 31);
        result = Strings.combine(titleLarge, result, 31);
        result = Strings.combine(titleMedium, result, 31);
        result = Strings.combine(titleSmall, result, 31);
        result = Strings.combine(bodyLarge, result, 31);
        result = Strings.combine(bodyMedium, result, 31);
        result = Strings.combine(bodySmall, result, 31);
        result = Strings.combine(labelLarge, result, 31);
        result = Strings.combine(labelMedium, result, 31);
        result = Strings.combine(labelSmall, result, 31);
        result = Strings.combine(displayLargeEmphasized, result, 31);
        result = Strings.combine(displayMediumEmphasized, result, 31);
        result = Strings.combine(displaySmallEmphasized, result, 31);
        result = Strings.combine(headlineLargeEmphasized, result, 31);
        result = Strings.combine(headlineMediumEmphasized, result, 31);
        result = Strings.combine(headlineSmallEmphasized, result, 31);
        result = Strings.combine(titleLargeEmphasized, result, 31);
        result = Strings.combine(titleMediumEmphasized, result, 31);
        result = Strings.combine(titleSmallEmphasized, result, 31);
        result = Strings.combine(bodyLargeEmphasized, result, 31);
        result = Strings.combine(bodyMediumEmphasized, result, 31);
        result = Strings.combine(bodySmallEmphasized, result, 31);
        result = Strings.combine(labelLargeEmphasized, result, 31);
        result = Strings.combine(labelMediumEmphasized, result, 31);
        return labelSmallEmphasized.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists all thirty fields in the same order as equals and hashCode.
        return "Typography(displayLarge=" + displayLarge + ", displayMedium=" + displayMedium + ",displaySmall=" + displaySmall + ", headlineLarge=" + headlineLarge + ", headlineMedium=" + headlineMedium + ", headlineSmall=" + headlineSmall + ", titleLarge=" + titleLarge + ", titleMedium=" + titleMedium + ", titleSmall=" + titleSmall + ", bodyLarge=" + bodyLarge + ", bodyMedium=" + bodyMedium + ", bodySmall=" + bodySmall + ", labelLarge=" + labelLarge + ", labelMedium=" + labelMedium + ", labelSmall=" + labelSmall + ", displayLargeEmphasized=" + displayLargeEmphasized + ", displayMediumEmphasized=" + displayMediumEmphasized + ", displaySmallEmphasized=" + displaySmallEmphasized + ", headlineLargeEmphasized=" + headlineLargeEmphasized + ", headlineMediumEmphasized=" + headlineMediumEmphasized + ", headlineSmallEmphasized=" + headlineSmallEmphasized + ", titleLargeEmphasized=" + titleLargeEmphasized + ", titleMediumEmphasized=" + titleMediumEmphasized + ", titleSmallEmphasized=" + titleSmallEmphasized + ", bodyLargeEmphasized=" + bodyLargeEmphasized + ", bodyMediumEmphasized=" + bodyMediumEmphasized + ", bodySmallEmphasized=" + bodySmallEmphasized + ", labelLargeEmphasized=" + labelLargeEmphasized + ", labelMediumEmphasized=" + labelMediumEmphasized + ", labelSmallEmphasized=" + labelSmallEmphasized + ")";
    }
}
