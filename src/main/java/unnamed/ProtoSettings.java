/*
 * A protobuf message with a bit field and five int fields. Its dynamicMethod uses the op value to
 * pick what to return: the default instance, a new instance, a builder, message info or one shared
 * parser.
 */
package unnamed;

public final class ProtoSettings extends ProtoMessageBase {
    /**
     * Being volatile lets the unlocked first read in case 6 see a fully built parser once another
     * thread has published it.
     */
    private static volatile ProtoParser PARSER;
    private static final ProtoSettings defaultInstance = new ProtoSettings();
    private int bitField;
    /**
     * Every new instance starts from these values, the default instance included.
     */
    private int headerSize_ = 14;
    private int footerSize_ = 11;
    private int pollSeconds_ = 60;
    private int captionSize_ = 13;
    private int labelSize_ = 11;

    static {
        ProtoMessageBase.registerDefaultInstance(ProtoSettings.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int opValue) {
        // Example: opValue 7 reaches case 6 and returns the shared parser. opValue 2, or anything
        // above 7, ends in a NullPointerException from throw null.
        switch (opValue - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                ProtoSettings defaultString = defaultInstance;
                return new ProtoMessageInfo(defaultString, "", new Object[]{"", "", "", "", "", ""});
            }
            case 3:
                return new ProtoSettings();
            case 4:
                return new ProtoSettingsBuilder(defaultInstance);
            case 5:
                return ProtoSettings.defaultInstance;
            case 6: {
                // Lazily created once, with double-checked locking.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultProtoParser(ProtoSettings.defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw null;
    }
}
