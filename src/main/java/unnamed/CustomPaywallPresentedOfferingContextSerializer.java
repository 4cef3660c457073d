/*
 * Converts CustomPaywallPresentedOfferingContextData to and from a structure of six optional
 * elements: placement_identifier, targeting_revision (an Integer), and four strings ending with
 * blob_ref. Sequential formats read all six in order. Otherwise decoding loops over element
 * indices and records in a bit mask which ones appeared, and the mask and values go to the data
 * constructor. Encoding writes each element only when it is non-null or the format asks for
 * defaults, so null values are otherwise left out of the output.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.jetbrains.annotations.NotNull;

public final class CustomPaywallPresentedOfferingContextSerializer implements PluginSerializer {
    public static final CustomPaywallPresentedOfferingContextSerializer INSTANCE = new CustomPaywallPresentedOfferingContextSerializer();

    @NotNull
    private static final SerialDescriptor descriptor;

    static {
        // The third argument is the element count; the six addElement calls below must match it,
        // and their order fixes indices 0 to 5.
        PluginSerialDescriptor serialDescriptor = new PluginSerialDescriptor(
                "com.revenuecat.purchases.common.events.BackendEvent.CustomPaywallPresentedOfferingContextData",
                INSTANCE,
                6
        );
        // true marks each element optional, so it may be missing from the input.
        serialDescriptor.addElement("placement_identifier", true);
        serialDescriptor.addElement("targeting_revision", true);
        serialDescriptor.addElement("targeting_rule_id", true);
        serialDescriptor.addElement("workflow_id", true);
        serialDescriptor.addElement("step_id", true);
        serialDescriptor.addElement("blob_ref", true);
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
        // One bit per element that was read
        int i;
        String str;
        Integer num;
        String str2;
        String str3;
        String str4;
        String str5;
        // Sequential formats supply every element in descriptor order, so each index is read once
        // without consulting decodeElementIndex.
        if (beginStructure.decodeSequentially()) {
            StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
            str = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
            num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 1, IntValueSerializer.INSTANCE, null);
            str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
            str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
            str4 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
            str5 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 5, stringSerializer, null);
            // 63 is binary 111111: all six presence bits are set, since every element was read.
            i = 63;
        } else {
            boolean decoding = true;
            // Values start null and the mask starts empty, so any element absent from the input
            // stays null and unmarked.
            i = 0;
            str = null;
            num = null;
            str2 = null;
            str3 = null;
            str4 = null;
            str5 = null;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    // -1 ends the structure and leaves the loop.
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The current value is passed back in, so a repeated key decodes against
                        // what was read before.
                        str = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringValueSerializer.INSTANCE, str);
                        // Element k sets bit 1 << k. For example, targeting_rule_id at index 2
                        // sets 4, and reading only it and blob_ref gives 4 | 32 = 36.
                        i |= 1;
                        break;
                    case 1:
                        // targeting_revision is decoded as a nullable Integer, unlike the string
                        // elements.
                        num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 1, IntValueSerializer.INSTANCE, num);
                        i |= 2;
                        break;
                    case 2:
                        str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringValueSerializer.INSTANCE, str2);
                        i |= 4;
                        break;
                    case 3:
                        str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringValueSerializer.INSTANCE, str3);
                        i |= 8;
                        break;
                    case 4:
                        str4 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringValueSerializer.INSTANCE, str4);
                        i |= 16;
                        break;
                    case 5:
                        str5 = (String) beginStructure.decodeNullableSerializableElement(descriptor, 5, StringValueSerializer.INSTANCE, str5);
                        i |= 32;
                        break;
                    // Indices outside 0 to 5 go to throwUnknownField, and no data object is built.
                    default:
                        SerializationErrors.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        // endStructure closes the structure on both paths before the object is built.
        beginStructure.endStructure(descriptor);
        // The mask comes first, then the values in descriptor index order.
        return new CustomPaywallPresentedOfferingContextData(i, str, num, str2, str3, str4, str5);
    }

    @Override
    public final void serialize(@NotNull Encoder encoder, @NotNull Object value) {
        CustomPaywallPresentedOfferingContextData data = (CustomPaywallPresentedOfferingContextData) value;
        String blobRef = data.blobRef;
        String stepId = data.stepId;
        String workflowId = data.workflowId;
        String targetingRuleId = data.targetingRuleId;
        Integer targetingRevision = data.targetingRevision;
        String placementIdentifier = data.placementIdentifier;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // A null element is skipped unless shouldEncodeElementDefault asks for defaults; a
        // non-null one is always written. For example, with only stepId set and defaults off, just
        // index 4 is emitted.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || placementIdentifier != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, StringValueSerializer.INSTANCE, placementIdentifier);
        }
        // Each remaining element follows the same null-or-default rule, in ascending index order.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || targetingRevision != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, IntValueSerializer.INSTANCE, targetingRevision);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || targetingRuleId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, StringValueSerializer.INSTANCE, targetingRuleId);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || workflowId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, StringValueSerializer.INSTANCE, workflowId);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || stepId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 4, StringValueSerializer.INSTANCE, stepId);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || blobRef != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 5, StringValueSerializer.INSTANCE, blobRef);
        }
        // Closes the structure even when every element was skipped, which gives an empty
        // structure.
        beginStructure.endStructure(descriptor);
    }

    @Override
    @NotNull
    public final KSerializer[] childSerializers() {
        // One nullable serializer per element, in descriptor order: index 1 is the Integer
        // serializer and the rest are strings.
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        return new KSerializer[]{
                SerializerUtils.nullable(stringSerializer),
                SerializerUtils.nullable(IntValueSerializer.INSTANCE),
                SerializerUtils.nullable(stringSerializer),
                SerializerUtils.nullable(stringSerializer),
                SerializerUtils.nullable(stringSerializer),
                SerializerUtils.nullable(stringSerializer)
        };
    }

    @Override
    @NotNull
    public final KSerializer[] typeParametersSerializers() {
        // Delegates to the shared default, as this class declares no type parameters.
        return PluginSerializerDefaults.typeParametersSerializers(this);
    }
}
