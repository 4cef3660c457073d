/*
 * Hands out the single EventSerializer instance as this type's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class EventSerializer2 {
    @NotNull
    public final KSerializer serializer() {
        return EventSerializer.INSTANCE;
    }
}
