package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerProvider3 {
    @NotNull
    public final KSerializer serializer() {
        // Always returns the one serializer cached in SerializerHolder2; no serializer is built per
        // call.
        return SerializerHolder2.INSTANCE.serializer();
    }
}
