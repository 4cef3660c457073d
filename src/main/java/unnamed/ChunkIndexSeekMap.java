/*
 * Seek map built from parallel per-chunk arrays of sizes, byte offsets, durations and start times,
 * all indexed by chunk number. The total duration is the last chunk's start time plus its
 * duration. A seek resolves a time to the chunk found by a floor search, and adds the next chunk
 * as a second point when the time lies past that chunk's start.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkIndexSeekMap implements SeekMap {
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;
    public final int length;
    public final long durationUs;

    /**
     * The arrays are used as if they had equal length, and length is taken from sizes. With
     * timesUs {0, 1000} and durationsUs {1000, 500}, durationUs becomes 1000 + 500 = 1500; with no
     * chunks it is 0.
     */
    public ChunkIndexSeekMap(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        int length = sizes.length;
        this.length = length;
        if (length > 0) {
            length--;
            this.durationUs = (durationsUs[length] + timesUs[length]);
        } else {
            this.durationUs = 0L;
        }
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekPoints getSeekPoints(long j) {
        int i;
        long[] times;
        int i2 = ArrayUtil.binarySearchFloor(times = this.timesUs, j, true);
        long j2;
        SeekPoint seekPoint = new SeekPoint(j2 = times[i2], this.offsets[i2]);
        // One point is returned when the chunk starts at or after j, or when it is the last chunk.
        // With times {0, 1000, 2000}, j = 1500 and index 1 found, the result brackets j with 1000
        // and 2000.
        if (j2 >= j || i2 == this.length - 1) {
            return new SeekPoints(seekPoint, seekPoint);
        }
        SeekPoint seekPoint2 = new SeekPoint(times[(i = i2 + 1)], this.offsets[i]);
        return new SeekPoints(seekPoint, seekPoint2);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final String toString() {
        return "ChunkIndex(length=" + this.length + ", sizes=" + Arrays.toString(this.sizes) + ", offsets=" + Arrays.toString(this.offsets)
                + ", timeUs=" + Arrays.toString(this.timesUs) + ", durationsUs=" + Arrays.toString(this.durationsUs) + ")";
    }
}
