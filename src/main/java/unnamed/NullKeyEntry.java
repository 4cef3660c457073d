/*
 * A mutable map entry whose key is always null, holding only a value and an owner that is
 * consulted before each write.
 */
package unnamed;

import java.util.Map;

public final class NullKeyEntry implements Map.Entry, Comparable {
   public final EntryOwner owner;
   public Object value;

   public NullKeyEntry(EntryOwner owner, Object value) {
      this.owner = owner;
      this.value = value;
   }

   /**
    * Matches any Map.Entry with a null key and an equal value, with two null values counting as
    * equal, so it can equal entries of other map types.
    */
   public final boolean equals(Object other) {
      if (other != this) {
         if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)other;
            if (entry.getKey() == null) {
               Object value = this.value;
               Object otherValue = entry.getValue();
               if (value == null) {
                  if (otherValue == null) {
                     return true;
                  }
               } else if (value.equals(otherValue)) {
                  return true;
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public final Object getKey() {
      return null;
   }

   public final Object getValue() {
      return this.value;
   }

   /**
    * Only the value is hashed. Because a null key contributes 0, this equals the key hash XOR
    * value hash that Map.Entry specifies.
    */
   public final int hashCode() {
      Object value = this.value;
      int hash;
      if (value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      return hash;
   }

   public final Object setValue(Object newValue) {
      // The owner is checked first, so the value changes only when checkMutable returns normally.
      this.owner.checkMutable();
      Object oldValue = this.value;
      this.value = newValue;
      return oldValue;
   }

   public final String toString() {
      Object value = this.value;
      return "null=" + value;
   }

   public final int compareTo(Object other) {
      NullKeyEntry entry = (NullKeyEntry)other;
      throw null;
   }
}
