/*
 * List iterator that reads and writes a caller-owned list in place and stores its cursor in one of
 * two forms. Mode 1 keeps next at the cursor, the index next() returns; mode 0 keeps it one lower.
 * Each method adjusts for the mode, so both modes move over, insert, remove and replace the same
 * elements.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.List;
import java.util.ListIterator;

public final class SwitchableListIterator implements ListIterator, KMappedMarker {

    /**
     * Example with list [a, b, c] and start index 1: mode 0 stores 0 and mode 1 stores 1. next()
     * returns b in both, leaving 1 and 2.
     */
    public int next;
    public final int mode;
    public final List list;

    public SwitchableListIterator(List list, int index, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.list = list;
                this.next = index;
                return;
            default:
                this.list = list;
                this.next = index - 1;
                return;
        }
    }

    /**
     * Inserts at the cursor and moves past the new element, so next() still returns the element
     * that followed it.
     */
    public final void add(Object obj) {
        int mode = this.mode;
        final List list = this.list;
        switch (mode) {
            case 0:
                list.add(++this.next, obj);
                return;
            default:
                list.add(this.next, obj);
                this.next++;
                return;
        }
    }

    public final boolean hasNext() {
        int mode = this.mode;
        boolean result = false;
        final List list = this.list;
        switch (mode) {
            case 0:
                if (this.next < list.size() - 1) {
                    result = true;
                }
                return result;
            default:
                if (this.next < list.size()) {
                    result = true;
                }
                return result;
        }
    }

    public final boolean hasPrevious() {
        int mode = this.mode;
        boolean result = false;
        switch (mode) {
            case 0:
                if (this.next >= 0) {
                    result = true;
                }
                return result;
            default:
                if (this.next > 0) {
                    result = true;
                }
                return result;
        }
    }

    /**
     * Both forms return the element at the cursor and then move the cursor forward one; the list's
     * own bounds check applies.
     */
    @Override
    public final Object next() {
        int mode = this.mode;
        final List list = this.list;
        switch (mode) {
            case 0:
                return list.get(++this.next);
            default:
                int index = this.next;
                this.next = index + 1;
                return list.get(index);
        }
    }

    public final int nextIndex() {
        switch (this.mode) {
            case 0:
                return this.next + 1;
            default:
                return this.next;
        }
    }

    /**
     * Moves the cursor back one and returns the element there.
     */
    public final Object previous() {
        int mode = this.mode;
        final List list = this.list;
        switch (mode) {
            case 0:
                int index = this.next;
                this.next = index - 1;
                return list.get(index);
            default:
                return list.get(--this.next);
        }
    }

    public final int previousIndex() {
        switch (this.mode) {
            case 0:
                return this.next;
            default:
                return this.next - 1;
        }
    }

    /**
     * Removes the element just before the cursor and moves the cursor back. At cursor 0 this asks
     * the list for index -1, which is out of range.
     */
    public final void remove() {
        int mode = this.mode;
        final List list = this.list;
        switch (mode) {
            case 0:
                list.remove(this.next);
                this.next--;
                return;
            default:
                list.remove(--this.next);
                return;
        }
    }

    /**
     * Replaces the element just before the cursor, at nextIndex() - 1.
     */
    public final void set(Object obj) {
        int mode = this.mode;
        final List list = this.list;
        switch (mode) {
            case 0:
                list.set(this.next, obj);
                return;
            default:
                list.set(this.next - 1, obj);
                return;
        }
    }
}
