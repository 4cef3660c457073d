/*
 * Two-value enum, NONE and SCROLL, serialized through ScrollModeSerializer, with an entries list
 * built once from values() and a companion object.
 */
package unnamed;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

@SerialWith(with = ScrollModeSerializer.class)
public enum ScrollMode {
    NONE,
    SCROLL,
    ;

    private static final EnumEntries<ScrollMode> entries = new EnumEntryList(values());
    @NotNull
    public static final ScrollModeCompanion Companion = new ScrollModeCompanion();

    ScrollMode() {
    }
}
