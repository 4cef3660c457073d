/*
 * A read-only indexed view over an array that keeps the array itself rather than a copy and passes
 * its length to the superclass. EMPTY is a shared zero-length instance. get reads the array
 * directly, so a bad index throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

public final class ObjectArrayList extends AbstractIndexedSequence {

    public static final ObjectArrayList EMPTY = new ObjectArrayList(new Object[0]);
    public final Object[] array;

    public ObjectArrayList(Object[] array) {
        super(array.length, 0);
        this.array = array;
    }

    @Override
    public final Object get(int i) {
        return this.array[i];
    }
}
