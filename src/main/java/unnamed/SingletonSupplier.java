/*
 * Shared supplier whose one instance wraps a single SupplierPayload in a SupplierCache; get
 * returns the cache's value cast to SupplierPayload.
 */
package unnamed;

public final class SingletonSupplier implements ValueSupplier {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    public final SupplierCache cache;

    public SingletonSupplier() {
        SupplierPayload payload = new SupplierPayload();
        this.cache = new SupplierCache(payload);
    }

    @Override
    public final Object get() {
        return (SupplierPayload) cache.value;
    }
}
