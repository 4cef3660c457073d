/*
 * Single shared ContentBody instance whose size is always zero. Every EmptyContent compares equal
 * to any other and returns one fixed hash, so instances are interchangeable as map and set keys.
 */
package unnamed;

public final class EmptyContent extends ContentBody {
    public static final EmptyContent INSTANCE = new EmptyContent();

    @Override
    public final Long getSize() {
        return 0L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyContent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1450860306;
    }

    @Override
    public final String toString() {
        return "EmptyContent";
    }
}
