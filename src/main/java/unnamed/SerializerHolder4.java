/*
 * Hands out the single DataSerializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder4 {

    @NotNull
    public final KSerializer serializer() {
        return DataSerializer.INSTANCE;
    }
}
