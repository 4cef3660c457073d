/*
 * Pairs an ItemSource with an int position. The constructor takes the value first.
 */
package unnamed;

public final class PositionedValue {
    public final int position;
    public final ItemSource value;

    public PositionedValue(ItemSource value, int position) {
        this.position = position;
        this.value = value;
    }
}
