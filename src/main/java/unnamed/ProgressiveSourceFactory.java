/*
 * Builds a ProgressiveSource for each media item, sharing one loader, one extractor set and one
 * load error policy across all sources. DRM is resolved separately for each item.
 */
package unnamed;

public final class ProgressiveSourceFactory implements SourceFactory {
    public final DrmFactory drmFactory;
    public final BundledExtractors bundledExtractors;
    public final int bufferSize;
    public final DataLoader loader;
    public final LoadErrorPolicy loadErrorPolicy;

    public ProgressiveSourceFactory(DataLoader loader, DataSourceConfig dataSource) {
        this.loader = loader;
        this.bundledExtractors = new BundledExtractors(dataSource, 1);
        this.drmFactory = new DrmFactory();
        this.loadErrorPolicy = new LoadErrorPolicy(0);
        // Each source built receives this fixed 1,048,576 (1 MiB) as its buffer size argument.
        this.bufferSize = 1048576;
    }

    @Override
    public final PlayableSource createMediaSource(SourceMediaItem mediaItem) {
        // getClass() serves as a null check: an item without localConfiguration throws
        // NullPointerException before any source is created.
        mediaItem.localConfiguration.getClass();
        return new ProgressiveSource(mediaItem, this.loader, this.bundledExtractors, this.drmFactory.create(mediaItem), this.loadErrorPolicy, this.bufferSize, null);
    }
}
