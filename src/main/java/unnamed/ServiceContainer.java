/*
 * Bundles three dispatchers, a registry, a resolver and two caches, all taken from one
 * ObjectTuple. DEFAULT is built once from ObjectTuple(4).
 */
package unnamed;

public final class ServiceContainer {
    public static final ServiceContainer DEFAULT = new ServiceContainer(new ObjectTuple(4));
    public final PrimaryDispatcher primaryDispatcher;
    public final SecondaryDispatcher secondaryDispatcher;
    public final TertiaryDispatcher tertiaryDispatcher;
    public final ArrayMapStore primaryCache;
    public final ArrayMapStore secondaryCache;
    public final Registry registry;
    public final Resolver resolver;

    /**
     * The fourth and fifth slots hold registry and resolver, and the sixth and seventh hold the
     * caches. Each cache becomes a new ArrayMapStore constructed from its slot. A slot of the
     * wrong type fails its cast with ClassCastException.
     */
    public ServiceContainer(ObjectTuple parts) {
        this.primaryDispatcher = (PrimaryDispatcher) parts.first;
        this.secondaryDispatcher = (SecondaryDispatcher) parts.second;
        this.tertiaryDispatcher = (TertiaryDispatcher) parts.third;
        this.primaryCache = new ArrayMapStore((ArrayMapStore) parts.sixth);
        this.secondaryCache = new ArrayMapStore((ArrayMapStore) parts.seventh);
        this.registry = (Registry) parts.fourth;
        this.resolver = (Resolver) parts.fifth;
    }
}
