/*
 * Converts a boxed int to its ProtoEnumValue, returning UNRECOGNIZED instead of null for numbers
 * that forNumber does not know.
 */
package unnamed;

public final class ProtoEnumConverter implements com.google.protobuf.l0 {
    @Override // com.google.protobuf.l0
    public final Object convert(Object obj) {
        ProtoEnumValue value = ProtoEnumValue.forNumber((Integer) obj);
        return value == null ? ProtoEnumValue.UNRECOGNIZED : value;
    }
}
