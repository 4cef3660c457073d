package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Serializable interface. Its Companion is a single shared instance.
 */
@SerializableType
public interface SerializedContainer {
    @NotNull
    public static final SerializedContainerCompanion Companion = SerializedContainerCompanion.INSTANCE;
}
