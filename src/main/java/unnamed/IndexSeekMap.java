/*
 * Seek index for one audio or video stream: the parallel arrays timesUs and offsets hold a frame
 * number and a file offset for each entry. The constructor derives the stream's chunk tags and its
 * total duration in microseconds from the stream header. getSeekPoints turns a time into a frame
 * number and binary-searches the entries for the point at or before it, plus the next one.
 */
package unnamed;

import java.math.RoundingMode;

public final class IndexSeekMap {

    public int[] timesUs;
    public final int header;
    public final int tagValue;

    public final long durationUs;
    public int entryCount;
    public int bitrateIndex;
    public int frameCount;
    public int bytesPerFrame;
    public long lastPosition;
    public int rangeStart;
    public int rangeEnd;
    public long[] offsets;
    public final SampleOutput dataSource;
    public final StreamHeader format;

    public IndexSeekMap(
            int bitrate,

            StreamHeader format,

            SampleOutput dataSource) {
        int bitRate = format.length;
        this.format = format;
        int trackType = format.getTrackType();
        // Only track types 1 and 2 are accepted. Type 2 selects the first prefix and also gets a
        // second tag; type 1 gets -1 as tagValue.
        AppSupport.assertTrue(trackType == 1 || trackType == 2);
        int chunkPrefix = trackType == 2 ? 1667497984 /* 0x63640000 */ : 1651965952 /* 0x62770000 */;
        // Operator precedence gives ((units + 48) << 8) | (tens + 48). For stream 12: tens = 1,
        // units = 2, so (50 << 8) | 49 = 0x3231. This only yields two digits for numbers below
        // 100.
        int tens = bitrate / 10;
        // two ASCII digits of the stream number in the low bytes
        int digits = bitrate % 10 + 48 << 8 | tens + 48;
        this.header = chunkPrefix | digits;
        long scaled = format.scale * 1000000L;
        long rate = format.rate;
        String info = ThreadNames.INFO;
        // durationUs = length * scale * 1,000,000 / rate, rounded down. For example, length 100,
        // scale 1 and rate 25 give 4,000,000.
        this.durationUs = ThreadNames.scaleLargeValue(bitRate, scaled, rate, RoundingMode.DOWN);
        this.dataSource = dataSource;
        this.tagValue = trackType == 2 ? digits | 0x62640000 : -1;
        this.lastPosition = -1L;
        this.offsets = new long[512];
        this.timesUs = new int[512];
        this.bytesPerFrame = bitRate;
    }

    public final TimePosition getSeekPoint(int index) {
        long time = this.timesUs[index];
        long frames = this.bytesPerFrame;
        // Microseconds per frame times the stored frame number. With the example above, 4,000,000
        // / 100 = 40,000 per frame. The division happens first, so its remainder is lost.
        long positionUs = this.durationUs / frames * time;
        long offset = this.offsets[index];
        return new TimePosition(positionUs, offset);
    }

    public final SeekPointPair getSeekPoints(long timeUs) {
        // With no entries, both points sit at time 0 and lastPosition, which starts at -1.
        if (this.entryCount == 0) {
            TimePosition tb = new TimePosition(0L, lastPosition);
            return new SeekPointPair(tb, tb);
        }

        long durationPerFrame = this.bytesPerFrame;
        int target = (int) (timeUs / (this.durationUs / durationPerFrame));
        int index = ThreadNames.binarySearchFloor(this.timesUs, target, true, true);
        if (this.timesUs[index] == target) {
            TimePosition exact = this.getSeekPoint(index);
            return new SeekPointPair(exact, exact);
        }
        TimePosition before = this.getSeekPoint(index);
        int next = index + 1;
        if (next < this.offsets.length) {
            return new SeekPointPair(before, this.getSeekPoint(next));
        }
        return new SeekPointPair(before, before);
    }

}
