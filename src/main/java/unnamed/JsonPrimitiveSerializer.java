/*
 * Serializes JSON primitive elements: decoding reads any JSON element and keeps it only if it is a
 * primitive, while encoding splits null from literal values and hands each to its own serializer.
 * One shared instance and a string-kind descriptor serve callers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonPrimitiveSerializer implements KSerializer {

    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();

    public static final SerialDescriptorImpl descriptor = SerialDescriptors.primitiveDescriptor("kotlinx.serialization.json.JsonPrimitive", StringKind.INSTANCE, new SerialDescriptor[0]);

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonElement element = CoroutineLauncher.asJsonDecoder(decoder).decodeJsonElement();
        if (element instanceof JsonPrimitive) {
            return (JsonPrimitive) element;
        }
        StringBuilder builder = new StringBuilder("Unexpected JSON element, expected JsonPrimitive, had ");
        Class elementClass = element.getClass();
        // Any non-primitive element, such as an object or array, raises a serialization error
        // naming its class and carrying its text, with offset -1.
        throw SerializationErrors.create(Logger2.appendClassName(ReflectionSupport.factory, elementClass, builder), element.toString(), -1);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonPrimitive value = (JsonPrimitive) obj;
        CoroutineLauncher.asJsonEncoder(encoder);
        // JsonNull goes to the null serializer; every other primitive is cast to JsonLiteral
        // before encoding.
        if (value instanceof JsonNull) {
            encoder.encodeSerializableValue(JsonNullSerializer.INSTANCE, JsonNull.INSTANCE);
        } else {
            encoder.encodeSerializableValue(JsonLiteralSerializer.INSTANCE, (JsonLiteral) value);
        }
    }
}
