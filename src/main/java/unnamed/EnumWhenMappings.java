/*
 * Builds a table indexed by position in ViewMode.values(): positions 0, 1 and 2 map to 1, 2 and 3,
 * and any further positions keep 0.
 */
package unnamed;

public abstract class EnumWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ViewMode.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
