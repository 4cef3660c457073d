/*
 * Holds one media representation: its format, an immutable copy of its base URLs, an unmodifiable
 * view of the switching properties, the segment index resolved from the segment base, and a
 * duration derived from that base. Subclasses supply the index, the index info and the id through
 * the abstract getters.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AbstractPlaylistSegment {
    public abstract SegmentIndexHolder getSegmentIndex();
    public abstract SegmentIndexInfo getSegmentIndexInfo();
    public abstract String getId();

    public final io.bidmachine.media3.common.b format;

    public final List referenceSegments;

    /**
     * Immutable copy of the base URLs passed to the constructor.
     */
    public final ImmutableStringList segments;

    /**
     * Resolved by the segment base for this instance.
     */
    public final SegmentIndexHolder segmentIndex;

    /** Segment base value scaled to microseconds, rounded down. */
    public final long durationUs;
    public AbstractPlaylistSegment(
            io.bidmachine.media3.common.b format,
            List baseUrls,
            PositionedSource segmentBase,
            ArrayList adaptationSetSwitchingProperties,
            ArrayList inbandEventStreams,
            ArrayList accessibilityDescriptors
    ) {
        // At least one base URL is required; an empty list fails this check before any field is
        // set.
        AdContainer.checkArgument(!baseUrls.isEmpty());
        this.format = format;
        this.segments = ImmutableStringList.copyOf(baseUrls);
        this.referenceSegments = Collections.unmodifiableList(adaptationSetSwitchingProperties);
        // resolve receives this object before durationUs is assigned, so anything it reads from
        // durationUs is still 0.
        this.segmentIndex = segmentBase.resolve(this);
        long endTime = segmentBase.endTime;
        long startTime = segmentBase.startTime;
        int scaleValue = SearchUtil.scale;
        this.durationUs = SearchUtil.scaleLong(endTime, 1000000L, startTime, RoundingMode.DOWN);
    }

}
