/*
 * Lists three purchase states and builds their entries list once from values().
 */
package unnamed;

public enum PurchaseType {
    UNSPECIFIED_STATE, PURCHASED, PENDING;
    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
