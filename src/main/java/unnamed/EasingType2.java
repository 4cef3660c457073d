/*
 * Four easing curves, serialized through EasingTypeSerializer. The static block creates the
 * companion and an entries list from values(), in declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable(with = EasingTypeSerializer.class)
public enum EasingType2 {
    EASE_IN,
    EASE_OUT,
    EASE_IN_OUT,
    LINEAR;

    @NotNull
    public static final EasingTypeCompanion Companion;
    private static final EnumEntries ENTRIES;

    static {
        Companion = new EasingTypeCompanion();
        ENTRIES = new EnumEntryList(values());
    }
}
