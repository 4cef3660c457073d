/*
 * Returns the same shared StateDeclarationKSerializer instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class StateDeclarationSerializers {
   @NotNull
   public final KSerializer serializer() {
      return StateDeclarationKSerializer.INSTANCE;
   }
}
