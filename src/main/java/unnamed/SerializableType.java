/*
 * Marker type serialized through SerializableTypeSerializer, exposing one shared companion
 * constant.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@SerializedWith(with = SerializableTypeSerializer.class)
public interface SerializableType {

    @NotNull
    SerializableTypeCompanion Companion = SerializableTypeCompanion.INSTANCE;
}
