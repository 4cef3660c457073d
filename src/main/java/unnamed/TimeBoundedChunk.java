/*
 * Chunk time range whose start and end times come from a chunk index, looked up at the current
 * position after ensureInitialized is called.
 */
package unnamed;

public final class TimeBoundedChunk extends ChunkTimeBase {
    public final ChunkIndex chunkIndex;

    public TimeBoundedChunk(ChunkIndex chunkIndex, long fromIndex, long toIndex) {
        super(fromIndex, toIndex);
        this.chunkIndex = chunkIndex;
    }

    @Override
    public final long getChunkEndTimeUs() {
        ensureInitialized();
        return chunkIndex.getEndTimeUs(currentIndex);
    }

    @Override
    public final long getChunkStartTimeUs() {
        ensureInitialized();
        return chunkIndex.getStartTimeUs(currentIndex);
    }
}
