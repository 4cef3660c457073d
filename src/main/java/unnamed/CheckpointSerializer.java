/*
 * Converts a Checkpoint to and from a structure with one element, event, whose value is handled by
 * BackendEventSerializer. Sequential formats read that element directly. Indexed formats loop over
 * element indices until the end marker. Both paths then build the Checkpoint from a presence mask
 * and the decoded event.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;

public final class CheckpointSerializer implements PluginSerializer {
    public static final CheckpointSerializer INSTANCE = new CheckpointSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        PluginSerialDescriptor serialDescriptor = new PluginSerialDescriptor(
                "checkpoint",
                INSTANCE,
                1
        );
        // false marks event as required, not optional.
        serialDescriptor.addElement("event", false);
        descriptor = serialDescriptor;
    }

    @Override
    @NotNull
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(@NotNull Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Presence mask passed to Checkpoint: bit 0 set means event was read, and the sequential
        // path assumes it was.
        int i = 1;
        BackendEvent event;
        if (beginStructure.decodeSequentially()) {
            event = (BackendEvent) beginStructure.decodeSerializableElement(descriptor, 0, BackendEventSerializer.INSTANCE, null);
        } else {
            boolean decoding = true;
            i = 0;
            event = null;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                // -1 is the decoder's end-of-structure marker.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else {
                    // Only index 0 exists; any other index is reported through throwUnknownField.
                    if (decodeElementIndex != 0) {
                        SerializationErrors.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    // The previous value is passed in, so a repeated event key decodes against it.
                    event = (BackendEvent) beginStructure.decodeSerializableElement(descriptor, 0, BackendEventSerializer.INSTANCE, event);
                    i = 1;
                }
            }
        }
        // endStructure must follow every beginStructure, on both the sequential and the looping
        // path.
        beginStructure.endStructure(descriptor);
        return new Checkpoint(i, event);
    }

    @Override
    public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        Checkpoint checkpoint = (Checkpoint) value;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // The event is always written, since the element is required.
        beginStructure.encodeSerializableElement(descriptor, 0, BackendEventSerializer.INSTANCE, checkpoint.event);
        beginStructure.endStructure(descriptor);
    }

    @Override
    @NotNull
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor: index 0 is event.
        return new KSerializer[]{BackendEventSerializer.INSTANCE};
    }

    @Override
    @NotNull
    public final KSerializer[] typeParametersSerializers() {
        return PluginSerializerDefaults.typeParametersSerializers(this);
    }
}
