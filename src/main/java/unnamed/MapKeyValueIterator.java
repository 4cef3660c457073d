/*
 * Wraps another iterator and maps each element it returns according to a mode fixed at
 * construction; it keeps no position of its own, so advancing the wrapped iterator elsewhere also
 * advances this one.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

// Mode 0 yields entry keys, mode 1 entry values, any other mode the elements as they are.
public final class MapKeyValueIterator extends ReadOnlyIterator {
    public final Iterator iterator;
    public final int mode;

    public MapKeyValueIterator(Iterator it, int i) {
        this.mode = i;
        this.iterator = it;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // Each mode gives the same answer, because mapping an element never changes how many
        // remain.
        switch (this.mode) {
            case 0:
                return this.iterator.hasNext();
            case 1:
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.mode) {
            case 0:
                // The cast means that in modes 0 and 1, an element that is not a Map.Entry throws
                // ClassCastException.
                return ((Map.Entry) this.iterator.next()).getKey();
            case 1:
                return ((Map.Entry) this.iterator.next()).getValue();
            default:
                return this.iterator.next();
        }
    }

    public MapKeyValueIterator(MapSnapshot mapSnapshot) {
        this.mode = 1;
        this.iterator = mapSnapshot.map.entrySet().readOnlyIterator();
    }
}
