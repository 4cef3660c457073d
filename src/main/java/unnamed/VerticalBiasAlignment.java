package unnamed;

public final class VerticalBiasAlignment {
    public final float bias;

    public VerticalBiasAlignment(float f) {
        this.bias = f;
    }

    /**
     * Offset of content of size i in space i2. Bias -1 gives 0, 0 centers, 1 gives i2 - i.
     * Example: i=100, i2=300, bias 0 gives 100.
     */
    public final int align(int i, int i2) {
        return Math.round((1.0F + this.bias) * ((i2 - i) / 2.0F));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalBiasAlignment)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and -0 as unequal to 0, which matches
        // Float.hashCode.
        return Float.compare(this.bias, ((VerticalBiasAlignment) obj).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return "Vertical(bias=" + this.bias + ")";
    }
}
