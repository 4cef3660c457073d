/*
 * Wraps a MediaPeriod whose timeline is shifted by offsetUs. Positions passed in are reduced by
 * the offset before they reach source, and positions coming back are increased by it. It also sits
 * between source and the outer callback, reporting itself in place of source. Each child sample
 * stream is wrapped in a ShiftedSampleStream built with the same offset. prepare must run before
 * any callback arrives, since it stores the listener those callbacks use.
 */
package unnamed;

public final class OffsetMediaPeriod implements MediaPeriod, MediaPeriodCallback {
    /**
     * Null until prepare runs. onPrepared and onContinueLoadingRequested throw
     * NullPointerException if they are called earlier.
     */
    public MediaPeriodCallback listener;
    public final MediaPeriod source;
    public final long offsetUs;

    public OffsetMediaPeriod(MediaPeriod mediaPeriod, long offsetUs) {
        this.source = mediaPeriod;
        this.offsetUs = offsetUs;
    }

    @Override
    public final void discardBuffer(long positionUs) {
        // Example: with offsetUs 1,000,000, an outer position of 3,000,000 reaches source as
        // 2,000,000.
        this.source.discardBuffer(positionUs - this.offsetUs);
    }

    @Override
    public final long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        long offset = this.offsetUs;
        return this.source.getAdjustedSeekPositionUs(positionUs - offset, seekParameters) + offset;
    }

    @Override
    public final void onPrepared(MediaPeriod mediaPeriod) {
        MediaPeriodCallback mediaPeriodCallback = this.listener;
        mediaPeriodCallback.getClass();
        mediaPeriodCallback.onPrepared(this);
    }

    @Override
    public final void onContinueLoadingRequested(ContinueLoadingRequest continueLoadingRequest) {
        MediaPeriodCallback mediaPeriodCallback = this.listener;
        mediaPeriodCallback.getClass();
        mediaPeriodCallback.onContinueLoadingRequested(this);
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = this.source.getBufferedPositionUs();
        // Long.MIN_VALUE marks the end of the source. It is passed through unshifted so the marker
        // is kept.
        if (bufferedPositionUs != Long.MIN_VALUE) {
            return bufferedPositionUs + this.offsetUs;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.source.getNextLoadPositionUs();
        if (nextLoadPositionUs != Long.MIN_VALUE) {
            return nextLoadPositionUs + this.offsetUs;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        return this.source.getTrackGroups();
    }

    @Override
    public final void prepare(MediaPeriodCallback mediaPeriodCallback, long positionUs) {
        this.listener = mediaPeriodCallback;
        // Passes this rather than the outer callback, so that source's callbacks come back here
        // and are re-reported as this period.
        this.source.prepare(this, positionUs - this.offsetUs);
    }

    @Override
    public final boolean isLoading() {
        return this.source.isLoading();
    }

    @Override
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        LoadingInfoBuilder builder = new LoadingInfoBuilder(0);
        long playbackPositionUs = loadingInfo.playbackPositionUs;
        builder.playbackSpeed = loadingInfo.playbackSpeed;
        builder.lastRebufferRealtimeMs = loadingInfo.lastRebufferRealtimeMs;
        // Only the playback position is shifted. Speed and last rebuffer time are copied
        // unchanged.
        builder.playbackPositionUs = playbackPositionUs - this.offsetUs;
        LoadingInfo shiftedInfo = new LoadingInfo(builder);
        return this.source.continueLoading(shiftedInfo);
    }

    @Override
    public final void maybeThrowPrepareError() {
        this.source.maybeThrowPrepareError();
    }

    @Override
    public final long readDiscontinuity() {
        long readDiscontinuity = this.source.readDiscontinuity();
        // This is the unset-time value meaning no discontinuity, and it is returned unshifted.
        if (readDiscontinuity == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return readDiscontinuity + this.offsetUs;
    }

    @Override
    public final void reevaluateBuffer(long positionUs) {
        this.source.reevaluateBuffer(positionUs - this.offsetUs);
    }

    @Override
    public final long seekToUs(long positionUs) {
        long offset = this.offsetUs;
        return this.source.seekToUs(positionUs - offset) + offset;
    }

    @Override
    public final long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        // Unwraps each ShiftedSampleStream so that source sees its own streams. An empty slot
        // stays null.
        SampleStream[] childStreams = new SampleStream[streams.length];
        for (int i = 0; i < streams.length; i++) {
            ShiftedSampleStream shiftedSampleStream = (ShiftedSampleStream) streams[i];
            childStreams[i] = shiftedSampleStream != null ? shiftedSampleStream.sampleStream : null;
        }
        MediaPeriod mediaPeriod = this.source;
        long offset = this.offsetUs;
        long selectTracks = mediaPeriod.selectTracks(selections, mayRetainStreamFlags, childStreams, streamResetFlags, positionUs - offset);
        for (int i2 = 0; i2 < streams.length; i2++) {
            SampleStream sampleStream = childStreams[i2];
            if (sampleStream == null) {
                streams[i2] = null;
            } else {
                SampleStream previousStream = streams[i2];
                // A slot is rewrapped only when source returned a different stream, so an
                // unchanged slot keeps its existing wrapper.
                if (previousStream == null || ((ShiftedSampleStream) previousStream).sampleStream != sampleStream) {
                    streams[i2] = new ShiftedSampleStream(sampleStream, offset);
                }
            }
        }
        // source returns a position in its own timeline, so the offset is added back.
        return selectTracks + offset;
    }
}
