/*
 * Returns the shared AccessTargetSerializer.INSTANCE as an untyped KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerAccess {
    @NotNull
    public final KSerializer serializer() {
        return AccessTargetSerializer.INSTANCE;
    }
}
