/*
 * Reads a ValueMap from a JSON object holding a primitive "set" name and a primitive "to" entry,
 * and returns a SetValueMap. Any other shape gives EmptyValueMap. The descriptor is borrowed from
 * JsonObject, so the element is described as a plain JSON object. Writing is not supported and
 * always throws.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ValueMapSerializer implements KSerializer<ValueMap> {

    public static final ValueMapSerializer instance = new ValueMapSerializer();
    public static final SerialDescriptor descriptor = JsonObject.Companion.serializer().getDescriptor();

    @Override
    public ValueMap deserialize(Decoder decoder) {

        // Only ElementDecoder decoders are handled. Any other decoder reads nothing and gets the
        // empty map.
        ElementDecoder jsonDecoder = decoder instanceof ElementDecoder ? (ElementDecoder) decoder : null;

        if (jsonDecoder != null) {

            JsonElement element = jsonDecoder.decodeElement();
            JsonObject json = element instanceof JsonObject ? (JsonObject) element : null;

            if (json != null) {

                Object setRaw = json.get("set");
                JsonPrimitive set = setRaw instanceof JsonPrimitive ? (JsonPrimitive) setRaw : null;


                if (set != null) {

                    // A "set" primitive for which e() is false is dropped, and the result falls
                    // back to the empty map.
                    set = set.e() ? set : null;

                    if (set != null) {

                        String setName = set.d();

                        // A null name from d() also ends in the empty map, as does a missing or
                        // non-primitive "to".
                        if (setName != null) {

                            Object toRaw = json.get("to");
                            JsonPrimitive to = toRaw instanceof JsonPrimitive ? (JsonPrimitive) toRaw : null;

                            if (to != null) {

                                MappedValue value;

                                // For example, {"set":"x","to":"$value"} maps to
                                // MappedValues.input when e() holds. {"set":"x","to":5} keeps the
                                // primitive 5 inside a LiteralValue.
                                if (to.e() && Objects2.equal(to.d(), "$value")) {
                                    value = MappedValues.input;
                                } else {
                                    value = new LiteralValue(to);
                                }

                                return new SetValueMap(setName, value);
                            }
                        }
                    }
                }
            }
        }
        // Every failed check above ends here, so malformed input never throws from this method.
        return EmptyValueMap.INSTANCE;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, ValueMap value) {
        throw new UnimplementedError("Serialization is not implemented because it is not needed.");
    }
}
