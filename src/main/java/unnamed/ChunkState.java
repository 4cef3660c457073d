/*
 * Groups an active flag, a listener and one queue that two fields reference.
 */
package unnamed;

public final class ChunkState {
   public boolean active;
   public ChunkListener listener;
   public final ChunkQueue queue = new ChunkQueue(10);
   public final ChunkQueue queueRef = this.queue;
}
