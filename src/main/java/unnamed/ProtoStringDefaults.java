/*
 * Shares one protobuf map entry default whose key and value are both string fields with empty
 * defaults.
 */
package unnamed;

public abstract class ProtoStringDefaults {
    public static final com.google.protobuf.MapEntryLite STRING_DEFAULT =
        com.google.protobuf.MapEntryLite.newDefaultInstance(
            com.google.protobuf.WireFormat.FieldType.STRING,
            "",
            com.google.protobuf.WireFormat.FieldType.STRING,
            "");
}
