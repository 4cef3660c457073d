/*
 * Lists three runtime modes. getDefault returns MAIN, which is fixed when the class initialises,
 * and $ENTRIES wraps values() for listing the entries.
 */
package unnamed;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum RuntimeMode {
    MAIN,
    LOAD_SHEDDER,
    OFFLINE_ENTITLEMENTS;

    private static final EnumEntries $ENTRIES = new EntriesList(values());
    @NotNull
    public static final RuntimeModeCompanion Companion = new RuntimeModeCompanion();
    @NotNull
    private static final RuntimeMode DEFAULT = RuntimeMode.MAIN;

    public static final RuntimeMode getDefault() {
        return RuntimeMode.DEFAULT;
    }

    RuntimeMode() {
    }
}
