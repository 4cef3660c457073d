/*
 * Exposes one operation on a size-bounded on-disk store: removing the entry cached for a request's
 * URL. close and flush go straight to that store.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;

public final class DiskCache implements Closeable, Flushable {
    public final DiskStore cache;

    public DiskCache(final File file, final long maxSize) {
        this.cache = new DiskStore(FileSystemHandle.defaultStore, PathConverter.toPath(file), maxSize, TaskScheduler.shared);
    }

    public final void removeEntry(final HttpRequest request) {
        final DiskStore cache = this.cache;
        final String key = DurationFactory.keyOf(request.url);
        // Every step holds the store's monitor, so the key check, lookup and removal act on one
        // consistent entry map. An absent key returns with nothing changed.
        synchronized (cache) {
            cache.initialize();
            cache.ensureOpen();
            DiskStore.validateKey(key);
            final CacheEntry entry = (CacheEntry) cache.entries.get(key);
            if (entry == null) {
                return;
            }
            cache.removeEntry(entry);
            if (cache.size <= cache.maxSize) {
                cache.trimFailed = false;
            }
        }
    }

    @Override
    public final void close() {
        this.cache.close();
    }

    @Override
    public final void flush() {
        this.cache.flush();
    }
}
