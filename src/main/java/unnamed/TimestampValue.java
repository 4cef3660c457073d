/*
 * A TimeValue subtype that carries one long, set at construction.
 */
package unnamed;

public final class TimestampValue extends TimeValue {

    public final long value;

    public TimestampValue(long value) {
        this.value = value;
    }
}
