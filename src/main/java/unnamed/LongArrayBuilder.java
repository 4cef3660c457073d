/*
 * Accumulates long values in a growable buffer. The fill position starts at the length of the
 * array passed in, so those elements count as already appended. build returns a copy trimmed to
 * the position.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends PrimitiveArrayBuilder {
    private long[] buffer;
    private int position;

    public LongArrayBuilder(long[] buffer) {
        super();
        this.buffer = buffer;
        this.position = buffer.length;
        // Pre-grows to at least 10 slots; for a 3-element start, doubling gives only 6, so
        // capacity becomes 10.
        ensureCapacity$kotlinx_serialization_core(10);
    }

    public final void append$kotlinx_serialization_core(long element) {
        PrimitiveArrayBuilder.ensureCapacity$kotlinx_serialization_core$default(this, 0, 1, null);
        long[] jArr = this.buffer;
        // The position is read and advanced before the write, so the element lands at the old
        // position.
        int position = getPosition$kotlinx_serialization_core();
        this.position = position + 1;
        jArr[position] = element;
    }

    @Override // unnamed.PrimitiveArrayBuilder
    public long[] build$kotlinx_serialization_core() {
        // Copies only the filled prefix, leaving spare capacity behind.
        return Arrays.copyOf(this.buffer, getPosition$kotlinx_serialization_core());
    }

    /** Grows the buffer to at least {@code capacity}, doubling when that is larger. */
    @Override // unnamed.PrimitiveArrayBuilder
    public void ensureCapacity$kotlinx_serialization_core(int capacity) {
        long[] jArr = this.buffer;
        if (jArr.length < capacity) {
            int iLength = jArr.length * 2;
            if (capacity < iLength) {
                capacity = iLength;
            }
            this.buffer = Arrays.copyOf(jArr, capacity);
        }
    }

    @Override // unnamed.PrimitiveArrayBuilder
    public int getPosition$kotlinx_serialization_core() {
        return this.position;
    }
}
