/*
 * Value wrapper around an ImageSource. Equality, hash code and text form all delegate to the
 * wrapped value, so two Images are equal exactly when their sources are equal.
 */
package unnamed;

public final class Image implements ProtocolConstantsHolder {

    public static final ImageCompanion Companion = new ImageCompanion();
    public final ImageSource value;

    public Image(ImageSource value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // A null or non-Image argument falls through to false.
        if (other instanceof Image) {
            ImageSource otherValue = ((Image) other).value;
            if (this.value.equals(otherValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Image(value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
