/*
 * Maps each PurchaseSource ordinal to case 1, 2 or 3 (RESTORE, PURCHASE,
 * UNSYNCED_ACTIVE_PURCHASES) for switch dispatch. Unlisted ordinals stay 0, and a missing constant
 * only skips its own slot.
 */
package unnamed;

public abstract class PurchaseSourceMappings {
    public static final int[] $SwitchMap$unnamed$PurchaseSource;

    static {
        int[] mapping = new int[PurchaseSource.values().length];
        try {
            mapping[PurchaseSource.RESTORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PurchaseSource.PURCHASE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PurchaseSource.UNSYNCED_ACTIVE_PURCHASES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PurchaseSource = mapping;
    }
}
