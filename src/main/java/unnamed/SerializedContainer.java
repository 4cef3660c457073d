/*
 * Serializable interface whose Companion field exposes the shared SerializedContainerCompanion
 * instance.
 */
package unnamed;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public interface SerializedContainer {
    @NotNull
    public static final SerializedContainerCompanion Companion = SerializedContainerCompanion.INSTANCE;
}
