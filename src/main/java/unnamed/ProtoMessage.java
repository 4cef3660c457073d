/*
 * Message type with a bit field, two enum values held as ints, a boolean and a long. Class
 * initialization creates the shared default instance and registers it with ProtoBase.
 * dynamicMethod then serves the runtime's schema, instance and builder requests from that default.
 */
package unnamed;

public final class ProtoMessage extends ProtoBase {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField;
    private int primaryEnum;
    private int secondaryEnum;
    private boolean flag;
    private long longValue;

    static {
        ProtoMessage sDefault = new ProtoMessage();
        DEFAULT_INSTANCE = sDefault;
        ProtoBase.registerDefault(ProtoMessage.class, sDefault);
    }

    // Answers the runtime's per-message requests: message info, new instance, builder.
    @Override
    public final Object dynamicMethod(int i, ProtoBase obj) {
        // Indices other than 2, 3 and 4 return null.
        switch (LogPrefixBuilder.toIndex(i)) {
            case 2:
                Object[] objs = {"", "", ProtoFieldNames.field2, "", ProtoFieldNames.field4, "", ""};
                ProtoMessage dInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(dInstance,
                        "",
                        objs);
            case 3:
                return new ProtoMessage();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
