/*
 * Pairs an Integer with any object as a value key whose equality and hash depend on both parts.
 * equals and hashCode agree, since equal parts always give equal hashes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JoinedKey {
   public final Integer left;
   public final Object right;

   public JoinedKey(Integer left, Object right) {
      this.left = left;
      this.right = right;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean isJoinedKey = other instanceof JoinedKey;
         boolean result = false;
         if (isJoinedKey) {
            JoinedKey key = (JoinedKey)other;
            boolean leftEqual = this.left.equals(key.left);
            result = false;
            if (leftEqual) {
               result = false;
               if (Intrinsics.areEqual(this.right, key.right)) {
                  result = true;
               }
            }
         }

         return result;
      }
   }

   /**
    * An enum right part hashes by ordinal instead of its identity hash, so the value is the same
    * across runs. Left 2 with an enum of ordinal 3 gives 2 * 31 + 3 = 65, and a null right adds 0.
    */
   public final int hashCode() {
      int hash = this.left.hashCode() * 31;
      Object right = this.right;
      int rightHash;
      if (right instanceof Enum) {
         rightHash = ((Enum)right).ordinal();
      } else if (right != null) {
         rightHash = right.hashCode();
      } else {
         rightHash = 0;
      }

      return hash + rightHash;
   }

   public final String toString() {
      Integer left = this.left;
      Object right = this.right;
      return "JoinedKey(left=" + left + ", right=" + right + ")";
   }
}
