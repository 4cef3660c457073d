/*
 * Read-only iterator over exactly one value. The first next returns it and clears hasMore, a later
 * next calls the no-such-element error helper, and remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class SingleValueIterator implements Iterator, MutableListIteratorMarker {
   public final Object value;
   public boolean hasMore;

   public SingleValueIterator(Object value) {
      this.value = value;
      this.hasMore = true;
   }

   public final boolean hasNext() {
      return this.hasMore;
   }

   public final Object next() {
      if (this.hasMore) {
         this.hasMore = false;
         return this.value;
      } else {
         IterationErrors.noSuchElement();
         return null;
      }
   }

   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
