/*
 * Holds shared button styling constants: a shape key, a cached button colors instance built with
 * the transparent color, and three sets of state alpha values.
 */
package unnamed;

public abstract class ButtonStyles {
    public static final ThemeColorsKey shape = new ThemeColorsKey(new DefaultsThunk(16), 0);
    public static final androidx.compose.material.c buttonColors;
    public static final StateAlphas paddingLarge;
    public static final StateAlphas paddingMedium;
    public static final StateAlphas paddingSmall;

    static {
        long j = TransparentColor.value;
        buttonColors = new androidx.compose.material.c(true, j);
        new androidx.compose.material.c(false, j);
        // paddingLarge doubles every value of paddingMedium, and paddingSmall matches
        // paddingMedium except for its last value, 0.1 instead of 0.12.
        paddingLarge = new StateAlphas(0.16f, 0.24f, 0.08f, 0.24f);
        paddingMedium = new StateAlphas(0.08f, 0.12f, 0.04f, 0.12f);
        paddingSmall = new StateAlphas(0.08f, 0.12f, 0.04f, 0.1f);
    }

    /**
     * Returns the shared buttonColors when both equality checks pass, so callers reuse one
     * instance; otherwise it builds a new one from the same arguments.
     */
    public static androidx.compose.material.c defaultButtonColors() {
        long j = TransparentColor.value;
        if (DpComparisons.areEqual(Float.NaN, Float.NaN) && ColorComparisons.areEqual(j, j)) {
            return buttonColors;
        }
        return new androidx.compose.material.c(true, j);
    }
}
