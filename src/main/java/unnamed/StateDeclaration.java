/*
 * Immutable pair of a state type and a JSON default value, built through the serialization
 * constructor, with value-based equality, hashing and text form.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@oa9
public final class StateDeclaration {
   @NotNull
   public static final StateDeclarationCompanion Companion = new StateDeclarationCompanion();
   public final StateType type;
   public final kotlinx.serialization.json.d defaultValue;

   /**
    * seen0 is a bit mask of fields present in the input, and both low bits must be set. A mask of
    * 1 or 2 throws a missing-field error, while 3 or 7 passes.
    */
   public StateDeclaration(int seen0, StateType type, kotlinx.serialization.json.d defaultValue) {
      if (3 != (seen0 & 3)) {
         SerializationFailures.throwMissingFieldException(seen0, 3, StateDeclarationSerializer.INSTANCE.getDescriptor());
      }

      this.type = type;
      this.defaultValue = defaultValue;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StateDeclaration)) {
         return false;
      } else {
         StateDeclaration that = (StateDeclaration)other;
         if (this.type != that.type) {
            return false;
         } else {
            return EqualityChecks.areEqual(this.defaultValue, that.defaultValue);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is the type hash times 31 plus the default value hash, built from the same two
      // fields equals compares.
      int result = this.type.hashCode() * 31;
      return this.defaultValue.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "StateDeclaration(type=" + this.type + ", defaultValue=" + this.defaultValue + ")";
   }
}
