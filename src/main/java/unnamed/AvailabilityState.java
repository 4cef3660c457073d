/*
 * Names the possible availability outcomes and keeps them in an entries list built once.
 */
package unnamed;

import kotlin.enums.EnumEntries;

public enum AvailabilityState {
    AVAILABLE,
    NONE_READY,
    DAILY_CAP,
    OFF;

    private static final EnumEntries $ENTRIES = new EnumValuesList(values());
}
