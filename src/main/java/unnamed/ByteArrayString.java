/*
 * Wraps a whole byte array as a leaf byte sequence: indexing, size, copying, writing and hashing
 * all read the array directly, and substrings become BoundedByteSequence views over the same
 * array. Equality compares array contents directly against another ByteArrayString, compares
 * against a bounded view's offset range for BoundedByteSequence, and otherwise defers to the other
 * sequence's equals.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayString extends LeafByteSequence {

    public final byte[] bytes;

    public ByteArrayString(byte[] bytes) {
        // Forces a NullPointerException for a null array; the array is stored as given, so later
        // writes to it show through this sequence.
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public final byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }

    @Override
    public final LeafByteSequence substring(int start, int end) {
        int p = ByteSequence.checkRange(start, end, this.bytes.length);
        // A zero result from checkRange yields the shared EMPTY sequence; otherwise a
        // BoundedByteSequence is built over this same array from start with that result.
        return p == 0 ? ByteSequence.EMPTY : new BoundedByteSequence(this.bytes, start, p);
    }

    @Override
    public final void copyTo(int i, byte[] target) {
        // Copies only the first i bytes into the start of target.
        System.arraycopy(this.bytes, 0, target, 0, i);
    }

    @Override
    public final void writeTo(CodedWriter writer) throws IOException {
        writer.write(this.bytes, 0, this.bytes.length);
    }

    @Override
    public final boolean equalsByteString(ByteSequence other) {
        boolean sameType = other instanceof ByteArrayString;
        byte[] bytes = this.bytes;
        if (sameType) {
            return Arrays.equals(bytes, ((ByteArrayString) other).bytes);
        }
        boolean bounded = other instanceof BoundedByteSequence;
        if (bounded) {
            BoundedByteSequence sequence = (BoundedByteSequence) other;
            int otherLength = sequence.length;
            int length = bytes.length;
            // This sequence may not be longer than the bounded one; for example lengths 5 and 3
            // throw here.
            if (length > otherLength) {
                // 18 is the length of "Length too large: ", so the builder is presized for the
                // message plus both numbers.
                int capacity = String.valueOf(length).length() + 18 + String.valueOf(otherLength).length();
                String message = new StringBuilder(capacity).append("Length too large: ").append(length).append(otherLength).toString();
                throw new IllegalArgumentException(message);
            }
            if (length <= otherLength) {
                if (sameType) {
                    return ByteSequence.rangeEquals(0, 0, length, bytes, ((ByteArrayString) other).bytes);
                }
                if (bounded) {
                    byte[] otherBytes = sequence.bytes;
                    // Compares this array from index 0 with the other array from its offset, over
                    // this sequence's length.
                    return ByteSequence.rangeEquals(0, sequence.offset, length, bytes, otherBytes);
                }
                return sequence.substring(0, length).equals(substring(0, length));
            }
            int capacity = String.valueOf(length).length() + 27 + String.valueOf(otherLength).length();
            Logger2.reportIllegalArgument(GeneralUtils.buildFourParts(new StringBuilder(capacity), "Ran off end of other: 0, ", length, ", ", otherLength));
            return false;
        }
        // Any other sequence type decides equality itself.
        return other.equals(this);
    }

    @Override
    public final int partialHash(int hash, int length) {
        byte[] bytes = this.bytes;
        return HashUtil.hashRange(hash, 0, length, bytes);
    }
}
