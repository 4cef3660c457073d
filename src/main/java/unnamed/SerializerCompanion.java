/*
 * Returns the same KSerializer, TransitionTypeHolder.AUTO_ADVANCE_TRANSITION, on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion {
    @NotNull
    public final KSerializer serializer() {
        return TransitionTypeHolder.AUTO_ADVANCE_TRANSITION;
    }
}
