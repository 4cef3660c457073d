/*
 * Holds one shared zero-length long array, created once in the static initializer.
 */
package unnamed;

public abstract class LongConstants {
    public static final long[] EMPTY_LONGS;

    static {
        new LongCollection(0);
        EMPTY_LONGS = new long[0];
    }
}
