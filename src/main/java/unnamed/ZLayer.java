/*
 * Holds one layer alignment for a serializable layer type, with equality and hashing based only on
 * that alignment. The constructor takes a field mask from deserialization and needs bit 0, the
 * alignment, to be present.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

@SerialType
public final class ZLayer implements Layer {

    public final LayerAlignment alignment;

    @NotNull
    public static final ZLayerCompanion Companion = new ZLayerCompanion();

    public ZLayer(int fieldMask, LayerAlignment alignment) {
        // Bit 0 marks alignment as present; with mask 0 the check fails and
        // throwMissingFieldException reports the descriptor.
        if (1 != (fieldMask & 1)) {
            SerializationChecks.throwMissingFieldException(fieldMask, 1, ZLayerSerializer.INSTANCE.getDescriptor());
        }
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Alignments are compared with ==, so two layers are equal only when they hold the same
        // alignment instance.
        return (obj instanceof ZLayer) && this.alignment == ((ZLayer) obj).alignment;
    }

    @Override
    public int hashCode() {
        return this.alignment.hashCode();
    }

    @Override
    public String toString() {
        return "ZLayer(alignment=" + this.alignment + ")";
    }
}
