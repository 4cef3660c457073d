package unnamed;

/**
 * Pairs an item with its index; both are fixed at construction.
 */
public final class PositionedItem {
    public final int index;
    public final ItemInfo item;

    public PositionedItem(int i, ItemInfo item) {
        this.index = i;
        this.item = item;
    }
}
