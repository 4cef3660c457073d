/*
 * Fills three arrays indexed by enum ordinal, each mapping an ordinal to a switch case label. Any
 * ordinal left unassigned keeps 0, which matches no case label.
 */
package unnamed;

// Ordinal lookup tables used by switch statements over these enums.
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$StateKind;
    public static final int[] modeSwitchMap;
    public static final int[] $SwitchMap$unnamed$StatusKind;

    static {
        int[] stateMap = new int[StateKind.values().length];
        try {
            stateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StateKind = stateMap;
        // Sized from EnumSupport.intEnumValues(2) rather than from a values() call.
        int[] modeMap = new int[EnumSupport.intEnumValues(2).length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        modeSwitchMap = modeMap;
        // Labels here do not follow ordinal order: ordinal 0 gives 1, 2 gives 2, 1 gives 3, and 3
        // gives 4.
        int[] statusMap = new int[StatusKind.values().length];
        try {
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StatusKind = statusMap;
    }
}
