/*
 * Hands out the shared ModelSerializer instance, so every call returns the same object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class Serializers {
    @NotNull
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
