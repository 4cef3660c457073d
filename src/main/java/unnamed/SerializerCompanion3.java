/*
 * Returns the single `SerializerObject` instance as the `KSerializer` for its type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion3 {
    @NotNull
    public final KSerializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
