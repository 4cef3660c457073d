package unnamed;

public final class VerticalBiasAlignment {
    public final float bias;

    public VerticalBiasAlignment(float bias) {
        this.bias = bias;
    }

    /**
     * Offset of content of the given size within space. Bias -1 gives 0, 0 centers, 1 gives space - size.
     * Example: size=100, space=300, bias 0 gives 100.
     */
    public final int align(int size, int space) {
        return Math.round((1.0F + this.bias) * ((space - size) / 2.0F));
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
