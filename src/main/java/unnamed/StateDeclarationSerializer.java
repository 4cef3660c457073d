/*
 * kotlinx.serialization serializer for StateDeclaration, a structure of two elements. Element 0 is
 * "type", handled by StateTypeSerializers.TYPE, and element 1 is "default", a JSON value handled
 * by JsonValueSerializer. serialize writes both elements in order. deserialize reads them either
 * sequentially or by index, records which ones it saw in a bitmask, and passes that mask to the
 * StateDeclaration constructor. The descriptor is built once in the static initializer and shared
 * by both directions.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;

public final class StateDeclarationSerializer implements KSerializerFactory {
    public static final StateDeclarationSerializer INSTANCE = new StateDeclarationSerializer();
    @NotNull
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Array order must match element indices 0 and 1 in the descriptor.
        return new KSerializer[]{StateTypeSerializers.TYPE, JsonValueSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(descriptor2);
        Object obj = null;
        StateType stateType = null;
        int i = 0;
        // In sequential mode the decoder supplies both elements in declaration order, so the mask
        // is set to 3 (bits 0 and 1) without checking.
        if (beginStructure.decodeSequentially()) {
            stateType = (StateType) beginStructure.decodeSerializableElement(descriptor2, 0, StateTypeSerializers.TYPE, null);
            obj = beginStructure.decodeSerializableElement(descriptor2, 1, JsonValueSerializer.INSTANCE, null);
            i = 3;
        } else {
            boolean z = true;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                // -1 is the decoder's end-of-structure signal and stops the loop.
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    // The previously decoded value is passed in, so a repeated key replaces the
                    // earlier value.
                    stateType = (StateType) beginStructure.decodeSerializableElement(descriptor2, 0, StateTypeSerializers.TYPE, stateType);
                    // Bit 0 marks type and bit 1 marks default; e.g. input containing only
                    // "default" leaves the mask at 2.
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    obj = beginStructure.decodeSerializableElement(descriptor2, 1, JsonValueSerializer.INSTANCE, obj);
                    i |= 2;
                } else {
                    SerializationErrors.unknownElementIndex(decodeElementIndex);
                    return null;
                }
            }
        }
        // Must run after all elements are read, before the decoder moves on to the enclosing
        // structure.
        beginStructure.endStructure(descriptor2);
        return new StateDeclaration(i, stateType, (kotlinx.serialization.json.d) obj);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StateDeclaration stateDeclaration = (StateDeclaration) obj;
        SerialDescriptor descriptor2 = descriptor;
        StructureEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeSerializableElement(descriptor2, 0, StateTypeSerializers.TYPE, stateDeclaration.type);
        // Both elements are always written, including the default value.
        beginStructure.encodeSerializableElement(descriptor2, 1, JsonValueSerializer.INSTANCE, stateDeclaration.defaultValue);
        beginStructure.endStructure(descriptor2);
    }

    static {
        GeneratedSerialDescriptor generatedSerialDescriptor = new GeneratedSerialDescriptor("com.revenuecat.purchases.paywalls.components.common.StateDeclaration", INSTANCE, 2);
        // The false flag marks each element as not optional, so both keys are expected in input.
        generatedSerialDescriptor.addElement("type", false);
        generatedSerialDescriptor.addElement("default", false);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Delegates to the shared helper for the type-parameter serializers.
        return SerializerHelpers.typeParametersSerializers(this);
    }
}
