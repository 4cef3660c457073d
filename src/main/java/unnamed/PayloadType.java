/*
 * Defines two payload kinds. The entries list is built once from values() when the class loads.
 */
package unnamed;

import kotlin.enums.EnumEntries;

public enum PayloadType {
    API,
    BLOB;

    private static final EnumEntries $ENTRIES = new EnumEntriesArray(values());
}
