/*
 * Builds hex lookup data when the class loads: the value of each character code 0 to 255 and the
 * sixteen lowercase digit bytes. Also provides a case-insensitive ASCII hash over part of a
 * CharSequence and a helper that always throws NumberFormatException for a bad digit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class HexCodec {

    public static final int ZERO = 0;

    // Builds the hex digit value table for codes 0..255 and the lowercase hex digit bytes.
    static {
        CharsetDecodeHelper.create(eq4.ALL, new DispatchFunction(18), new ComposeNodeDispatcher(8));
        int index = 0;
        IntStepRange codes = new IntSpan(0, 255, 1);
        ArrayList digitValues = new ArrayList<>(CollectionSizes.sizeOrDefault(codes, 10));
        IntStepIterator codeIterator = codes.iterator();
        while (codeIterator.hasMore) {
            int code = codeIterator.nextInt();
            long value;
            // Digits, lowercase and uppercase letters map to their values, and every other code
            // maps to -1; for example '7' (55) gives 7, 'c' (99) gives 12, 'C' (67) gives 12 and
            // 'g' gives -1.
            if (48 <= code && code < 58) {
                value = (long) code - 48L;
            } else {
                long wide = code;
                if (wide >= 97L && wide <= 102L) {
                    value = wide - 87L;
                } else if (wide < 65L || wide > 70L) {
                    value = -1L;
                } else {
                    value = wide - 55L;
                }
            }
            digitValues.add(Long.valueOf(value));
        }
        CollectionConversions.snapshot(digitValues);

        IntStepRange nibbles = new IntSpan(0, 15, 1);
        ArrayList digitBytes = new ArrayList<>(CollectionSizes.sizeOrDefault(nibbles, 10));
        IntStepIterator nibbleIterator = nibbles.iterator();
        while (nibbleIterator.hasMore) {
            int digit = nibbleIterator.nextInt();
            // Values 10 to 15 become lowercase letters: 11 gives 11 + 97 - 10 = 98, which is 'b'.
            if (digit < 10) {
                digit += 48;
            } else {
                digit += 97;
                digit = (char) ((char) digit - 10);
            }
            digitBytes.add(Byte.valueOf((byte) digit));
        }
        byte[] bytes = new byte[digitBytes.size()];
        Iterator iterator = digitBytes.iterator();
        while (iterator.hasNext()) {
            bytes[index] = ((Number) iterator.next()).byteValue();
            index++;
        }
    }

    public static final int hashCodeIgnoreCase(CharSequence sequence, int startIndex, int endIndex) {
        int hash = 0;
        for (int i = startIndex; i < endIndex; i++) {
            int ch = sequence.charAt(i);
            // Only 'A' to 'Z' are lowered, since '[' follows 'Z', so "Ab", "aB" and "ab" all hash
            // to 97 * 31 + 98 = 3105; other characters are used unchanged.
            if (('A' <= ch && ch < '[')) ch += 32;
            hash = (hash * 31) + ch;
        }
        return hash;
    }

    /**
     * Always throws; the message names the whole number, the character at index and its position.
     */
    public static final void throwInvalidDigit(final CharSlice number, final int index) {
        throw new NumberFormatException("Invalid number: " + number + ", wrong digit: " + number.charAt(index) + " at position " + index);
    }
}
