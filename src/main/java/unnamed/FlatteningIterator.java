/*
 * Iterates over every value of a FrozenMultimap by walking the backing map's value collections
 * with an outer iterator and reading each one through an inner iterator.
 */
package unnamed;

public final class FlatteningIterator extends ReadOnlyIterator {
    public final ReadOnlyIterator outer;
    public ReadOnlyIterator inner;

    public FlatteningIterator(FrozenMultimap multimap) {
        this.outer = ((FrozenCollection) multimap.backingMap.values()).listIterator(0);
        // Because inner starts on the shared empty iterator, the first next() loads the first
        // value collection.
        this.inner = EmptyIterators.EMPTY;
    }

    @Override
    public final boolean hasNext() {
        return this.inner.hasNext() || this.outer.hasNext();
    }

    @Override
    public final Object next() {
        // The iterator moves on to the next value collection only once the current one is
        // exhausted.
        if (!this.inner.hasNext()) {
            this.inner = ((FrozenValues) this.outer.next()).readOnlyIterator();
        }

        return this.inner.next();
    }
}
