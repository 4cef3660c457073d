/*
 * Wraps an IOException as a value whose equality, hashing and text all come from that exception,
 * so two instances are equal only when their exceptions are equal.
 */
package unnamed;

import java.io.IOException;

public final class Failed {
   public final IOException exception;

   public Failed(IOException exception) {
      this.exception = exception;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof Failed) ? false : this.exception.equals(((Failed) other).exception);
      }
   }

   @Override
   public final int hashCode() {
      return this.exception.hashCode();
   }

   @Override
   public final String toString() {
      return "Failed(exception=" + this.exception + ")";
   }
}
