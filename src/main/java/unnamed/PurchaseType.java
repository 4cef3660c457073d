package unnamed;

public enum PurchaseType {
    UNSPECIFIED_STATE, PURCHASED, PENDING;
    /**
     * Lists the constants in declaration order.
     */
    private static final EnumEntryList ENTRIES = new ArrayEnumEntryList(values());
}
