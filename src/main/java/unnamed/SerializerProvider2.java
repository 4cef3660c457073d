/*
 * Returns the single ProvidedTypeSerializer instance as the serializer for its type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider2 {

    @NotNull
    public final KSerializer serializer() {
        return ProvidedTypeSerializer.INSTANCE;
    }
}
