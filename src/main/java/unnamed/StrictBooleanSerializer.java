/*
 * Decodes a JSON boolean only when the element is a JSON primitive holding true or false, and
 * fails for anything else. Decoding requires a JsonValueDecoder, since the decoder is cast to one.
 * Encoding writes the value as a plain boolean.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class StrictBooleanSerializer implements KSerializer {

    public static final StrictBooleanSerializer INSTANCE = new StrictBooleanSerializer();

    public static final SerialDescriptor descriptor =
            SerialDescriptors.primitive("StrictBoolean", BooleanKind.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        kotlinx.serialization.json.d element =
                JsonElements.primitiveOf(((JsonValueDecoder) decoder).decodeElement());

        // When e() returns true, the primitive is discarded and decoding falls through to the
        // failure below.
        kotlinx.serialization.json.d primitive = !element.e()
                ? element
                : null;

        if (primitive != null) {
            // booleanOrNull gives null for text that is not a boolean, which also leads to the
            // failure below.
            Boolean b = JsonElements.booleanOrNull(primitive);
            if (b != null) {
                return b;
            }
        }

        // The message includes the element as received, for errors such as a string or a number
        // given in place of a boolean.
        throw new SerializationFailure("Expected a boolean, got " + element);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Unboxing throws NullPointerException if value is null.
        boolean booleanValue = (Boolean) value;
        encoder.encodeBoolean(booleanValue);
    }
}
