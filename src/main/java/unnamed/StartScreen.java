/*
 * Lists three start screens, which $ENTRIES exposes as an EnumEntries list in declared order.
 */
package unnamed;

import kotlin.enums.EnumEntries;

public enum StartScreen {
    MAIN,
    REGISTER_FREE,
    WELCOME;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
