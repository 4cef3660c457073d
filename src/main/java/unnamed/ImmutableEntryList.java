/*
 * Read-only list view over part of a shared array that returns every second slot, starting at
 * offset, for length elements. It reports itself as a partial view and does not copy the array.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableEntryList extends ImmutableStringList {
    public final transient Object[] entries;
    public final transient int length;
    public final transient int offset;

    public ImmutableEntryList(Object[] objArr, int i, int i2) {
        this.entries = objArr;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against length, not against the array size. For example, with
        // offset 1 and length 3, indices 0, 1 and 2 read slots 1, 3 and 5.
        PageHeaderValidator.checkElementIndex(i, this.length);
        // Entries are stored as interleaved pairs; pick every second slot from the offset.
        Object obj = this.entries[(i * 2) + this.offset];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
