/*
 * Five log severity levels from VERBOSE to ERROR, with an entries list and a companion both
 * created when the class loads.
 */
package unnamed;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum LogLevel2 {
    VERBOSE, DEBUG, INFO, WARN, ERROR;

    private static final EnumEntries $ENTRIES;
    @NotNull
    public static final LogLevelCompanion Companion;

    static {
        $ENTRIES = new EnumEntryList(values());
        Companion = new LogLevelCompanion();
    }
}
