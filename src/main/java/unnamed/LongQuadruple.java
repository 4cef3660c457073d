/*
 * Immutable value type over four longs whose equality and hash use every field.
 */
package unnamed;

// 4 longs
public final class LongQuadruple {
    public final long fourth;
    public final long first;
    public final long second;
    public final long third;

    public LongQuadruple(long l, long l2, long l3, long l4) {
        this.first = l;
        this.second = l2;
        this.third = l3;
        this.fourth = l4;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) return false;
        if (!(object instanceof LongQuadruple)) {
            return false;
        }
        // Fields are compared first to fourth with LongValues.areEqual, stopping at the first
        // mismatch; a null or foreign-typed argument is unequal.
        long l = this.first;
        LongQuadruple longQuadruple = (LongQuadruple)object;
        long l2 = longQuadruple.first;
        int n = TransparentColor.stable;
        if (!LongValues.areEqual(l, l2)) return false;
        if (!LongValues.areEqual(this.second, longQuadruple.second)) {
            return false;
        }
        if (!LongValues.areEqual(this.third, longQuadruple.third)) {
            return false;
        }
        if (!LongValues.areEqual(this.fourth, longQuadruple.fourth)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int n = TransparentColor.stable;
        // The hash seeds with the first field's hash times 31, folds in the second and third
        // fields through combineHash with multiplier 31, then adds the fourth field's hash.
        return Long.hashCode(this.fourth) + Strings.combineHash(Strings.combineHash(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
    }
}
