/*
 * Watches free space on the device data directory. When that space falls below a fixed fraction,
 * every registered media cache with enabled settings starts a cleanup. checkStorage reads a
 * DiskSpaceInfo from the checker, compares its available fraction with the threshold, and launches
 * a MediaCacheCleanup coroutine on the scope of each cache that qualifies.
 */
package unnamed;

import android.os.Environment;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlinx.coroutines.CoroutineScope;

public final class MediaFileCacheManager {
    public final DiskSpaceChecker storage;
    public final LazyHolder scope;
    public final long timeout;
    /**
     * Iteration over this copy-on-write set in checkStorage sees a snapshot, so adding or removing
     * listeners meanwhile raises no ConcurrentModificationException. Adding the same listener
     * twice keeps a single entry.
     */
    public final CopyOnWriteArraySet listeners;
    public final double threshold;

    public MediaFileCacheManager() {
        DispatcherContext dispatcher = DispatcherContext.INSTANCE;
        MiscUtils misc = SharedInstances.misc;
        long timeout = ComposeLayouts.toDuration(10, TimeScale.SECONDS);
        DiskSpaceChecker rawStorage = new DiskSpaceChecker(Objects.requireNonNull(Environment.getDataDirectory()));

        this.timeout = timeout;
        this.storage = rawStorage;
        this.listeners = new CopyOnWriteArraySet<>();
        ScopeCallback scopeFactory = new ScopeCallback(dispatcher, 20);
        // The scope is created lazily from a ScopeCallback bound to the shared dispatcher.
        this.scope = new LazyHolder(scopeFactory);

        double value = 0.1;
        double min = 0.0;
        double max = 1.0;
        // Clamping 0.1 into the range 0 to 1 leaves it at 0.1, so cleanup starts when
        // availableFraction is below 0.1.
        double coerced = ComposeUtilsKt.coerceInDouble(value, min, max);
        this.threshold = coerced;
    }

    public final void checkStorage() {
        DiskSpaceInfo storageStatus = this.storage.check();
        // A null status skips the check. The comparison is strict, so a fraction of 0.05 triggers
        // cleanup while exactly 0.1 does not.
        if (storageStatus != null && storageStatus.availableFraction < this.threshold) {
            for (CacheStorageListener listener : (CopyOnWriteArraySet<CacheStorageListener>) this.listeners) {
                MediaCache cache = listener.cache;
                MediaCacheConfig config = cache.config;
                // Caches whose settings are disabled are skipped without logging.
                if (config.settings.enabled) {
                    cache.logger.debug("MediaFileCacheManager", LogMessages.lowStorage);
                    CoroutineBuilders.launch((CoroutineScope) cache.scope.getValue(), null, null,
                            new MediaCacheCleanup(cache, config, null, 0), 3);
                }
            }
        }
    }
}
