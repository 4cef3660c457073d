/*
 * Holds a media track's format, track names, group, id and four lists, each assigned once in the
 * constructor.
 */
package unnamed;

import java.util.ArrayList;

public final class MediaTrackState {

    public final io.bidmachine.media3.common.b format;

    public final ImmutableStringList tracks;

    public final PositionedSource trackGroup;

    public final String id;

    public final ArrayList segments;

    public final ArrayList chunks;

    public final ArrayList samples;

    public final ArrayList metadata;

    public MediaTrackState(io.bidmachine.media3.common.b format, ArrayList tracks, PositionedSource trackGroup, String id, ArrayList segments, ArrayList chunks, ArrayList samples, ArrayList metadata) {
        this.format = format;
        // Only tracks goes through ImmutableStringList.copyOf. The other four lists are stored as
        // passed, so later changes the caller makes to them show through here.
        this.tracks = ImmutableStringList.copyOf(tracks);
        this.trackGroup = trackGroup;
        this.id = id;
        this.segments = segments;
        this.chunks = chunks;
        this.samples = samples;
        this.metadata = metadata;
    }
}
