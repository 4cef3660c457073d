/*
 * Zero-argument function whose result is chosen by variant. Variant 0 builds a cache snapshot from
 * the holder's settings and storage. Variant 1 renders a text report of active holds per file.
 * Variant 2 creates a coroutine scope from a provided dispatcher context plus the settings'
 * dispatcher. Any other value returns the holder itself.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class HolderStatsSupplier extends LambdaBase implements Function0 {
   public final int variant;
   public final FileCacheStore holder;

   public HolderStatsSupplier(FileCacheStore holder, int variant) {
      super(0);
      this.variant = variant;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            return new FileCacheSnapshot(this.holder.settings, this.holder.storage);
         case 1:
            StringBuilder sb = new StringBuilder("Holder stat:");
            // The map is read under the holder's lock so it cannot change while being iterated.
            // One file with holders a and b yields a line File: name, then Holders: [a, b].
            synchronized (this.holder.lock) {
               if (this.holder.holdsByFile.isEmpty()) {
                  sb.append("\n No active holds");
               } else {
                  for (Map.Entry entry : (Set<Map.Entry>) this.holder.holdsByFile.entrySet()) {
                     sb.append("\nFile: " + ((String)entry.getKey()) + "\nHolders: [" + CollectionUtils.joinToString((Iterable)entry.getValue(), ", ", null, null, null, 62) + "]");
                  }
               }
            }
            return sb.toString();
         case 2:
            return CoroutineRunner.createScope(LayoutUtils.plusContext(DispatcherProvider.provide(), this.holder.settings.dispatcher()));
         default:
            return this.holder;
      }
   }
}
