/*
 * Message with two string fields, both starting empty, and a bit field. dynamicMethod serves the
 * runtime by t: 1 returns the initialized flag, 3 schema info, 4 a new message, 5 a builder, 6 the
 * default instance, and 7 a shared parser. Any other value throws a NullPointerException.
 */
package unnamed;

public final class StringPairMessage extends GeneratedMessageLiteBase {
    private String firstValue = "";

    private String secondValue = "";

    private int bitField0;

    private static final StringPairMessage DEFAULT_INSTANCE = new StringPairMessage();

    static {
        GeneratedMessageLiteBase.registerDefaultInstance(StringPairMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(final int t) {
        final int itype = t - 1;
        if (itype != 0) {
            if (itype != 2) {
                if (itype != 3) {
                    if (itype != 4) {
                        if (itype != 5) {
                            if (itype != 6) {
                                throw null;
                            }
                            ProtoParser PARSER;
                            // Double-checked locking builds the parser once. Re-reading PARSER
                            // inside the lock stops two threads from each creating one.
                            if ((PARSER = StringPairMessage.PARSER) == null) {
                                synchronized (StringPairMessage.class) {
                                    if ((PARSER = StringPairMessage.PARSER) == null) {
                                        StringPairMessage.PARSER = (PARSER = new MessageParser(StringPairMessage.DEFAULT_INSTANCE));
                                    }
                                }
                            }
                            return PARSER;
                        }
                        return StringPairMessage.DEFAULT_INSTANCE;
                    }
                    return new StringPairMessageBuilder(StringPairMessage.DEFAULT_INSTANCE);
                }
                return new StringPairMessage();
            }
            final Object[] objects = {"", "", ""};
            final StringPairMessage defaultInstance = StringPairMessage.DEFAULT_INSTANCE;
            return new MessageSchemaInfo(defaultInstance, "", objects);
        }
        return (byte) 1;
    }

    /**
     * Volatile, so a parser written inside the lock is seen fully built by threads that read it
     * without the lock.
     */
    private static volatile ProtoParser PARSER = null;
}
