/*
 * Supplies lazily produced values through Kotlin's Function0: each instance carries one index, and
 * invoke() returns the value for that index on every call. Indexes 0 to 2 build TransparentColor
 * values and 3 yields Unit. Every other index resolves a dependency from ServiceLocator.container,
 * using a qualifier name and a Kotlin class obtained through ReflectionAccess.factory.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {
    // Picks which value invoke() produces.
    public final int index;
    /**
     * The four shared instances cover indexes 0 to 3 only; any other index needs a new instance
     * built with that number.
     */
    public static final ProviderFactory zero = new ProviderFactory(0);
    public static final ProviderFactory one = new ProviderFactory(1);
    public static final ProviderFactory two = new ProviderFactory(2);
    public static final ProviderFactory three = new ProviderFactory(3);

    public ProviderFactory(int i) {
        this.index =i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Index 0 converts a fixed integer through Converters.colorOf, while indexes 1 and
                // 2 both wrap the static TransparentColor.value.
                return new TransparentColor(Converters.colorOf(1308617531));
            case 1:
                return new TransparentColor(TransparentColor.value);
            case 2:
                return new TransparentColor(TransparentColor.value);
            case 3:
                return Unit.INSTANCE;
            case 4:
                // The qualifier string selects among registrations of the same class, so this
                // PolicyConfigProvider lookup is distinct from the one under "op_event_req".
                // KeyedStore is likewise looked up under three different names below.
                return ServiceLocator.container.resolve("other_req", ReflectionAccess.factory.getOrCreateKotlinClass(PolicyConfigProvider.class));
            case 5:
                return ServiceLocator.container.resolve("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigRepository.class));
            case 6:
                return ServiceLocator.container.resolve("diagnostics", ReflectionAccess.factory.getOrCreateKotlinClass(KeyedStore.class));
            case 7:
                return ServiceLocator.container.resolve("", ReflectionAccess.factory.getOrCreateKotlinClass(Clock2.class));
            case 8:
                return ServiceLocator.container.resolve("", ReflectionAccess.factory.getOrCreateKotlinClass(SessionProvider.class));
            case 9:
                return ServiceLocator.container.resolve("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigHolder3.class));
            case 10:
                return ServiceLocator.container.resolve("op_event_req", ReflectionAccess.factory.getOrCreateKotlinClass(PolicyConfigProvider.class));
            case 11:
                return ServiceLocator.container.resolve("", ReflectionAccess.factory.getOrCreateKotlinClass(Clock2.class));
            case 12:
                return ServiceLocator.container.resolve("operative", ReflectionAccess.factory.getOrCreateKotlinClass(KeyedStore.class));
            case 13:
                return ServiceLocator.container.resolve("universal", ReflectionAccess.factory.getOrCreateKotlinClass(KeyedStore.class));
            case 14:
                return ServiceLocator.container.resolve("", ReflectionAccess.factory.getOrCreateKotlinClass(StoreProvider.class));
            // Index 15 and any index outside 0 to 15, negatives included, resolve a
            // NetworkSession.
            default:
                return ServiceLocator.container.resolve("", ReflectionAccess.factory.getOrCreateKotlinClass(NetworkSession.class));
        }
    }

    public ProviderFactory(ProviderModule owner, int i) {
        this.index = i;
    }
}
