/*
 * Exposes a serializer kept in a lazy value built at class load from a SerializerFactory.
 * serializer() reads that value and casts it to ObjectType.
 */
package unnamed;

public final class SerializerHolder2 {
    public static final SerializerHolder2 INSTANCE = new SerializerHolder2();
    public static final pd2 serializerLazy;

    static {
        SerializerFactory factory = new SerializerFactory(26);
        pd2 lazy = WindowRegistry.lazy(kf2.PUBLICATION, factory);
        serializerLazy = lazy;
    }

    public final ObjectType serializer() {
        Object value = SerializerHolder2.serializerLazy.getValue();
        return (ObjectType)value;
    }
}
