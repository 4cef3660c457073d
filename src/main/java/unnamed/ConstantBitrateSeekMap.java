/*
 * Maps playback times to byte positions, and back, for a stream whose bitrate is constant.
 * Positions are snapped to block boundaries, and a stream of unknown length stays seekable only
 * when allowed.
 */
package unnamed;

/**
 * A simple SeekMap for CBR streams.
 */
public final class ConstantBitrateSeekMap
		implements
		TimeSeeker, InteractionEvent {

	public final long firstFramePosition;
	public final long dataEndPosition;
	public final long streamEnd, dataSize;
	public final long durationUs, dataStartPosition;
	public final int bitrateBps, rawBlockSize;
	public final int blockSize, bitrate;
	public final boolean seekableWithoutSize;
	public final boolean allowSeekWithoutSize;

	public ConstantBitrateSeekMap(long streamEnd, long firstFrameOffset, int bitrate, int frameSize, boolean canSeekToEnd) {
		this.streamEnd = streamEnd;
		dataStartPosition = firstFrameOffset;
		// A frame size of -1 makes positions byte-granular, with a block size of 1.
		blockSize = frameSize == -1 ? 1 : frameSize;
		this.bitrate = bitrate;
		allowSeekWithoutSize = canSeekToEnd;

		// An unknown stream end leaves the data size as -1 and the duration as the unset sentinel
		// value.
		if (streamEnd == -1L) {
			dataSize = -1L;
			durationUs = -9223372036854775807L;
		} else {
			dataSize = streamEnd - firstFrameOffset;
			durationUs = getTimeUs(firstFrameOffset + dataSize);
		}
		firstFramePosition = dataStartPosition;
		bitrateBps = bitrate;
		rawBlockSize = frameSize;
		seekableWithoutSize = canSeekToEnd;
		dataEndPosition = streamEnd == -1L ? -1L : streamEnd;
	}

	@Override
	public boolean isSeekable() {
		return dataSize != -1L || allowSeekWithoutSize;
	}

	@Override
	public int getBitrateBps() {
		return bitrateBps;
	}

	@Override
	public long getDataEndPosition() {
		return dataEndPosition;
	}

	@Override
	public long getDurationUs() {
		return durationUs;
	}

	@Override
	public SeekPoints getSeekPoints(long timeUs) {
		// Without a known size or permission to seek anyway, every time maps to the first data
		// position at time 0.
		if (dataSize == -1L && !allowSeekWithoutSize) {
			SeekPoint seekPoint = new SeekPoint(0L, dataStartPosition);
			return new SeekPoints(seekPoint, seekPoint);
		}

		// Byte offset = bitrate × time / 8,000,000. For example, 128000 bps at 1 s gives 16000
		// bytes. The offset is then snapped down to a whole block and clamped between 0 and the
		// last full block.
		long positionOffset = ((long) bitrate * timeUs / 8000000L);
		positionOffset = (positionOffset / blockSize) * blockSize;
		positionOffset = dataSize != -1L ? Math.min(positionOffset, dataSize - blockSize) : positionOffset;
		positionOffset = dataStartPosition + Math.max(positionOffset, 0);

		long seekTimeUs = getTimeUs(positionOffset);
		SeekPoint seekPoint = new SeekPoint(seekTimeUs, positionOffset);

		// When the snapped point lands before the requested time, a second point one block later
		// is offered, but only if it is still inside the stream.
		if (dataSize != -1L && seekTimeUs < timeUs) {
			positionOffset += blockSize;

			if (positionOffset < streamEnd) {
				seekTimeUs = getTimeUs(positionOffset);
				SeekPoint secondSeekPoint = new SeekPoint(seekTimeUs, positionOffset);
				return new SeekPoints(seekPoint, secondSeekPoint);
			}
		}
		return new SeekPoints(seekPoint, seekPoint);
	}

	@Override
	public long getTimeUs(long position) {
		// Inverse of the offset formula: bytes × 8,000,000 / bitrate. Positions before the data
		// start give 0.
		return Math.max(0L, position - dataStartPosition) * 8000000L / bitrate;
	}
}
