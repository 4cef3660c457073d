/*
 * Represents a serializable layout component for a web view: url, identifier, optional name and
 * visibility, protocol version, size and overrides. The deserializing constructor checks a bitmask
 * of which fields are present and fills defaults for the optional ones. equals, hashCode and
 * toString all cover the same seven fields.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

@SerializableModel
public final class WebViewComponent implements LayoutComponent {
    @NotNull
    public static final WebViewComponentCompanion Companion = new WebViewComponentCompanion();
    /**
     * Only the seventh property, overrides, has a child serializer, and it is created lazily. The
     * other six slots are null.
     */
    public static final Lazy[] $childSerializers = {null, null, null, null, null, null, LazyUtils.lazyOf(LazySafetyMode.PUBLICATION, new ChildSerializerFactory(6))};
    public final String identifier;
    public final String name;
    public final List overrides;
    public final int protocolVersion;
    public final ComponentSize size;
    public final String url;
    public final Boolean visible;

    public WebViewComponent(int i, String str, String str2, String str3, Boolean bool, int i2, ComponentSize componentSize, List list) {
        // Mask 51 is bits 1, 2, 16 and 32, marking url, identifier, protocolVersion and size as
        // required. If any of those bits is missing, a missing-field exception is thrown.
        if (51 != (i & 51)) {
            PluginExceptions.throwMissingFieldException(i, 51, WebViewComponentSerializer.INSTANCE.getDescriptor());
        }
        this.url = str;
        this.identifier = str2;
        // Bit 4 is name and bit 8 is visible. When a bit is clear the field becomes null, whatever
        // argument was passed.
        if ((i & 4) == 0) {
            this.name = null;
        } else {
            this.name = str3;
        }
        if ((i & 8) == 0) {
            this.visible = null;
        } else {
            this.visible = bool;
        }
        this.protocolVersion = i2;
        this.size = componentSize;
        // When bit 64 is clear, overrides becomes the empty list, so it is never null here.
        if ((i & 64) == 0) {
            this.overrides = EmptyList.INSTANCE;
        } else {
            this.overrides = list;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewComponent)) {
            return false;
        }
        WebViewComponent webViewComponent = (WebViewComponent) obj;
        if (!Intrinsics.areEqual(this.url, webViewComponent.url) || !Intrinsics.areEqual(this.identifier, webViewComponent.identifier) || !Intrinsics.areEqual(this.name, webViewComponent.name) || !Intrinsics.areEqual(this.visible, webViewComponent.visible) || this.protocolVersion != webViewComponent.protocolVersion || !Intrinsics.areEqual(this.size, webViewComponent.size) || !Intrinsics.areEqual(this.overrides, webViewComponent.overrides)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A chain with multiplier 31 over the fields in declaration order, where a null name or
        // visible adds 0. url, size and overrides are hashed without null checks.
        int c = HashCombiner.combine(this.url.hashCode() * 31, 31, this.identifier);
        String str = this.name;
        int i = 0;
        int hashCode = (c + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool = this.visible;
        if (bool != null) {
            i = bool.hashCode();
        }
        return this.overrides.hashCode() + ((this.size.hashCode() + ((((hashCode + i) * 31) + this.protocolVersion) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WebViewComponent(url=");
        sb.append(this.url);
        sb.append(", id=");
        sb.append(this.identifier);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", visible=");
        sb.append(this.visible);
        sb.append(", protocolVersion=");
        sb.append(this.protocolVersion);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", overrides=");
        // The overrides list is appended, then the closing parenthesis, and the builder's text is
        // returned.
        return MessageFormatter.appendAndClose(sb, this.overrides, ')');
    }
}
