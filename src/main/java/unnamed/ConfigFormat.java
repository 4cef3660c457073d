/*
 * Enumerates four configuration file formats, each pairing a file extension with a MIME type;
 * callers read both through the getters, and $ENTRIES holds the constants in declaration order
 * from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum ConfigFormat {
    WIREGUARD(".conf", "application/octet-stream"),
    OPENVPN(".ovpn", "application/x-openvpn-profile"),
    JSON(".json", "application/json"),
    YAML(".yaml", "application/yaml");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String extension;
    @NotNull
    private final String mimeType;

    private ConfigFormat(final String extension, final String mimeType) {
        this.extension = extension;
        this.mimeType = mimeType;
    }

    public final String getExtension() {
        return this.extension;
    }

    public final String getMimeType() {
        return this.mimeType;
    }
}
