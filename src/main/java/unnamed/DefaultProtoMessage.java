package unnamed;

public final class DefaultProtoMessage extends ProtoMessageBase {
    private static final DefaultProtoMessage DEFAULT_INSTANCE;

    static {
        DefaultProtoMessage defaultInstance = new DefaultProtoMessage();

        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessageBase.registerDefaultInstance(DefaultProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int input) {
        switch (input-1) {
            case 0 -> {

                return (byte)1;
            }

            case 2 -> {
                DefaultProtoMessage defaultInstance = DEFAULT_INSTANCE;
                return new ProtoMessageInfo(defaultInstance, "\u0004\u0000", null);
            }
            case 3 -> {
                return new DefaultProtoMessage();
            }
            case 4 -> {
                return new ProtoMessageWrapper(DEFAULT_INSTANCE);
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }

        }
        throw null;
    }


}
