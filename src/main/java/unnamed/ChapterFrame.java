/*
 * Value object for a chapter frame with the "CHAP" id. It holds an element id, a time range, a
 * byte-offset range and nested sub-frames, and compares by value.
 */
package unnamed;

import java.util.Arrays;

public final class ChapterFrame extends MetadataFrame {

    public final long startOffset;
    public final String elementId;
    public final int startTime;
    public final int endTime;
    public final long endOffset;
    public final MetadataFrame[] subFrames;

    public ChapterFrame(final String elementId, final int startTime, final int endTime, final long startOffset, final long endOffset, final MetadataFrame[] subFrames) {
        super("CHAP");
        this.elementId = elementId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.subFrames = subFrames;
    }

    public boolean equals(final Object o) {
        if (this != o) {
            if (o == null || ChapterFrame.class != o.getClass()) {
                return false;
            }
            final ChapterFrame chapterFrame = (ChapterFrame) o;
            // Equality compares all six fields, and compares the sub-frames element by element
            // with Arrays.equals.
            return this.startTime == chapterFrame.startTime && this.endTime == chapterFrame.endTime && this.startOffset == chapterFrame.startOffset && this.endOffset == chapterFrame.endOffset && this.elementId.equals(chapterFrame.elementId) && Arrays.equals(this.subFrames, chapterFrame.subFrames);
        }
        return true;
    }

    public int hashCode() {
        // Uses the 31-multiplier chain seeded with 527 (17 × 31). It leaves out subFrames, which
        // still agrees with equals, and casting the offsets to int keeps only their low 32 bits.
        return 31 * (31 * (31 * (31 * (527 + this.startTime) + this.endTime) + (int) this.startOffset) + (int) this.endOffset) + this.elementId.hashCode();
    }
}
