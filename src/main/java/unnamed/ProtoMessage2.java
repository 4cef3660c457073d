/*
 * A lite protobuf message with a bit field and two boolean fields, which registers its shared
 * default instance when the class loads.
 */
package unnamed;

public final class ProtoMessage2 extends LiteProtoMessage {
    private static final ProtoMessage2 defaultInstance = new ProtoMessage2();
    private int bitField;
    private boolean enabled_;
    private boolean visible_;

    static {
        LiteProtoMessage.registerDefaultInstance(ProtoMessage2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int opValue) {
        // Example: opValue 4 reaches case 3 and returns a fresh ProtoMessage2. Only opValues 1, 3,
        // 4, 5 and 6 are answered; any other ends in throw null, which raises a
        // NullPointerException.
        switch (opValue - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                ProtoMessage2 defaultString = defaultInstance;
                return new LiteMessageInfo(defaultString, "", new Object[]{"", "", ""});
            }
            case 3:
                return new ProtoMessage2();
            case 4:
                return new ProtoMessage2Builder(defaultInstance);
            case 5:
                return ProtoMessage2.defaultInstance;
        }
        throw null;
    }
}
