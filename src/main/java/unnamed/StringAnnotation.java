/*
 * Wraps one string; equality, hash code and text form all derive from that string alone.
 */
package unnamed;

public final class StringAnnotation implements AnnotationMarker {
    public final String value;

    public StringAnnotation(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another StringAnnotation holding an equal string; any other type, or null,
        // gives false.
        if (obj instanceof StringAnnotation) {
            return this.value.equals(((StringAnnotation) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat2.format("StringAnnotation(value=", this.value, ")");
    }
}
