/*
 * Supplies the kotlinx serializer for the model, always the shared ModelSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ModelCompanion {
   @NotNull
   public final KSerializer serializer() {
      return ModelSerializer.INSTANCE;
   }
}
