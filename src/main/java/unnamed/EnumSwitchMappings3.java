/*
 * Builds a table indexed by MappedKind ordinal that gives the case label a switch uses. Ordinal 2
 * maps to 1, 3 to 2, 0 to 3 and 1 to 4. Any ordinal not written here stays 0.
 */
package unnamed;

public abstract class EnumSwitchMappings3 {
    public static final int[] $EnumSwitchMapping$0;

    // Maps MappedKind ordinals to switch case labels.
    static {
        int[] mapping = new int[MappedKind.values().length];
        try {
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
