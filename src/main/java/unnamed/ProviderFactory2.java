/*
 * Builds one of two service objects from five dependency sources chosen at construction. An index
 * of 0 builds a BackgroundService, and any other value builds a ContextService. InstanceProvider
 * sources are read through their instance field, while ScopedProvider sources are asked for a
 * value with get() on each create call. The same five slots are cast to different types in each
 * branch, so the sources passed in must match the chosen index or create fails with a
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

// caseIndex picks which of the two services is built
public final class ProviderFactory2 implements Provider2 {
    /**
     * Only 0 is special-cased; every other value falls to the default branch.
     */
    public final int caseIndex;
    public final InstanceProvider firstSource;
    public final ScopedProvider secondSource;
    public final ScopedProvider thirdSource;
    public final InstanceProvider fourthSource;
    public final ScopedProvider fifthSource;

    public ProviderFactory2(InstanceProvider first, ScopedProvider second, ScopedProvider third, InstanceProvider fourth, ScopedProvider fifth, int index) {
        this.caseIndex = index;
        this.firstSource = first;
        this.secondSource = second;
        this.thirdSource = third;
        this.fourthSource = fourth;
        this.fifthSource = fifth;
    }

    @Override
    public final Object create() {
        switch(caseIndex) {
            case 0:
                // Arguments are passed in slot order: the config, the backend and the cache, then
                // the executor and the logger.
                return new BackgroundService((ServiceConfig)this.firstSource.instance,
                        (ServiceBackend)this.secondSource.get(),
                        (ServiceCache)this.thirdSource.get(),
                        (ExecutorService)this.fourthSource.instance,
                        (ServiceLogger)this.fifthSource.get());
            default:
                // In this branch the first slot must hold a Context and the fourth a
                // ServiceConfig, which is the reverse of their roles in case 0.
                Context ctx = (Context)this.firstSource.instance;
                ServiceLogger logger = (ServiceLogger)this.secondSource.get();
                ContextHelper helper = (ContextHelper)this.thirdSource.get();
                ServiceConfig config = (ServiceConfig)this.fourthSource.instance;
                ServiceRegistry registry = (ServiceRegistry)this.fifthSource.get();
                return new ContextService(ctx, logger, helper, config, registry);
        }
    }
}
