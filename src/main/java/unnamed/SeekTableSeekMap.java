/*
 * Answers seek requests from a table of sample times and byte positions. When the table does not
 * start at time zero, an entry of time 0 and position 0 is added at the front. A requested time
 * maps to the table entry at or before it and, unless that entry matches exactly or is the last
 * one, to the next entry too.
 */
package unnamed;

public final class SeekTableSeekMap implements SeekMapping {
    public final LongList timesUs;
    public long durationUs;
    public final LongList positions;

    public SeekTableSeekMap(long[] sampleOffsets, long[] timesUs, long durationUs) {
        // The two arrays must be the same length, since index i of one pairs with index i of the
        // other.
        AdContainer.checkArgument((sampleOffsets.length == timesUs.length));
        int tableSize = timesUs.length;
        // For example, times {500, 1000} with offsets {10, 20} become times {0, 500, 1000} and
        // positions {0, 10, 20}, so a seek before 500 still has a point at the start.
        boolean paddingRequired = tableSize > 0 && timesUs[0] > 0;
        if (paddingRequired) {
            int paddedSize = tableSize + 1;
            this.positions = new LongList(paddedSize, 0);
            this.timesUs = new LongList(paddedSize, 0);
            this.positions.add(0);
            this.timesUs.add(0);
        } else {
            this.positions = new LongList(tableSize, 0);
            this.timesUs = new LongList(tableSize, 0);
        }
        this.positions.addAll(sampleOffsets);
        this.timesUs.addAll(timesUs);
        this.durationUs = durationUs;
    }

    @Override
    public boolean isSeekable() {
        // An empty input table leaves both lists empty, and the map then reports itself as not
        // seekable.
        return timesUs.size > 0;
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public SeekPointPair getSeekPoints(long timeUs) {
        if (this.timesUs.size == 0) {
            return new SeekPointPair(SeekTarget.START, SeekTarget.START);
        } else {
            int targetIndex = SearchUtil.binarySearch(this.timesUs, timeUs);
            long previousTimeUs = this.timesUs.get(targetIndex);
            SeekTarget previousSeekPoint = new SeekTarget(previousTimeUs, this.positions.get(targetIndex));
            // An exact match or the last entry returns one point twice. With the padded table
            // above, if the search yields index 1 for time 700, the pair is (500, 10) and (1000,
            // 20).
            if (previousTimeUs == timeUs || targetIndex == this.timesUs.size - 1) {
                return new SeekPointPair(previousSeekPoint, previousSeekPoint);
            } else {
                targetIndex += 1;
                SeekTarget nextSeekPoint = new SeekTarget(this.timesUs.get(targetIndex), this.positions.get(targetIndex));
                return new SeekPointPair(previousSeekPoint, nextSeekPoint);
            }
        }
    }
}
