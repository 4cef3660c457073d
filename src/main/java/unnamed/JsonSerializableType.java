/*
 * Marker interface whose serialization is routed through JsonSerializableTypeSerializer, with a
 * companion singleton exposed as a static field.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@SerializableWith(with = JsonSerializableTypeSerializer.class)
public interface JsonSerializableType {
    @NotNull
    public static final JsonSerializableTypeCompanion Companion = JsonSerializableTypeCompanion.INSTANCE;
}
