/*
 * Message with a single payload slot whose case number records which of six payload types it
 * holds, plus a config field tracked by a presence bit. dynamicMethod answers the runtime's
 * requests, chosen by t, for the initialized flag, schema, new instances, builders and the default
 * instance.
 */
package unnamed;

public final class OneofMessage extends GeneratedMessageBase {
    private PageConfig config;

    private SecondaryConfig secondaryConfig;

    private int bitField0;

    private Object value;

    /**
     * 0 means no payload is set. Each setter overwrites both value and case, so setting one
     * payload replaces any other.
     */
    private int valueCase = 0;

    public static void setPayloadA(final OneofMessage ctx, final PayloadA value) {

        ctx.value = value;
        ctx.valueCase = 8;
    }

    public static void setPayloadB(final OneofMessage ctx, final PayloadB value) {

        ctx.value = value;
        ctx.valueCase = 4;
    }

    public static OneofMessageBuilder newBuilder() {
        return (OneofMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setPayloadC(final OneofMessage ctx, final PayloadC value) {

        ctx.value = value;
        ctx.valueCase = 2;
    }

    public static void setPayloadD(final OneofMessage ctx, final PayloadD value) {

        ctx.value = value;
        ctx.valueCase = 3;
    }

    public static void setPayloadE(final OneofMessage ctx, final PayloadE value) {
        // Throws on a null payload before any field changes.
        value.getClass();
        ctx.value = value;
        ctx.valueCase = 7;
    }

    public static void setPayloadF(final OneofMessage ctx, final PayloadF value) {

        ctx.value = value;
        ctx.valueCase = 5;
    }

    public static void setConfig(final OneofMessage ctx, final PageConfig value) {
        value.getClass();
        ctx.config = value;
        // Bit 0 marks config as present.
        ctx.bitField0 |= 0x1;
    }

    private static final OneofMessage DEFAULT_INSTANCE = new OneofMessage();

    static {
        GeneratedMessageBase.registerDefaultInstance(OneofMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(final int t) {
        // t=1 returns 1, t=3 the schema info, t=4 a new message, t=5 a builder, t=6 the default
        // instance. Any other t, including 2, throws a NullPointerException through throw null.
        final int itype = t - 1;
        if (itype != 0) {
            if (itype != 2) {
                if (itype != 3) {
                    if (itype != 4) {
                        if (itype != 5) {
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new OneofMessageBuilder(DEFAULT_INSTANCE);
                }
                return new OneofMessage();
            }
            // Payload classes are listed alongside string entries for the schema factory built
            // from the default instance.
            final Object[] objects = {"", "", "", "", PayloadC.class, PayloadD.class, PayloadB.class, PayloadF.class, "", PayloadE.class, PayloadA.class};
            final OneofMessage defaultInstance = DEFAULT_INSTANCE;
            return new MessageInfoFactory(defaultInstance, "", objects);
        }
        return (byte) 1;
    }
}
