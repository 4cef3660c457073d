/*
 * Maps each LogLevel ordinal to a fixed case number from 1 to 5 for use by switch statements,
 * leaving unlisted slots at 0.
 */
package unnamed;

import com.unity3d.ads.LogLevel;

public abstract class LogLevelSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LogLevel.values().length];
        // Each store is guarded: if the LogLevel class present at runtime lacks that constant, the
        // NoSuchFieldError is caught and that slot stays 0.
        try {
            mapping[LogLevel.DISABLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LogLevel.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LogLevel.INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LogLevel.DEBUG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LogLevel.TRACE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
