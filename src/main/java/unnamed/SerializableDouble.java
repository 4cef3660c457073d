/*
 * Number that keeps a double as raw bits in an AtomicLong, and every accessor converts those bits
 * back. Because the atomic holder is transient, custom serialization writes and reads the double
 * itself.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicLong;

public final class SerializableDouble extends Number implements Serializable {
    private static final long serialVersionUID = 0;
    /**
     * Stays null until it is assigned from outside or by readObject; the accessors throw
     * NullPointerException before then.
     */
    public transient AtomicLong valueBits;

    public final double currentValue() {
        return Double.longBitsToDouble(this.valueBits.get());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.valueBits = new AtomicLong();
        // Raw bits keep a NaN's payload exactly as it was read.
        this.valueBits.set(Double.doubleToRawLongBits(in.readDouble()));
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeDouble(currentValue());
    }

    @Override
    public final double doubleValue() {
        return currentValue();
    }

    @Override
    public final float floatValue() {
        return (float) currentValue();
    }

    @Override
    public final int intValue() {
        // Follows Java narrowing: NaN gives 0, fractions truncate toward zero (-2.7 gives -2), and
        // 3.0e10 clamps to Integer.MAX_VALUE.
        return (int) currentValue();
    }

    @Override
    public final long longValue() {
        return (long) currentValue();
    }

    @Override
    public final String toString() {
        return Double.toString(currentValue());
    }
}
