/*
 * Builds a lookup from PurchaseSource ordinals to the case numbers 1 through 3 used by enum
 * switches elsewhere. Constants not listed stay 0.
 */
package unnamed;

public abstract class PurchaseModeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PurchaseSource.values().length];
        // Each store sits in its own try block, so a constant missing at runtime skips only its
        // own entry and the others are still filled.
        try {
            mapping[PurchaseSource.RESTORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PurchaseSource.PURCHASE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PurchaseSource.UNSYNCED_ACTIVE_PURCHASES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
