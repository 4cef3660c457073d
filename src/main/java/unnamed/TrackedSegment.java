/*
 * Segment that holds a PersistentSet payload and an int version. copyFrom copies both from another
 * segment under Locks.LOCK. copyAt creates a segment with a new id and the same payload, with
 * version back at 0.
 */
package unnamed;

public final class TrackedSegment extends Segment {
    public PersistentSet payload;
    public int version;

    public TrackedSegment(long id, PersistentSet initialSet) {
        super(id);
        this.payload = initialSet;
    }

    @Override
    public final void copyFrom(Segment other) {
        synchronized (Locks.LOCK) {
            other.getClass();
            // Throws ClassCastException if other is not a TrackedSegment.
            this.payload = ((TrackedSegment) other).payload;
            this.version = ((TrackedSegment) other).version;
        }
    }

    @Override
    public final Segment copyAt(long newId) {
        return new TrackedSegment(newId, this.payload);
    }
}
