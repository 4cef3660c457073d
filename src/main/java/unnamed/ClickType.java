/*
 * Enumerates two click types, serialized through ClickTypeSerializer, with a companion and an
 * entries list built from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

@Serializable(with = ClickTypeSerializer.class)
public enum ClickType {
    ON_PRESS,
    UNKNOWN;

    @NotNull
    public static final ClickTypeCompanion Companion = new ClickTypeCompanion();
    private static final EnumEntries $ENTRIES = new EnumEntriesImpl(values());
}
