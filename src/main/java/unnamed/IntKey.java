package unnamed;

/**
 * Key wrapping an int; equality and hash code follow the wrapped value.
 */
public final class IntKey extends KeyBase {

    public IntKey(final int newValue) {

        value = newValue;
    }

    @Override
    public boolean equals(Object obj) {

        return (obj instanceof IntKey) && (((IntKey)obj).value == value);
    }

    @Override
    public int hashCode() {

        // Multiplying by the odd number 31 keeps distinct values distinct even on overflow.
        return value * 31;
    }

    public final int value;
}
