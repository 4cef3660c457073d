/*
 * Iterator over an ImmutableStringList that starts at a given index. The list size is read once at
 * construction, and each item is fetched from the list on demand.
 */
package unnamed;

public final class IndexedItemAccessor extends AbstractIndexedIterator {
    public final ImmutableStringList items;

    public IndexedItemAccessor(int index, ImmutableStringList items) {
        super(items.size(), index);
        this.items = items;
    }

    @Override
    public final Object getItem(int index) {
        return this.items.get(index);
    }
}
