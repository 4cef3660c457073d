/*
 * Switch table sized by enumOrdinals(2) that maps ordinal 0 to case 1 and ordinal 1 to case 2.
 */
package unnamed;

public abstract class EnumMappings2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        final int[] mapping = new int[CommonHelpers.enumOrdinals(2).length];
        mapping[0] = 1;
        mapping[1] = 2;
        $EnumSwitchMapping$0 = mapping;
    }

}
