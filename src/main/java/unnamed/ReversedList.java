/*
 * Presents a list as a reversed, writable view over a backing list. Every read and write converts
 * the index and delegates to the backing list, so changes appear on both sides. Element index i
 * maps to size - 1 - i. Insertion points and sublist bounds instead map p to size - p.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class ReversedList extends AbstractList {
    public final List backingList;

    public ReversedList(List list) {
        // getClass makes a null list fail here with NullPointerException instead of on first use.
        list.getClass();

        this.backingList = list;
    }

    @Override
    public final void add(int n, Object object) {
        // With backing list [a, b, c], add(0, x) inserts at backing index 3, giving [a, b, c, x],
        // which reads as [x, c, b, a].
        this.backingList.add(this.toBackingIndex(n), object);
    }

    /**
     * Translates a reversed-list index to a backing-list index. {@code backingIndex =
     * backingSize - reversedIndex}
     */
    public final int toBackingIndex(int n) {
        int n2 = this.backingList.size();
        // Positions may equal the size. With size 5, position 0 maps to 5 and position 5 maps to
        // 0.
        IndexChecks.checkPosition(n, n2);
        return n2 - n;
    }

    @Override
    public final void clear() {
        this.backingList.clear();
    }

    @Override
    public final Object get(int n) {
        int n2 = this.backingList.size();
        IndexChecks.checkElement(n, n2);
        // With size 5, index 0 reads backing index 4 and index 4 reads backing index 0.
        return this.backingList.get(n2 - 1 - n);
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator();
    }

    @Override
    public final ListIterator listIterator(int n) {
        // The backing iterator starts at the converted position, and the wrapper walks it in the
        // opposite direction.
        return new ReversedListIterator(this, this.backingList.listIterator(this.toBackingIndex(n)));
    }

    @Override
    public final Object remove(int n) {
        int n2 = this.backingList.size();
        IndexChecks.checkElement(n, n2);
        return this.backingList.remove(n2 - 1 - n);
    }

    @Override
    public final void removeRange(int n, int n2) {
        // Range removal goes through the reversed sublist, so the conversion of the bounds lives
        // only in subList.
        this.subList(n, n2).clear();
    }

    @Override
    public final Object set(int n, Object object) {
        int n2 = this.backingList.size();
        IndexChecks.checkElement(n, n2);
        return this.backingList.set(n2 - 1 - n, object);
    }

    @Override
    public final int size() {
        return this.backingList.size();
    }

    @Override
    public final List subList(int n, int n2) {
        int n3 = this.backingList.size();
        IndexChecks.checkPositions(n, n2, n3);
        // Reversed range [n, n2) covers backing range [size - n2, size - n). With size 5,
        // subList(1, 3) becomes backing subList(2, 4), reversed again.
        return ListViews.reverse(this.backingList.subList(this.toBackingIndex(n2), this.toBackingIndex(n)));
    }
}
