/*
 * Wraps a single-window timeline so it exposes only the span from a start position to an end
 * position. The constructor validates and clamps the bounds once and stores the start, end,
 * duration and dynamic flag. getWindow and getPeriod then read window 0 or period 0 of the wrapped
 * timeline and rewrite their positions, durations and times relative to the clip start.
 */
package unnamed;

public final class TrimmedTimeline extends ForwardingTimeline {
	/**
	 * Equals Long.MIN_VALUE + 1 and marks times that are unset; Long.MIN_VALUE itself is used as
	 * the "to the end" value for endPositionUs.
	 */
	private static final long TIME_UNSET = -9223372036854775807L;

	public final long startUs;
	public final long endUs;
	public final long durationUs;
	public final boolean isDynamic;

	public TrimmedTimeline(Timeline timeline, long startPositionUs, long endPositionUs)
			throws IllegalClippingException {
		super(timeline);
		// Reason 2 covers an explicit end that comes before the start.
		if (endPositionUs != Long.MIN_VALUE && endPositionUs < startPositionUs) {
			throw new IllegalClippingException(2, startPositionUs, endPositionUs);
		}
		int windowCount = timeline.getWindowCount();
		// Reason 0 covers a timeline with zero windows or with more than one.
		if (windowCount != 1) {
			throw new IllegalClippingException(0);
		}
		Window window = timeline.getWindow(0, new Window(), 0L);
		startPositionUs = Math.max(0L, startPositionUs);
		// Reason 1 covers a nonzero start on a window that is neither seekable nor a placeholder;
		// a negative start has already been raised to 0.
		if (!window.isPlaceholder && startPositionUs != 0 && !window.isSeekable) {
			throw new IllegalClippingException(1);
		}
		// Example: with end Long.MIN_VALUE and a window duration of 10,000,000, the end becomes
		// 10,000,000.
		endPositionUs = endPositionUs == Long.MIN_VALUE ? window.durationUs : Math.max(0L, endPositionUs);
		// Clamping needs a known duration. Example: a start of 12,000,000 with an end of
		// 10,000,000 moves the start to 10,000,000, giving zero length.
		if (window.durationUs != TIME_UNSET) {
			if (endPositionUs > window.durationUs) {
				endPositionUs = window.durationUs;
			}
			if (startPositionUs > endPositionUs) {
				startPositionUs = endPositionUs;
			}
		}
		this.startUs = startPositionUs;
		this.endUs = endPositionUs;
		// An unset end leaves the duration unset. Otherwise, a start of 2,000,000 and an end of
		// 10,000,000 give 8,000,000.
		this.durationUs = endPositionUs == TIME_UNSET ? TIME_UNSET : (endPositionUs - startPositionUs);
		// The clip stays dynamic only when the window is dynamic and the clip runs to its end,
		// either because the end is unset or because it equals the known window duration.
		this.isDynamic = window.isDynamic
				&& (endPositionUs == TIME_UNSET
				|| (window.durationUs != TIME_UNSET && endPositionUs == window.durationUs));
	}

	@Override
	public final Period getPeriod(int i, Period period, boolean z) {
		// The index passed in is ignored because the constructor allows only one window.
		this.timeline.getPeriod(0, period, z);
		// The clip start is subtracted from the period's window offset, and the clip duration
		// minus that result is the other value passed to period.set.
		long positionInPeriodUs = period.positionInWindowUs - this.startUs;
		long positionInWindowUs =
				this.durationUs != TIME_UNSET ? this.durationUs - positionInPeriodUs : TIME_UNSET;
		Object id = period.id;
		Object uid = period.uid;
		AdPlaybackState adPlaybackState = AdPlaybackState.EMPTY;
		period.set(
				id,
				uid,
				/* windowIndex= */ 0,
				positionInWindowUs,
				positionInPeriodUs,
				/* isPlaceholder= */ false);
		return period;
	}

	@Override
	public final Window getWindow(int i, Window window, long j) {
		// The wrapped window is read first and then overwritten, so fields not touched below keep
		// their wrapped values.
		timeline.getWindow(0, window, 0L);
		window.positionInFirstPeriodUs += this.startUs;
		window.durationUs = this.durationUs;
		window.isDynamic = this.isDynamic;
		// Example: default 1,000,000, start 2,000,000 and end 10,000,000 clamp to 2,000,000 and
		// then become 0 relative to the clip start.
		if (window.defaultPositionUs != TIME_UNSET) {
			window.defaultPositionUs = Math.max(window.defaultPositionUs, this.startUs);
			window.defaultPositionUs = this.endUs == TIME_UNSET ? window.defaultPositionUs : Math.min(window.defaultPositionUs, this.endUs);
			window.defaultPositionUs -= this.startUs;
		}
		long startMs = SearchUtil.usToMs(this.startUs);
		// Wall-clock start times move forward by the clip start in milliseconds, but only when
		// they are set.
		if (window.presentationStartTimeMs != TIME_UNSET) {
			window.presentationStartTimeMs += startMs;
		}
		if (window.windowStartTimeMs != TIME_UNSET) {
			window.windowStartTimeMs += startMs;
		}
		return window;
	}
}
