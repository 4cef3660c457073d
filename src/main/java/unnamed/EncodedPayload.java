/*
 * Defines a protobuf-style message whose single default instance is registered at class load and
 * seeds parsing, schema lookup and new builders. parseFrom parses the bytes partially against that
 * default, then checks required fields before casting the result. dynamicMethod answers the
 * runtime's ordinal-keyed requests with a schema description, a fresh empty instance or a builder.
 */
package unnamed;

public final class EncodedPayload extends ProtoMessage {
    private int flags;
    private ByteData metadata = ByteData.EMPTY;
    private PayloadExtras extras;
    private NumericList entries = NumericArrayList.EMPTY;
    /**
     * Starts as the same empty list object as entries, so both fields share one instance until
     * either is replaced.
     */
    private NumericList lastEntries = entries;
    private PayloadBody body;
    private MessageList tags = MessageArrayList.EMPTY;
    private String name = "";
    private long timestamp;
    private PayloadHeader header;
    /**
     * Likewise begins as the same empty list object as tags.
     */
    private MessageList otherTags = tags;

    private static final EncodedPayload defaultInstance;

    static {
        EncodedPayload instance = new EncodedPayload();
        defaultInstance = instance;
        ProtoMessage.registerDefaultInstance(EncodedPayload.class, instance);
    }

    public static EncodedPayload parseFrom(byte[] bytes, ExtensionLookup extensions) throws InvalidProtoException {
        ProtoMessage parsedMessage = ProtoMessage.parsePartialFrom(defaultInstance, bytes, bytes.length, extensions);
        ProtoMessage.checkInitialized(parsedMessage);
        return (EncodedPayload)parsedMessage;
    }

    @Override public final Object dynamicMethod(int method, ProtoMessage arg) {
        switch (LogPrefixBuilder.toOrdinal(method)) {
        case 2:
            Object[] fields = new Object[]{"",
                    "",
                    "",
                    "",
                    "",
                    PayloadEntry.class,
                    "",
                    "",
                    "",
                    "",
                    "",
                    ""};

            return new MessageSchemaInfo(defaultInstance, "", fields);
        case 3:
            return new EncodedPayload();
        case 4:
            return new PayloadBuilder(defaultInstance);
        default:
            return null;
        }
    }
}
