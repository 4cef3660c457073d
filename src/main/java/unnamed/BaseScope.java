/*
 * Keeps AutoCloseable resources keyed by string and closes them when the scope is closed; anything
 * added after that is closed at once instead of stored. Map access goes through registry.lock. The
 * cleared flag is also read before taking the lock, as a fast path.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class BaseScope {
   public final CloseableRegistry registry = new CloseableRegistry();

   public final void addCloseable(String key, AutoCloseable closeable) {
      CloseableRegistry registry = this.registry;
      if (registry.cleared) {
         CloseableRegistry.closeSafely(closeable);
         return;
      }
      AutoCloseable previous;
      synchronized (registry.lock) {
         // Rechecked under the lock because close may set cleared after the unlocked check; the
         // new closeable is then closed below rather than stored.
         if (registry.cleared) {
            previous = closeable;
         } else {
            previous = (AutoCloseable) registry.closeables.put(key, closeable);
         }
      }
      // Whatever the new entry replaced under the same key is closed after the lock is released.
      CloseableRegistry.closeSafely(previous);
   }

   public final void close() {
      CloseableRegistry registry = this.registry;
      if (!registry.cleared) {
         registry.cleared = true;
         synchronized (registry.lock) {
            for (AutoCloseable closeable : (Collection<AutoCloseable>) registry.closeables.values()) {
               CloseableRegistry.closeSafely(closeable);
            }
            Iterator iterator = registry.extraCloseables.iterator();
            while (iterator.hasNext()) {
               CloseableRegistry.closeSafely((AutoCloseable) iterator.next());
            }
            registry.extraCloseables.clear();
         }
      }
      // onCleared runs on every call, including repeated calls that find cleared already set and
      // close nothing.
      this.onCleared();
   }

   public final AutoCloseable getCloseable(String key) {
      CloseableRegistry registry = this.registry;
      AutoCloseable closeable;
      synchronized (registry.lock) {
         closeable = (AutoCloseable) registry.closeables.get(key);
      }
      return closeable;
   }

   public void onCleared() {
   }
}
