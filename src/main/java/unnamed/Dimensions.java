/*
 * Immutable pair of int width and height, offered as a DimensionSpec.
 */
package unnamed;

public final class Dimensions implements DimensionSpec {
    public final int width;
    public final int height;

    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
