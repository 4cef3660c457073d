/*
 * Returns the single ValueSerializer instance as the KSerializer for this type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder {
    @NotNull
    public final KSerializer serializer() {
        return ValueSerializer.INSTANCE;
    }
}
