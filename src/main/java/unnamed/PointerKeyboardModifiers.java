/*
 * Wraps one packed int as an immutable value: equality and hash code depend only on packedValue,
 * and toString shows it inside "PointerKeyboardModifiers(packedValue=...)".
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PointerKeyboardModifiers) && this.packedValue == ((PointerKeyboardModifiers) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return StringConcat.wrap(this.packedValue, "PointerKeyboardModifiers(packedValue=", ")");
    }
}
