/*
 * Two-value enum, FIT and FILL, serialized through ImageFitModeSerializer, with an entries list
 * built once from values() and a companion object.
 */
package unnamed;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

@SerialWith(with = ImageFitModeSerializer.class)
public enum ImageFitMode {
    FIT,
    FILL,
    ;

    private static final EnumEntries<ImageFitMode> entries = new EnumEntryList(values());
    @NotNull
    public static final ImageFitModeCompanion Companion = new ImageFitModeCompanion();

    ImageFitMode() {
    }
}
