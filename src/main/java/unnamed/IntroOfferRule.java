/*
 * Immutable serializable rule pairing a rule operator with a boolean value. It is built through
 * the serializer's field-mask constructor and has value-based equality, hashing and a readable
 * toString.
 */
package unnamed;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

@SerializedWith
public final class IntroOfferRule {

    @NotNull
    public static final IntroOfferRuleCompanion Companion = new IntroOfferRuleCompanion();

    /**
     * Per-field serializers in declaration order: the operator's serializer is created lazily on
     * first use, and the boolean slot is null.
     */
    public static final Lazy[] childSerializers;
    public final RuleOperator operator;
    public final boolean value;

    static {
        SerializerSupplier jl = new SerializerSupplier(15);
        childSerializers = new Lazy[] { LazyFactory.lazy(LazyMode.PUBLICATION, jl), null };
    }

    public IntroOfferRule(int i, RuleOperator action, boolean z) {
        // Bit 0 marks operator as present and bit 1 marks value, and both are required. For
        // example, a mask of 1 gives 1 & 3 = 1, so the missing-field exception is thrown.
        if (3 != (i & 3)) {
            SerializationErrors.throwMissingFieldException(i, 3, IntroOfferRuleSerializer.INSTANCE.getDescriptor());
        }
        this.operator = action;
        this.value = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntroOfferRule)) {
            return false;
        }
        IntroOfferRule intro = (IntroOfferRule) other;
        if (operator != intro.operator) {
            return false;
        }
        return value == intro.value;
    }

    @Override
    public final int hashCode() {
        int result = operator.hashCode() * 31;
        return Boolean.hashCode(value) + result;
    }

    @Override
    public final String toString() {
        return MiscUtils2.appendBoolean(new StringBuilder("IntroOfferRule(operator=").append(operator).append(", value="), value, ')');
    }
}
