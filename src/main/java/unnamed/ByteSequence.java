/*
 * Read-only indexed byte access: byteAt reads one element and size gives the count.
 */
package unnamed;

public interface ByteSequence {
    byte byteAt(int i);

    int size();
}
