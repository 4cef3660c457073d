/*
 * Serializable rule that pairs a ComparisonOperator with a double height value. The constructor
 * takes a bitmask of the fields seen during deserialization, and equality and hashing cover both
 * fields.
 */
package unnamed;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

@SerializableClass
public final class WindowHeightRule {
    @NotNull
    public static final WindowHeightRuleCompanion Companion;
    public static final Lazy[] childSerializers;
    public final ComparisonOperator operator;
    public final double value;

    static {
        Companion = new WindowHeightRuleCompanion();
        IndexedLambda factory = new IndexedLambda(27);
        // Only operator gets a lazily built serializer; the null slot belongs to value.
        childSerializers = new Lazy[]{LazyFactory.create(LazyInitMode.PUBLICATION, factory), null};
    }

    public WindowHeightRule(int seen, ComparisonOperator operator, double value) {
        // Both of the two low bits must be set; for example, seen 1 has only one of them and is
        // reported as a missing field.
        if ((seen & 3) != 3) {
            PluginExceptions.throwMissingFieldException(seen, 3, WindowHeightRuleSerializer.INSTANCE.getDescriptor());
        }
        this.operator = operator;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof WindowHeightRule)) {
            return false;
        }
        if(this.operator != ((WindowHeightRule)other).operator) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0.
        return Double.compare(this.value, ((WindowHeightRule)other).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.value) + this.operator.hashCode() * 0x1F;
    }

    @NotNull
    @Override
    public final String toString() {
        return "WindowHeightRule(operator=" + this.operator + ", value=" + this.value + ")";
    }

}
