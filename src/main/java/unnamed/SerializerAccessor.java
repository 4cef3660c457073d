/*
 * Returns the shared SerializerHolder instance as this type's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerAccessor {
    @NotNull
    public final KSerializer serializer() {
        return SerializerHolder.INSTANCE;
    }
}
