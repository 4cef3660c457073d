/*
 * Declares one shared local key, whose default comes from an IndexedSupplier, and reads the
 * composer's current value for it as a StoreOwner.
 */
package unnamed;

public abstract class LocalHolder {
    public static final LocalKey localKey = new LocalKey(new IndexedSupplier(CoroutineRunner.DEFAULT, 29));

    public static StoreOwner currentLocal(UiComposer composer) {
        return (StoreOwner) composer.consume(localKey);
    }
}
