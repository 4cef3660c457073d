/*
 * Lists the three sources a configuration can come from; getDefault returns MAIN.
 */
package unnamed;

public enum ConfigSource {
    MAIN,
    LOAD_SHEDDER,
    OFFLINE_ENTITLEMENTS;

    /**
     * $ENTRIES keeps the constants in declaration order.
     */
    private static final EntryList $ENTRIES = new EntryListImpl(values());

    public static final ConfigSourceCompanion Companion = new ConfigSourceCompanion();
    private static final ConfigSource DEFAULT = ConfigSource.MAIN;

    public static final ConfigSource getDefault() {
        return DEFAULT;
    }

    ConfigSource() {
    }
}
