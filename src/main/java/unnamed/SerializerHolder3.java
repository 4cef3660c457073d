/*
 * Singleton whose serializer() returns the shared ObjectSerializers.serializer.
 */
package unnamed;

public final class SerializerHolder3 {

    public static final SerializerHolder3 INSTANCE = new SerializerHolder3();

    public final ObjectType serializer() {
        return ObjectSerializers.serializer;
    }
}
