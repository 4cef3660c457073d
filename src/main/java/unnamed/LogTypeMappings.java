/*
 * Builds a table from each LogType constant's ordinal to a fixed case number from 1 to 14. This
 * lets switches elsewhere use numbers that do not depend on the enum's declaration order. The
 * table is sized to LogType.values() and filled once when the class initializes.
 */
package unnamed;

public abstract class LogTypeMappings {
    public static final int[] $SwitchMap$unnamed$LogType;

    static {
        // Slots for constants not listed below stay 0, and no case number uses 0.
        int[] mapping = new int[LogType.values().length];
        // Each assignment has its own try. A constant missing at run time raises NoSuchFieldError,
        // which leaves only its own slot at 0 while the rest are still filled.
        try {
            mapping[LogType.DEBUG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LogType.GOOGLE_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LogType.GOOGLE_WARNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LogType.INFO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LogType.PURCHASE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LogType.RC_ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LogType.RC_PURCHASE_SUCCESS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LogType.RC_SUCCESS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LogType.USER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LogType.WARNING.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LogType.AMAZON_WARNING.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LogType.AMAZON_ERROR.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LogType.GALAXY_WARNING.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LogType.GALAXY_ERROR.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LogType = mapping;
    }
}
