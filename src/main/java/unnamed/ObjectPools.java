/*
 * Holds two static pools. getSharedBuffer lazily creates an empty BufferPool in BUFFER_POOL on
 * first call and returns that same stored object afterwards.
 */
package unnamed;

public abstract class ObjectPools {
    public static final ObjectPool SHARED_POOL = new ObjectPool(14);
    public static final ObjectPool BUFFER_POOL = new ObjectPool(14);

    public static BufferWrapper wrap(Action0 f) {
        return new BufferWrapper(f, null);
    }

    public static BufferPool getSharedBuffer() {
        final ObjectPool sharedBuffer = BUFFER_POOL;
        BufferPool bufferPool = (BufferPool) sharedBuffer.get();
        if (bufferPool == null) {
            bufferPool = new BufferPool(new PoolEntry[0]);
            sharedBuffer.set(bufferPool);
        }
        return bufferPool;
    }
}
