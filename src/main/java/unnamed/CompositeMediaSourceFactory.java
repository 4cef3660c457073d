/*
 * Builds playable sources from media entries by picking a delegate factory for each content type
 * and wrapping what it returns. createMediaSource infers a content type from the entry's uri and
 * mime type. It takes the cached delegate for that type from sourceRegistry, or loads and
 * configures a new one, may rebuild the entry around an adjusted live config, and delegates to it.
 * The result is merged with subtitle sources when subtitles are listed, and clipped when an end
 * position is set. Subtitle settings are shared state: each setter writes them into the registry's
 * ExtractorsSettings under its lock and pushes them to every cached delegate.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class CompositeMediaSourceFactory implements SourceFactory {
    public static final int DEFAULT_PRIORITY = 0;
    public InstallReferrerChecker transferListener;

    /**
     * Holds the extractor settings, the subtitle parser factory, the data source factory, a
     * supplierCache and a factoryCache keyed by content type.
     */
    public final FactoryLoader sourceRegistry;

    public CompositeMediaSourceFactory(Context context, ExtractorsSettings extractorsSettings) {
        ContextDataSourceFactory dataSourceFactory = new ContextDataSourceFactory(context, 14);
        this.transferListener = new InstallReferrerChecker();
        this.sourceRegistry = new FactoryLoader(extractorsSettings, this.transferListener);
        // Installing a different data source factory clears both caches, so no supplier or
        // delegate built around the previous factory is served afterwards.
        if (dataSourceFactory != (ContextDataSourceFactory) this.sourceRegistry.dataSourceFactory) {
            this.sourceRegistry.dataSourceFactory = dataSourceFactory;
            ((HashMap) this.sourceRegistry.supplierCache).clear();
            ((HashMap) this.sourceRegistry.factoryCache).clear();
        }
    }

    /**
     * Calls the public constructor that takes one DataSourceProvider. Any failure, including a
     * missing constructor, a throwing constructor or a failed cast, is reported to ErrorLog and
     * yields null, so callers must check the result.
     */
    public static SourceFactory instantiate(Class cls, DataSourceProvider dataSourceProvider) {
        try {
            return (SourceFactory) cls.getConstructor(DataSourceProvider.class).newInstance(dataSourceProvider);
        } catch (Exception e) {
            ErrorLog.report(e);
            return null;
        }
    }

    @Override
    public final void configureCodecParsing() {
        FactoryLoader loader = this.sourceRegistry;
        // only takes the extractors lock; nothing is changed here
        synchronized ((ExtractorsSettings) loader.extractorsFactory) {
        }
    }

    /**
     * The flag is set under the settings lock and then forwarded to each delegate already in
     * factoryCache; delegates loaded later in createMediaSource get the call when they are
     * created.
     */
    @Override
    public final void enableSubtitleParsing() {
        FactoryLoader loader = this.sourceRegistry;
        ExtractorsSettings settings = (ExtractorsSettings) loader.extractorsFactory;
        synchronized (settings) {
            settings.subtitleParsingEnabled = true;
        }
        Iterator it = ((HashMap) loader.factoryCache).values().iterator();
        while (it.hasNext()) {
            ((SourceFactory) it.next()).enableSubtitleParsing();
        }
    }

    @Override
    public final PlayableSource createMediaSource(MediaEntry mediaEntry) {
        MediaEntry resolvedEntry = mediaEntry;
        // getClass throws NullPointerException when the entry has no local config, so every entry
        // that gets past this point has one.
        mediaEntry.localConfig.getClass();
        String scheme = mediaEntry.localConfig.uri.getScheme();
        if (scheme != null && scheme.equals("ssai")) {
            throw null;
        }
        boolean isImage = Objects.equals(mediaEntry.localConfig.mimeType, "application/x-image-uri");
        LocalConfig localConfig = mediaEntry.localConfig;
        if (isImage) {
            long imageDurationMs = localConfig.imageDurationMs;
            int sdkInt = SearchUtil.sdkInt;
            throw null;
        }
        // The inferred content type is the key into factoryCache, so all entries of one type share
        // a single delegate.
        int contentType = SearchUtil.inferContentType(localConfig.uri, localConfig.mimeType);
        // Any image duration other than -9223372036854775807, the value used below when no config
        // exists, sets jpegExtractorFlags to 1 on the shared extractor settings, under the same
        // lock the setters use.
        if (mediaEntry.localConfig.imageDurationMs != -9223372036854775807L) {
            ExtractorsSettings settings = (ExtractorsSettings) this.sourceRegistry.extractorsFactory;
            synchronized (settings) {
                settings.jpegExtractorFlags = 1;
            }
        }
        SourceFactory factory;
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            FactoryLoader loader = this.sourceRegistry;
            HashMap factories = (HashMap) loader.factoryCache;
            factory = (SourceFactory) factories.get(contentType);
            // On a cache miss the delegate comes from the registry's supplier for this type.
            // Before it is cached it gets the current subtitle parser factory, subtitle parsing is
            // enabled and codec parsing is configured, so later entries reuse the configured
            // instance.
            if (factory == null) {
                factory = (SourceFactory) loader.loadSupplier(contentType).get();
                factory.setSubtitleParserFactory((InstallReferrerChecker) loader.subtitleParserFactory);
                factory.enableSubtitleParsing();
                factory.configureCodecParsing();
                factories.put(contentType, factory);
            }
        } catch (ClassNotFoundException e) {
            // loadSupplier can throw ClassNotFoundException; it is reported and the whole call
            // returns null instead of a source.
            ErrorLog.report(e);
            return null;
        }
        // The live settings go into a builder through buildUpon, and each field equal to its unset
        // value is written back as that value. The rebuilt LiveConfig is then compared with the
        // original, and only a difference causes the entry to be rebuilt.
        LiveConfigBuilder liveBuilder = mediaEntry.liveConfig.buildUpon();
        LiveConfig liveConfig = mediaEntry.liveConfig;
        if (liveConfig.targetOffsetMs == -9223372036854775807L) {
            liveBuilder.targetOffsetMs = -9223372036854775807L;
        }
        if (liveConfig.minPlaybackSpeed == -3.4028235E38f) {
            liveBuilder.minPlaybackSpeed = -3.4028235E38f;
        }
        if (liveConfig.maxPlaybackSpeed == -3.4028235E38f) {
            liveBuilder.maxPlaybackSpeed = -3.4028235E38f;
        }
        if (liveConfig.minOffsetMs == -9223372036854775807L) {
            liveBuilder.minOffsetMs = -9223372036854775807L;
        }
        if (liveConfig.maxOffsetMs == -9223372036854775807L) {
            liveBuilder.maxOffsetMs = -9223372036854775807L;
        }
        LiveConfig adjustedLive = new LiveConfig(liveBuilder);
        if (!adjustedLive.equals(mediaEntry.liveConfig)) {
            new DrmSettingsBuilder();
            List list = Collections.EMPTY_LIST;
            IndexedItemAccessor indexedItemAccessor = ImmutableStringList.emptyAccessor;
            RegularStringList emptySubtitles = RegularStringList.EMPTY;
            RequestInfo emptyRequest = RequestInfo.EMPTY;
            ClippingSettings clippingSettings = mediaEntry.clipping;
            PositionHolder positionHolder = new PositionHolder(0);
            positionHolder.position = clippingSettings.endPositionMs;
            // A null mediaId becomes an empty string and null metadata becomes MediaInfo.EMPTY.
            // The clipping end position is carried over through the PositionHolder.
            String mediaId = mediaEntry.mediaId;
            MediaInfo mediaInfo = mediaEntry.metadata;
            mediaEntry.liveConfig.buildUpon();
            RequestInfo requestInfo = mediaEntry.requestMetadata;
            LocalConfig sourceConfig = mediaEntry.localConfig;
            Uri uri;
            String mimeType;
            String customCacheKey;
            long imageDurationMs;
            ImmutableStringList subtitles;
            if (sourceConfig != null) {
                customCacheKey = sourceConfig.customCacheKey;
                mimeType = sourceConfig.mimeType;
                uri = sourceConfig.uri;
                list = sourceConfig.streamKeys;
                subtitles = sourceConfig.subtitles;
                new DrmSettingsBuilder();
                imageDurationMs = sourceConfig.imageDurationMs;
            } else {
                uri = null;
                mimeType = null;
                customCacheKey = null;
                imageDurationMs = -9223372036854775807L;
                subtitles = emptySubtitles;
            }
            LiveConfigBuilder rebuiltLive = adjustedLive.buildUpon();
            // A LocalConfig is built only when a uri is present. It keeps the mime type, stream
            // keys, cache key, subtitles and image duration, with null in its third slot.
            LocalConfig newLocalConfig = uri != null ? new LocalConfig(uri, mimeType, null, list, customCacheKey, subtitles, imageDurationMs) : null;
            resolvedEntry = new MediaEntry(mediaId == null ? "" : mediaId, new ClippingProperties(positionHolder), newLocalConfig, new LiveConfig(rebuiltLive), mediaInfo == null ? MediaInfo.EMPTY : mediaInfo, requestInfo);
        }
        PlayableSource source = factory.createMediaSource(resolvedEntry);
        List subtitleList = resolvedEntry.localConfig.subtitles;
        // The array holds the main source at index 0 plus one slot per subtitle; for example, two
        // subtitles give three slots for MergedSource to combine.
        if (!subtitleList.isEmpty()) {
            PlayableSource[] sources = new PlayableSource[subtitleList.size() + 1];
            sources[0] = source;
            if (subtitleList.size() > 0) {
                // A format for the first subtitle is built with every field cleared. When
                // transferListener supports it, a cue format is derived with the same codecs and a
                // replacement behavior that transferListener chooses.
                FormatBuilder formatBuilder = new FormatBuilder();
                ((SubtitleEntry) subtitleList.get(0)).getClass();
                ArrayList customTypes = MimeTypeTable.customTypes;
                formatBuilder.sampleMimeType = null;
                ((SubtitleEntry) subtitleList.get(0)).getClass();
                formatBuilder.language = null;
                ((SubtitleEntry) subtitleList.get(0)).getClass();
                formatBuilder.selectionFlags = 0;
                ((SubtitleEntry) subtitleList.get(0)).getClass();
                formatBuilder.roleFlags = 0;
                ((SubtitleEntry) subtitleList.get(0)).getClass();
                formatBuilder.label = null;
                ((SubtitleEntry) subtitleList.get(0)).getClass();
                formatBuilder.id = null;
                io.bidmachine.media3.common.b format = new io.bidmachine.media3.common.b(formatBuilder);
                if (this.transferListener.supportsFormat(format)) {
                    FormatBuilder cueBuilder = format.a();
                    cueBuilder.sampleMimeType = MimeTypeTable.normalize("application/x-media3-cues");
                    cueBuilder.codecs = format.n;
                    cueBuilder.cueReplacementBehavior = this.transferListener.cueReplacementBehavior(format);
                    new io.bidmachine.media3.common.b(cueBuilder);
                }
                ((SubtitleEntry) subtitleList.get(0)).getClass();
                throw null;
            }
            source = new MergedSource(sources);
        }
        ClippingSettings clipping = resolvedEntry.clipping;
        // Long.MIN_VALUE means no clipping. Each builder step first checks that built is still
        // false, and built is set last, so the builder is completed once before ClippedSource
        // reads it.
        if (clipping.endPositionMs != Long.MIN_VALUE) {
            ClippedSourceBuilder clippedBuilder = new ClippedSourceBuilder(source);
            AdContainer.checkState(!clippedBuilder.built);
            long endPositionMs = clipping.endPositionMs;
            AdContainer.checkState(!clippedBuilder.built);
            clippedBuilder.endPositionMs = endPositionMs;
            AdContainer.checkState(!clippedBuilder.built);
            clippedBuilder.endPositionSet = true;
            AdContainer.checkState(!clippedBuilder.built);
            AdContainer.checkState(!clippedBuilder.built);
            clippedBuilder.built = true;
            source = new ClippedSource(clippedBuilder);
        }
        resolvedEntry.localConfig.getClass();
        resolvedEntry.localConfig.getClass();
        return source;
    }

    /**
     * The parser factory is stored here, in the registry for delegates created later, and in the
     * extractor settings under their lock. It is then passed to every cached delegate, so all of
     * them agree.
     */
    @Override
    public final void setSubtitleParserFactory(InstallReferrerChecker installReferrerChecker) {
        this.transferListener = installReferrerChecker;
        FactoryLoader loader = this.sourceRegistry;
        loader.subtitleParserFactory = installReferrerChecker;
        ExtractorsSettings settings = (ExtractorsSettings) loader.extractorsFactory;
        synchronized (settings) {
            settings.subtitleParserFactory = installReferrerChecker;
        }
        for (SourceFactory factory : (Collection<SourceFactory>) ((HashMap) loader.factoryCache).values()) {
            factory.setSubtitleParserFactory(installReferrerChecker);
        }
    }
}
