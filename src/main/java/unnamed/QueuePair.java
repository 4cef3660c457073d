/*
 * Holds two NodeVector queues; flush enqueues the flush marker on the primary queue only.
 */
package unnamed;

public final class QueuePair {
    public final NodeVector secondaryQueue;
    public final NodeVector primaryQueue = new NodeVector();

    public QueuePair() {
        this.secondaryQueue = new NodeVector();
    }

    public final void flush() {
        this.primaryQueue.enqueue(QueueMarkers.flushMarker);
    }
}
