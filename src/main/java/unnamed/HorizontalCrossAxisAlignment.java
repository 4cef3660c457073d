/*
 * Wraps one HorizontalAlignment as an immutable value, so two wrappers are equal, and hash alike,
 * exactly when their alignments are equal.
 */
package unnamed;

public final class HorizontalCrossAxisAlignment {
    public final HorizontalAlignment alignment;

    public HorizontalCrossAxisAlignment(HorizontalAlignment horizontal) {
        this.alignment = horizontal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HorizontalCrossAxisAlignment)) return false;
        // The instanceof check above also rejects null, so only another wrapper reaches this field
        // comparison.
        return Equality.areEqual(this.alignment, ((HorizontalCrossAxisAlignment) obj).alignment);
    }

    @Override
    public final int hashCode() {
        return this.alignment.hashCode();
    }

    @Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.alignment + ')';
    }
}
