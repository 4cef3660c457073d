/*
 * Serializable model that holds a single PaywallComponentsConfig as base, with equality, hash and
 * text all taken from that one field.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@SerialModel
public final class ComponentsConfig {

    @NotNull
    public static final ComponentsConfigCompanion Companion = new ComponentsConfigCompanion();

    public final PaywallComponentsConfig base;

    /**
     * The int is the presence mask from deserialization: masks 1 or 3 pass, while 0 or 2 throw the
     * missing-field exception.
     */
    public ComponentsConfig(int i, PaywallComponentsConfig paywallComponentsConfig) {
        // bit 0 of the mask tells whether the required base field was present
        if (1 != (i & 1)) {
            SerializationErrors.throwMissingFieldException(i, 1, ComponentsConfigSerializer.INSTANCE.getDescriptor());
        }
        this.base = paywallComponentsConfig;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComponentsConfig)) {
            return false;
        }
        if (!Objects2.areEqual(base, ((ComponentsConfig) other).base)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls base.hashCode with no null check, so base must be non-null here.
        return base.hashCode();
    }

    @Override
    public final String toString() {
        return "ComponentsConfig(base=" + base + ')';
    }
}
