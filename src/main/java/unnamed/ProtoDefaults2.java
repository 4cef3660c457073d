/*
 * Shared protobuf-lite default map entry for map fields from string keys to uint32 values.
 */
package unnamed;

public abstract class ProtoDefaults2 {
    public static final com.google.protobuf.MapEntryLite defaultStringUint32 = com.google.protobuf.MapEntryLite.newDefaultInstance(
            com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.UINT32, 0);
}
