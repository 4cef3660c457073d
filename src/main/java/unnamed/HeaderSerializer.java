/*
 * Converts a Header holding one element, "stack", to and from the kotlinx.serialization composite
 * encoder API. One descriptor is built once in the static block and is used for every begin,
 * element and end call. The nested value is always handled by StackSerializer. Deserialize returns
 * a Header built from a bit mask that records whether stack was read, together with the value
 * itself.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class HeaderSerializer implements GeneratedSerializer {
    public static final HeaderSerializer INSTANCE = new HeaderSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The structure is named "header" and has exactly one element; passing false to addElement
        // marks "stack" as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("header", INSTANCE, 1);
        serialDescriptor.addElement("stack", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StackSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        int seenMask = 1;
        Stack stack = null;
        // In sequential mode the format supplies the elements in order without indices, so the
        // mask stays 1 (stack present) and only element 0 is read.
        if (beginStructure.decodeSequentially()) {
            stack = (Stack) beginStructure.decodeSerializableElement(serialDescriptor, 0, StackSerializer.INSTANCE, null);
        } else {
            // Otherwise the mask starts at 0 and becomes 1 only when index 0 arrives. An index of
            // -1 ends the loop, and any other index is reported as an unknown field before
            // anything is returned.
            seenMask = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    stack = (Stack) beginStructure.decodeSerializableElement(serialDescriptor, 0, StackSerializer.INSTANCE, stack);
                    seenMask = 1;
                } else {
                    SerializationErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new Header(seenMask, stack);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Header header = (Header) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeSerializableElement(serialDescriptor, 0, StackSerializer.INSTANCE, header.stack);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
