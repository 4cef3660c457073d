/*
 * A node in a doubly linked list of byte segments whose readable bytes lie between pos and limit.
 * Several segments can view one array through a shared counter. share() hands out a non-owner view
 * of the same bytes and increments that counter. writeTo moves bytes into an owner segment, first
 * compacting it when its tail lacks room.
 */
package unnamed;

public final class BufferSegment {

    public final byte[] data;
    public ShareCounter sharedState;
    public BufferSegment next;
    public BufferSegment prev;
    public int pos;
    public int limit;
    public boolean isOwner;

    /**
     * A new segment owns a fresh 8192-byte array and has no share counter until share() is first
     * called.
     */
    public BufferSegment() {
        data = new byte[8192];
        isOwner = true;
        sharedState = null;
    }

    public BufferSegment(byte[] data, int pos, int limit, ShareCounter sharedState) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.sharedState = sharedState;
        isOwner = false;
    }

    public final int size() {
        return limit - pos;
    }

    public final byte getByte(int i) {
        return data[pos + i];
    }

    /**
     * Unlinks this segment, joins its neighbours to each other and returns the old successor,
     * which may be null.
     */
    public final BufferSegment pop() {
        BufferSegment next = this.next;
        if (prev != null) {
            prev.next = this.next;
        }
        if (this.next != null) {
            this.next.prev = prev;
        }
        this.next = null;
        prev = null;
        return next;
    }

    public final void push(BufferSegment segment) {
        segment.prev = this;
        segment.next = next;
        if (next != null) {
            next.prev = segment;
        }
        next = segment;
    }

    public final BufferSegment share() {
        if (sharedState == null) {
            // The value is not used
            BufferSegment cacheHead = SegmentCache.FIRST;
            sharedState = new ShareCounter();
        }
        int i = pos;
        ShareCounter.COUNT_UPDATER.incrementAndGet(sharedState);
        return new BufferSegment(data, i, limit, sharedState);
    }

    public final void writeTo(BufferSegment destination, int byteCount) {
        if (!destination.isOwner) {
            CoroutineErrors.error("only owner can write");
            return;
        }
        // Example: destination pos 100, limit 8000 and byteCount 200 overflow 8192. Since 8200 -
        // 100 = 8100 fits, the unread bytes move to the front, leaving pos 0 and limit 7900, and
        // the copy then makes the limit 8100.
        if (destination.limit + byteCount > 8192) {
            // Compacting is refused while other views share the destination's array.
            if (destination.sharedState != null && destination.sharedState.count > 0) {
                Failures.fail();
                return;
            }
            if ((destination.limit + byteCount) - destination.pos > 8192) {
                Failures.fail();
                return;
            }
            // Move the unread bytes to the start of the destination to make room
            SetFactory.DefaultImpl(destination.data, 0, destination.pos, destination.data, destination.limit);
            BufferSegment segment = destination;
            segment.limit -= destination.pos;
            segment.pos = 0;
        }
        SetFactory.DefaultImpl(data, destination.limit, pos, destination.data, pos + byteCount);
        BufferSegment segment2 = destination;
        segment2.limit += byteCount;
        pos += byteCount;
    }

}
