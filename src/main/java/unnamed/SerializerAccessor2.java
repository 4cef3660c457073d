/*
 * Returns the single ContainerSerializer instance directly, with no lazy step.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerAccessor2 {
    @NotNull
    public final KSerializer serializer() {
        return ContainerSerializer.INSTANCE;
    }
}
