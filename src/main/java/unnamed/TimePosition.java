/*
 * An immutable pair of a microsecond time and a position, with value equality, a hash and a
 * bracketed text form. ZERO is a shared instance with both fields 0.
 */
package unnamed;

public final class TimePosition {
    public static final TimePosition ZERO = new TimePosition(0L, 0L);

    public final long timeUs;

    public final long position;

    public TimePosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Requires the exact same class, so any other type, or null, is unequal.
            if (obj != null && TimePosition.class == obj.getClass()) {
                TimePosition that = (TimePosition)obj;
                if (this.timeUs != that.timeUs)
                    return false;
                if (this.position != that.position)
                    return false;
            } else
                return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The cast binds before the multiply, so only the low 32 bits of each field count. For
        // example, timeUs 2 and position 5 give 2*31+5 = 67.
        return (int) this.timeUs * 31 + (int) this.position;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[timeUs=").append(this.timeUs).append(", position=");
        return StringFormatting.appendLast(this.position, "]", builder);
    }
}
