/*
 * Immutable model of a video component that a deserializer fills: the constructor takes a
 * seenFields bitmask saying which of the seventeen fields were present and rejects input that
 * lacks any required one. Bit i stands for the i-th field in declaration order, with
 * overrideVideoLid as bit 16. fieldSerializers has one slot per field, and only the overrides list
 * has a serializer in it. equals, hashCode and toString cover every field, and toString prints the
 * lid through VideoLid.
 */
package unnamed;

import java.util.List;

public final class VideoComponent implements ComponentModel {
    public static final VideoComponentCompanion Companion = new VideoComponentCompanion();
    /**
     * Seventeen slots in field order; only index 15, the overrides list, holds a serializer, built
     * lazily in publication mode from one SerializerInitializer; every other slot is null.
     */
    public static final LazyValue[] fieldSerializers;
    public final VideoSource source;
    public final VideoFallbackSource fallbackSource;
    public final Boolean visible;
    public final boolean showControls;
    public final boolean autoplay;
    public final boolean loop;
    public final boolean muteAudio;
    public final ComponentSize size;
    public final FitMode fitMode;
    public final MaskShape maskShape;
    public final ColorOverlay colorOverlay;
    public final Spacing padding;
    public final Spacing margin;
    public final Border border;
    public final Shadow shadow;
    public final List overrides;
    public final String overrideVideoLid;

    static {
        SerializerInitializer initializer = new SerializerInitializer(8);
        fieldSerializers = new LazyValue[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                LazyUtils.lazy(LazyMode.PUBLICATION, initializer), null};
    }

    /**
     * Every field value is passed in, present or not; only the lid is reset to null when its bit
     * is absent.
     */
    public VideoComponent(int seenFields, VideoSource source, VideoFallbackSource fallbackSource, Boolean visible, boolean showControls, boolean autoplay, boolean loop, boolean muteAudio, ComponentSize size, FitMode fitMode, MaskShape maskShape, ColorOverlay colorOverlay, Spacing padding, Spacing margin, Border border, Shadow shadow, List overrides, String overrideVideoLid) {
        // the first sixteen fields are required, overrideVideoLid is optional
        if (0xFFFF != (seenFields & 0xFFFF)) {
            // Example: 0xFFFF and 0x1FFFF pass the check; 0x7FFF lacks bit 15 (overrides) and
            // reaches throwMissingFields with the required mask 0xFFFF and the serializer's
            // descriptor.
            SerializationChecks.throwMissingFields(seenFields, 0xFFFF, VideoComponentSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.source = source;
        this.fallbackSource = fallbackSource;
        this.visible = visible;
        this.showControls = showControls;
        this.autoplay = autoplay;
        this.loop = loop;
        this.muteAudio = muteAudio;
        this.size = size;
        this.fitMode = fitMode;
        this.maskShape = maskShape;
        this.colorOverlay = colorOverlay;
        this.padding = padding;
        this.margin = margin;
        this.border = border;
        this.shadow = shadow;
        this.overrides = overrides;
        // With 0xFFFF the lid argument is ignored and the field is null; with 0x1FFFF the argument
        // is kept.
        if ((seenFields & 0x10000) == 0) {
            this.overrideVideoLid = null;
        } else {
            this.overrideVideoLid = overrideVideoLid;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VideoComponent)) {
            return false;
        }
        VideoComponent video = (VideoComponent)object;
        // Fields are compared in declaration order, stopping at the first difference; reference
        // fields go through null-aware EqualityUtils.
        if (!EqualityUtils.areEqual(this.source, video.source)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.fallbackSource, video.fallbackSource)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.visible, video.visible)) {
            return false;
        }
        if (this.showControls != video.showControls) {
            return false;
        }
        if (this.autoplay != video.autoplay) {
            return false;
        }
        if (this.loop != video.loop) {
            return false;
        }
        if (this.muteAudio != video.muteAudio) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.size, video.size)) {
            return false;
        }
        // fitMode is compared by reference, not with equals.
        if (this.fitMode != video.fitMode) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.maskShape, video.maskShape)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.colorOverlay, video.colorOverlay)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.padding, video.padding)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.margin, video.margin)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.border, video.border)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.shadow, video.shadow)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.overrides, video.overrides)) {
            return false;
        }
        String otherLid = video.overrideVideoLid;
        // The lid is compared as a String, with null matching only null.
        if (this.overrideVideoLid == null) {
            return otherLid == null;
        }
        return otherLid != null && this.overrideVideoLid.equals(otherLid);
    }

    @Override
    public final int hashCode() {
        // source, size and fitMode have hashCode called on them directly, so they must not be null
        // here; every other reference field adds 0 when null.
        int hash = this.source.hashCode() * 31;
        hash = (hash + (this.fallbackSource == null ? 0 : this.fallbackSource.hashCode())) * 31;
        // The four booleans are folded in the order showControls, autoplay, loop, muteAudio, with
        // a multiply by 31 before each.
        hash = DataClassUtils.hashBoolean(DataClassUtils.hashBoolean(DataClassUtils.hashBoolean(DataClassUtils.hashBoolean((hash + (this.visible == null ? 0 : this.visible.hashCode())) * 31, 31, this.showControls), 31, this.autoplay), 31, this.loop), 31, this.muteAudio);
        hash = (this.size.hashCode() + hash) * 31;
        hash = (this.fitMode.hashCode() + hash) * 31;
        hash = (hash + (this.maskShape == null ? 0 : this.maskShape.hashCode())) * 31;
        hash = (hash + (this.colorOverlay == null ? 0 : this.colorOverlay.hashCode())) * 31;
        hash = (hash + (this.padding == null ? 0 : this.padding.hashCode())) * 31;
        hash = (hash + (this.margin == null ? 0 : this.margin.hashCode())) * 31;
        hash = (hash + (this.border == null ? 0 : this.border.hashCode())) * 31;
        hash = (hash + (this.shadow == null ? 0 : this.shadow.hashCode())) * 31;
        hash = (hash + (this.overrides == null ? 0 : this.overrides.hashCode())) * 31;
        return hash + (this.overrideVideoLid == null ? 0 : this.overrideVideoLid.hashCode());
    }

    @Override
    public final String toString() {
        // A null lid prints as null; otherwise VideoLid.asString formats it, and the raw String is
        // not printed.
        return "VideoComponent(source=" + this.source + ", fallbackSource=" + this.fallbackSource + ", visible=" + this.visible + ", showControls=" + this.showControls + ", autoplay=" + this.autoplay + ", loop=" + this.loop + ", muteAudio=" + this.muteAudio + ", size=" + this.size + ", fitMode=" + this.fitMode + ", maskShape=" + this.maskShape + ", colorOverlay=" + this.colorOverlay + ", padding=" + this.padding + ", margin=" + this.margin + ", border=" + this.border + ", shadow=" + this.shadow + ", overrides=" + this.overrides + ", overrideVideoLid=" + (this.overrideVideoLid == null ? "null" : (Object) VideoLid.asString(this.overrideVideoLid)) + ')';
    }
}
