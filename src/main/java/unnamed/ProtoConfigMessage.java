/*
 * Protobuf-lite message whose single default instance is registered when the class loads.
 * dynamicMethod answers the runtime's requests for schema info, new instances and builders.
 */
package unnamed;

public final class ProtoConfigMessage extends LiteMessage {
    private static final ProtoConfigMessage DEFAULT_INSTANCE;
    private int zza;
    private ConfigValue zzb;

    static {
        DEFAULT_INSTANCE = new ProtoConfigMessage();
        LiteMessage.registerDefaultInstance(ProtoConfigMessage.class, ProtoConfigMessage.DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessage message) {
        Object builder;
        // Ordinal 2 yields message info over the default instance, 3 a new empty message, and 4 a
        // builder seeded from the default. Any other ordinal returns null.
        switch(LogPrefixBuilder.ordinalOf(method)) {
            case 2: {
                return new MessageInfo(ProtoConfigMessage.DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }
            case 3: {
                return new ProtoConfigMessage();
            }
            case 4: {
                builder = new ConfigMessageBuilder(ProtoConfigMessage.DEFAULT_INSTANCE);
                break;
            }
            default: {
                return null;
            }
        }
        return builder;
    }
}
