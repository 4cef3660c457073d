/*
 * Singleton exposing a serializer that is created lazily on the first serializer() call, through a
 * SerializerInitializer under publication-mode lazy initialization.
 */
package unnamed;

public final class SerializableHolder implements SerializableMarker {

    public static final SerializableHolder INSTANCE = new SerializableHolder();

    public static final LazyValue lazySerializer =
            WindowRegistry.lazy(InitMode.PUBLICATION, new SerializerInitializer(13));

    public final ObjectType serializer() {
        return (ObjectType) lazySerializer.getValue();
    }
}
