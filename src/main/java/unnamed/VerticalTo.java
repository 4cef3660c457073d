/*
 * Represents a path step that carries a single y coordinate, with value equality based on y.
 */
package unnamed;

public final class VerticalTo extends AbstractArcTo {
    public final float y;

    public VerticalTo(final float y) {
        super(3);
        this.y = y;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof VerticalTo)) {
                return false;
            }
            // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
            // matches Float.hashCode.
            final boolean b = Float.compare(this.y, ((VerticalTo)o).y) == 0;
            return b;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(y);
    }

    @Override
    public final String toString() {
        return FloatFormat.wrap(this.y, "VerticalTo(y=", ")");
    }
}
