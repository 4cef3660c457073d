/*
 * Resolves one dependency by type from the shared `ServiceModules.module` and returns it, with
 * `variant` choosing which class is requested. Each branch casts the handler's holder to
 * `ServiceModules`, then passes an empty qualifier and the Kotlin class from
 * `ReflectionAccess.factory` to the static module's `get`.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClassLookupProvider implements Function0 {
    public final int variant;
    public final SdkEventHandler handler;

    public ClassLookupProvider(int variant, SdkEventHandler sdkEventHandler) {
        this.variant = variant;
        this.handler = sdkEventHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variants 2 and 5 both request `CacheStore`. Any value other than 0 to 6, including
        // negatives, falls to the default and yields a `Clock2`, so an unexpected variant returns
        // a different type rather than throwing.
        switch (this.variant) {
            case 0:
                ((ServiceModules) this.handler.holder).getClass();
                // The cast and `getClass()` on `holder` throw when it is null or not a
                // `ServiceModules`. The lookup itself uses only the static `module`, never the
                // holder instance.
                return ServiceModules.module.get("", ReflectionAccess.factory.getOrCreateKotlinClass(SourceHolder.class));
            case 1:
                ((ServiceModules) this.handler.holder).getClass();
                return ServiceModules.module.get("", ReflectionAccess.factory.getOrCreateKotlinClass(EventSource.class));
            case 2:
                ((ServiceModules) this.handler.holder).getClass();
                return ServiceModules.module.get("", ReflectionAccess.factory.getOrCreateKotlinClass(CacheStore.class));
            case 3:
                ((ServiceModules) this.handler.holder).getClass();
                return ServiceModules.module.get("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigValidator.class));
            case 4:
                ((ServiceModules) this.handler.holder).getClass();
                return ServiceModules.module.get("", ReflectionAccess.factory.getOrCreateKotlinClass(HttpConfig.class));
            case 5:
                ((ServiceModules) this.handler.holder).getClass();
                return ServiceModules.module.get("", ReflectionAccess.factory.getOrCreateKotlinClass(CacheStore.class));
            case 6:
                ((ServiceModules) this.handler.holder).getClass();
                return ServiceModules.module.get("", ReflectionAccess.factory.getOrCreateKotlinClass(ConfigSource.class));
            default:
                ((ServiceModules) this.handler.holder).getClass();
                return ServiceModules.module.get("", ReflectionAccess.factory.getOrCreateKotlinClass(Clock2.class));
        }
    }
}
