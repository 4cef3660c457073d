/*
 * Base for a source spanning startTime to endTime; resolve returns the fallback SegmentIndexHolder
 * for any segment unless a subclass overrides it.
 */
package unnamed;

public abstract class PositionedSource
{
    public final long endTime;
    public final SegmentIndexHolder fallback;
    public final long startTime;
    
    public PositionedSource(final SegmentIndexHolder segmentIndexHolder, final long startTime, final long endTime) {
        this.fallback = segmentIndexHolder;
        this.startTime = startTime;
        this.endTime = endTime;
    }
    
    public SegmentIndexHolder resolve(final AbstractPlaylistSegment abstractPlaylistSegment) {
        return this.fallback;
    }
}
