/*
 * Walks an IndexedMap's keys or values, or an IndexedSet's items, by position, and can remove the
 * element last returned. kind picks the view (0 keys, 1 values, 2 set items). size is a count
 * taken at construction that remove keeps in step with the container.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator, MutableListIteratorMarker {
    /**
     * Position of the next element; after next() it is one past the element just returned.
     */
    public int index;
    /**
     * Set by next() and cleared by remove(), which allows one removal per next().
     */
    public boolean canRemove;
    /**
     * Taken at construction, so changes to the container made other than through this iterator are
     * not seen.
     */
    public int size;
    public int kind;
    public Object source;

    /**
     * Both switch branches store the same things; kind alone later decides whether keys (0) or
     * values (1) are returned.
     */
    public IndexedIterator(IndexedMap indexedMap, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.source = indexedMap;
                this.size = indexedMap.size;
                return;
            default:
                this.source = indexedMap;
                this.size = indexedMap.size;
                return;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.Iterator
    public final Object next() {
        // With size 2, indices 0 and 1 are returned, and then the third call reaches
        // noSuchElement.
        if (hasNext()) {
            int i = this.index;
            Object obj;
            switch (this.kind) {
                case 0:
                    obj = ((IndexedMap) this.source).keyAt(i);
                    break;
                case 1:
                    obj = ((IndexedMap) this.source).valueAt(i);
                    break;
                default:
                    obj = ((IndexedSet) this.source).items[i];
                    break;
            }
            this.index++;
            this.canRemove = true;
            return obj;
        } else {
            ExceptionHelpers.noSuchElement();
            return null;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (this.canRemove) {
            // Steps index back so the element that shifts into the freed slot comes next. After
            // reading slot 0 (index 1), removal sets index to 0 and removes slot 0.
            int i = this.index - 1;
            this.index = i;
            int i2 = this.kind;
            Object obj = this.source;
            switch (i2) {
                case 0:
                    ((IndexedMap) obj).removeAt(i);
                    break;
                case 1:
                    ((IndexedMap) obj).removeAt(i);
                    break;
                default:
                    ((IndexedSet) obj).removeAt(i);
                    break;
            }
            // Keeps hasNext in step with the container, which is now one element smaller.
            this.size--;
            this.canRemove = false;
            return;
        }
        // Reached when remove is called before any next() or twice in a row.
        CoroutineErrors.illegalState("Call next() before removing an element.");
    }

    /**
     * Sets only the bound; kind stays 0 and source stays null.
     */
    public IndexedIterator(int length) {
        this.size = length;
    }

    /**
     * kind 2 makes next read the set's items array and makes remove call IndexedSet.removeAt.
     */
    public IndexedIterator(IndexedSet indexedSet) {
        this.kind = 2;
        this.source = indexedSet;
        this.size = indexedSet.size;
    }
}
