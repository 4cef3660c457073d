/*
 * Bundles a media track with its renderer and selector, and adds a TrueHdChunker only when the
 * track's MIME type is TrueHD.
 */
package unnamed;

public final class AudioPipeline {
	public final MediaTrack mediaFormat;
	public final TrackRenderer renderer;
	public final TrackSelector selector;
	public final TrueHdChunker hdSpatializer;
	public int counter;

	public AudioPipeline(MediaTrack mediaFormat, TrackRenderer renderer, TrackSelector selector) {
		this.mediaFormat = mediaFormat;
		this.renderer = renderer;
		this.selector = selector;
		// For every other MIME type hdSpatializer stays null, so code that reads it must check for
		// null first.
		this.hdSpatializer = "audio/true-hd".equals(mediaFormat.format.mimeType) ? new TrueHdChunker(0) : null;
	}
}
