/*
 * Serializable comparator that passes every comparison to a wrapped Comparator and also takes its
 * equality, hash code and text from it.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class ComparatorWrapper extends ComparatorBase implements Serializable {
    private static final long serialVersionUID = 0L;
    public final Comparator comparator;

    public ComparatorWrapper(final Comparator comparator) {
        super(0);
        this.comparator = (Comparator) comparator;
    }

    @Override
    public final int compare(final Object a, final Object b) {
        return this.comparator.compare(a, b);
    }

    @Override
    public final boolean equals(final Object object) {
        // The identity check comes first; otherwise two wrappers are equal exactly when their
        // wrapped comparators are equal.
        if (object == this) {
            return true;
        }

        if (object instanceof ComparatorWrapper) {
            final ComparatorWrapper other = (ComparatorWrapper) object;
            return this.comparator.equals(other.comparator);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing the wrapped comparator keeps hashCode consistent with equals, so wrappers that
        // are equal hash alike.
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
