/*
 * Translates server-selection-mode ordinals into the case numbers 1 to 4 used by switch
 * statements.
 */
package unnamed;

public abstract class SelectionModeMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by the enum's constants at run time; any ordinal not set below stays 0.
        int[] mapping = new int[ServerSelectionMode.values().length];
        // Each assignment is guarded on its own, so a constant missing at run time throws
        // NoSuchFieldError that only skips its own entry.
        try {
            mapping[ServerSelectionMode.SERVER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ServerSelectionMode.LAST_USED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ServerSelectionMode.COUNTRY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ServerSelectionMode.SMART.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
