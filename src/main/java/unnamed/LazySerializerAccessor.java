/*
 * Returns the serializer held in LazySerializedType's lazy value, computed on first access and
 * reused afterwards.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class LazySerializerAccessor {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) LazySerializedType.serializerLazy().getValue();
    }
}
