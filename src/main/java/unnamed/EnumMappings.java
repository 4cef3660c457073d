/*
 * Maps MappedEnum ordinals to switch cases: ordinal 0 gives 1, every other ordinal gives 0.
 */
package unnamed;

public abstract class EnumMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[MappedEnum.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
