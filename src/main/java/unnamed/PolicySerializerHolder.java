/*
 * Singleton whose serializer() hands out the shared PolicySerializer instance for kotlinx
 * serialization.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PolicySerializerHolder {

    public static final PolicySerializerHolder INSTANCE = new PolicySerializerHolder();

    @NotNull
    public final KSerializer serializer() {
        return PolicySerializer.INSTANCE;
    }
}
