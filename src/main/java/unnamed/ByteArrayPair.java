/*
 * Holds two byte arrays side by side, keeping the given references without copying or checking
 * them.
 */
package unnamed;

public final class ByteArrayPair {

    public final byte[] firstBytes;

    public final byte[] secondBytes;

    public ByteArrayPair(byte[] firstBytes, byte[] secondBytes) {
        this.firstBytes = firstBytes;
        this.secondBytes = secondBytes;
    }
}
