/*
 * Builds a new ScheduledRunner on each create call by pulling an executor, a scheduler config and
 * a sync store from three injected providers and casting each to its expected type. A provider
 * returning the wrong type causes a ClassCastException.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerFactory implements Provider2 {
    public final InjectProvider executorProvider;
    public final InjectProvider configProvider;
    public final InjectProvider storeProvider;

    public SchedulerFactory(InjectProvider executorProvider, InjectProvider configProvider, InjectProvider storeProvider) {
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
    }

    @Override public ScheduledRunner create() {
        ScheduledExecutorService executor = (ScheduledExecutorService) executorProvider.create();
        SchedulerConfig config = (SchedulerConfig) configProvider.create();
        SyncStore sync = (SyncStore) storeProvider.create();
        return new ScheduledRunner(executor, config, sync);
    }
}
