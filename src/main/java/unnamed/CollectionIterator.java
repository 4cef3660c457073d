/*
 * Read-only iterator over a source iterator, with one of three modes chosen by the constructor:
 * skip a leading count of elements, pair each element with its running index, or stop after count
 * elements. hasNext and next both branch on type and share count, which each mode uses
 * differently.
 */
package unnamed;

import java.util.Iterator;

public final class CollectionIterator implements Iterator, MutableListIteratorMarker {
    // 0: skips the first elements, 1: indexes elements, 2: takes the first elements
    public final int type;
    public final Iterator iterator;
    /**
     * Elements still to skip in mode 0, the next index in mode 1 (starting at 0 by default), and
     * elements still allowed in mode 2.
     */
    public int count;

    /**
     * The byte argument is never read; it only gives this take-mode constructor a signature
     * distinct from the skip-mode one.
     */
    public CollectionIterator(LimitedSequence sequence, byte marker) {
        this.type = 2;
        this.count = sequence.count;
        this.iterator = sequence.source.iterator();
    }

    public CollectionIterator(final LimitedSequence sequence) {
        this.type = 0;
        this.iterator = sequence.source.iterator();
        this.count = sequence.count;
    }

    public CollectionIterator(final Iterator iterator) {
        this.type = 1;
        this.iterator = iterator;
    }

    @Override
    public final boolean hasNext() {
        switch (this.type) {

            // Skipping is lazy and happens on the first hasNext or next; after that count is 0 and
            // the loop does nothing. With count 2 over a, b, c, the first call consumes a and b,
            // and next returns c.
            case 0: {
                while (this.count > 0 && this.iterator.hasNext()) {
                    this.iterator.next();
                    --this.count;
                }
                return this.iterator.hasNext();
            }
            case 1: {
                return this.iterator.hasNext();
            }
            default: {
                return this.count > 0 && this.iterator.hasNext();
            }
        }
    }

    @Override
    public final Object next() {
        switch (this.type) {

            case 0: {
                while (this.count > 0 && this.iterator.hasNext()) {
                    this.iterator.next();
                    --this.count;
                }
                return this.iterator.next();
            }
            case 1: {
                final int index = this.count;
                this.count = index + 1;
                // The index turns negative only after passing Integer.MAX_VALUE, and that case
                // goes to the overflow helper instead of yielding a negative index.
                if (index >= 0) {
                    return new IndexedItem(index, this.iterator.next());
                }
                CollectionUtils2.throwIndexOverflow();
                throw null;
            }
            default: {
                // With count 2 over a, b, c, next returns a and then b; a third call goes to the
                // no-such-element error even though c remains.
                if (this.count != 0) {
                    --this.count;
                    return this.iterator.next();
                }
                IteratorErrors.throwNoSuchElement();
                return null;
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.type) {

            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 1: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }
}
