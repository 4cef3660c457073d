/*
 * Holds one shared zero-length KSerializer array; because it is empty, its contents cannot change.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public abstract class SerializerArrays {

    @NotNull
    public static final KSerializer[] EMPTY_SERIALIZER_ARRAY = new KSerializer[0];
}
