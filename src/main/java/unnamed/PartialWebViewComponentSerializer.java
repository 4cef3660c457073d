/*
 * Kotlin-serialization serializer for a model with one nullable Boolean field. It registers a
 * one-element descriptor and maps the model to and from a structure. Decoding handles both
 * sequential and indexed formats and passes the model a bit mask of which element appeared.
 * Encoding skips the element only when it equals true and the format does not ask for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;

/**
 * Serializer for the partial web view component, which has a single optional
 * {@code visible} property that is omitted when it holds its default {@code true}.
 */
public final class PartialWebViewComponentSerializer implements GeneratedStructSerializer {
    /**
     * Declared before the static block, so the instance already exists when the descriptor is
     * built with it as its owner.
     */
    public static final PartialWebViewComponentSerializer INSTANCE = new PartialWebViewComponentSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        final PluginSerialDescriptor serialDescriptor = new PluginSerialDescriptor("com.revenuecat.purchases.paywalls.components.PartialWebViewComponent", INSTANCE, 1);
        // The true argument marks the element as optional, so input may leave it out.
        serialDescriptor.addElement("visible", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The element serializer is wrapped to accept null, so an explicit null is a valid value.
        return new KSerializer[]{SerializerBuiltins.nullable(BooleanValueSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        decoder.getClass();
        final SerialDescriptor descriptor = PartialWebViewComponentSerializer.descriptor;
        final StructureDecoder structure = decoder.beginStructure(descriptor);
        // Bit mask of the elements that were present in the input.
        int seenMask = 1;
        Boolean visible;
        // Sequential decoding reads every element in order, so the element counts as present and
        // the mask stays 1.
        if (structure.decodeSequentially()) {
            visible = (Boolean) structure.decodeNullableSerializableElement(descriptor, 0, BooleanValueSerializer.INSTANCE, null);
        } else {
            boolean reading = true;
            seenMask = 0;
            visible = null;
            while (reading) {
                final int index = structure.decodeElementIndex(descriptor);
                // -1 is the decoder's end-of-structure marker.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The earlier value is passed in, so if the key repeats, the decoder can build
                    // on the value already read.
                    visible = (Boolean) structure.decodeNullableSerializableElement(descriptor, 0, BooleanValueSerializer.INSTANCE, visible);
                    seenMask = 1;
                } else {
                    // Any index other than 0 or -1 is reported as an unknown field.
                    SerializationFailures.unknownField(index);
                    return null;
                }
            }
        }
        structure.endStructure(descriptor);
        // For example, input {} gives mask 0 and a null value, while {"visible":false} gives mask
        // 1 and false.
        return new PartialWebViewComponentModel(seenMask, visible);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final PartialWebViewComponentModel component = (PartialWebViewComponentModel) o;
        encoder.getClass();
        component.getClass();
        final Boolean visible = component.visible;
        final SerialDescriptor descriptor = PartialWebViewComponentSerializer.descriptor;
        final StructureEncoder structure = encoder.beginStructure(descriptor);
        // For example, true is skipped unless the format encodes defaults, while false or null is
        // always written.
        if (structure.shouldEncodeElementDefault(descriptor, 0) || !Objects2.areEqual(visible, Boolean.TRUE)) {
            structure.encodeNullableSerializableElement(descriptor, 0, BooleanValueSerializer.INSTANCE, visible);
        }
        structure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedStructSerializerDefaults.typeParametersSerializers(this);
    }
}
