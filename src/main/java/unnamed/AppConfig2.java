/*
 * Holds two maps that a generated serializer reads. The constructor checks a presence bitmask
 * passed in by the deserializer before it stores the maps. equals, hashCode and toString then
 * compare, hash and print both maps.
 */
package unnamed;

import java.util.Map;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

@SerialModel
public final class AppConfig2 {
    @NotNull
    public static final SerializerHolder4 Companion = new SerializerHolder4();
    /**
     * Holds one lazily created child serializer for each map field, in field order. Each is built
     * through ChildSerializerLambda on first access, not when the class loads.
     */
    public static final Lazy[] $childSerializers = new Lazy[]{
            LazyValues.create(LazySafety.PUBLICATION, new ChildSerializerLambda(2)),
            LazyValues.create(LazySafety.PUBLICATION, new ChildSerializerLambda(3))
    };
    public final Map colors;
    public final Map fonts;

    public AppConfig2(int mask, Map colors, Map fonts){
        // Bits 0 and 1 must both be set. A mask of 1 or 2 leaves one field unread and raises a
        // missing-field error that names the serializer's descriptor. A mask of 3, or any value
        // with both bits set, passes.
        if ((mask & 3) != 3) {
            SerializationErrors.throwMissingFieldException(mask, 3, AppConfigSerializer.INSTANCE.getDescriptor());
        }
        this.colors = colors;
        this.fonts = fonts;
    }

    @Override
    public final boolean equals(Object otherConfig) {
        if (this == otherConfig) {
            return true;
        }
        if (!(otherConfig instanceof AppConfig2)) {
            return false;
        }
        AppConfig2 other = (AppConfig2) otherConfig;
        return ObjectChecks.areEqual(this.colors, other.colors)
                && ObjectChecks.areEqual(this.fonts, other.fonts);
    }

    @Override
    public final int hashCode() {
        // Colors are weighted by 31 and fonts are added. Both maps are dereferenced directly here.
        return this.fonts.hashCode()
                + this.colors.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AppConfig(colors=");
        sb.append(this.colors);
        sb.append(", fonts=");
        return MiscUtils2.appendMap(sb, this.fonts, ')');
    }
}
