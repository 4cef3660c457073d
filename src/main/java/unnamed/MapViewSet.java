/*
 * Set view over the entries of a backing map, with kind choosing the map type: 0 is a CompactMap,
 * which supplies only iteration and size, and 1 is a SortedEntryMap, which also overrides add,
 * clear, contains and remove to act on the map directly. Kind 0 leaves those operations to
 * AbstractSet's defaults.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapViewSet extends AbstractSet {

   public final int kind;
   public final Map backingMap;


   public MapViewSet(Map backingMap, int kind) {
      this.kind = kind;
      this.backingMap = backingMap;
   }

   /**
    * Kind 1 calls putEntry only when no equal entry is present, so an entry whose key is mapped to
    * a different value is also passed on, and true is returned.
    */
   @Override
   public boolean add(Object element) {
      int kind = this.kind;
      boolean added = false;
      switch(kind) {
      case 1:
         Map.Entry entry = (Map.Entry)element;
         boolean present = this.contains(entry);
         if(!present) {
            SortedEntryMap map = (SortedEntryMap)this.backingMap;
            Comparable key = (Comparable)entry.getKey();
            Object value = entry.getValue();
            map.putEntry(key, value);
            added = true;
         }

         return added;
      default:
         return super.add(element);
      }
   }

   @Override
   public void clear() {
      int kind = this.kind;
      switch(kind) {
      case 1:
         ((SortedEntryMap)this.backingMap).clear();
         break;
      default:
         super.clear();
      }

   }

   @Override
   public boolean contains(Object element) {
      int kind = this.kind;
      switch(kind) {
      case 1:
         Map.Entry entry = (Map.Entry)element;
         Object stored = ((SortedEntryMap)this.backingMap).get(entry.getKey());
         Object value = entry.getValue();
         // An identity match counts only if the key exists, so {a=null} contains (a, null) but not
         // (b, null); otherwise the stored value must equal the entry's value.
         if(stored == value && (stored != null || this.backingMap.containsKey(entry.getKey()))) {
            return true;
         } else if(stored != null) {
            boolean equal = stored.equals(value);
            if(equal) {
               return true;
            }
         }

         return false;
      default:
         return super.contains(element);
      }
   }

   @Override
   public final Iterator iterator() {
      int kind = this.kind;
      switch(kind) {
      case 0:
         CompactMap compactMap = (CompactMap)this.backingMap;
         return new CompactMapIterator(compactMap);
      default:
         SortedEntryMap sortedMap = (SortedEntryMap)this.backingMap;
         return new SortedEntryIterator(sortedMap);
      }
   }

   @Override
   public boolean remove(Object element) {
      int kind = this.kind;
      switch(kind) {
      case 1:
         Map.Entry entry = (Map.Entry)element;
         boolean present = this.contains(entry);
         // The key is removed only when the whole entry matches, so removing (k, other) leaves k
         // mapped.
         if(present) {
            ((SortedEntryMap)this.backingMap).remove(entry.getKey());
            return true;
         }

         return false;
      default:
         return super.remove(element);
      }
   }

   @Override
   public final int size() {
      int kind = this.kind;
      switch(kind) {
      case 0:
         // Reads the CompactMap's entryCount field directly instead of counting through the
         // iterator.
         return ((CompactMap)this.backingMap).entryCount;
      default:
         return ((SortedEntryMap)this.backingMap).size();
      }
   }
}
