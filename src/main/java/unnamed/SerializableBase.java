/*
 * Abstract base whose serialization goes through SerializableBaseSerializer, with one static
 * Companion instance shared by all users.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@SerializableWith(with = SerializableBaseSerializer.class)
public abstract class SerializableBase {
    @NotNull
    public static final SerializableBaseCompanion Companion = new SerializableBaseCompanion();
}
