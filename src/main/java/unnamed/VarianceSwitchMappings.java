/*
 * Builds a table that maps each KVariance ordinal to switch case 1, 2 or 3. Slots with no mapping
 * stay 0.
 */
package unnamed;

import kotlin.reflect.KVariance;

public abstract class VarianceSwitchMappings {
    // Maps KVariance ordinals to the case numbers used by switches over KVariance.
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[KVariance.values().length];
        // Each try catches NoSuchFieldError, so a constant missing at run time leaves its slot at
        // 0 and class setup does not fail.
        try {
            mapping[KVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[KVariance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[KVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
