/*
 * Protobuf-lite builder for a banner size message. Each setter calls copyOnWrite first, so the
 * change goes to a copy the builder owns, and then writes the height or the width.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import quasavel.v1.AdRequestOuterClass$BannerSize;

public final class BannerSizeBuilder extends GeneratedMessageLite.a implements MessageOrBuilder2 {
    public final void setBannerHeight(int value) {
        copyOnWrite();
        ((AdRequestOuterClass$BannerSize) instance).setHeight(value);
    }

    public final void setBannerWidth(int value) {
        copyOnWrite();
        ((AdRequestOuterClass$BannerSize) instance).setWidth(value);
    }

    public BannerSizeBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
