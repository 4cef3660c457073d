package unnamed;

import java.util.Arrays;

/**
 * Growable int array used as a stack; size counts the used slots, and storage grows by doubling.
 */
public final class IntStack {

    public int[] stack;
    public int size;

    public IntStack() {
        stack = new int[10];
    }

    public IntStack(int i) {
        stack = new int[i];
    }

    /**
     * Returns i on an empty stack instead of throwing.
     */
    public int peekOr(int i) {
        int i2 = size - 1;
        if (i2 >= 0) {
            return stack[i2];
        }
        return i;
    }

    /**
     * There is no empty check; popping with size 0 throws ArrayIndexOutOfBoundsException.
     */
    public int pop() {
        return stack[--size];
    }

    public void push(int i) {
        int[] iArr = stack;
        if (size >= iArr.length) {
            int[] copyOf = Arrays.copyOf(iArr, iArr.length * 2);
            stack = copyOf;
            iArr = copyOf;
        }
        iArr[size] = i;
        size++;
    }

    /**
     * Stores (i + i3, i2 + i3, i3), e.g. (5, 7, 2) pushes 7, 9, 2.
     */
    public void pushTriple(int i, int i2, int i3) {
        int i4 = size;
        int[] iArr = stack;
        int i5 = i4 + 3;
        if (i5 >= iArr.length) {
            int[] copyOf = Arrays.copyOf(iArr, iArr.length * 2);
            stack = copyOf;
            iArr = copyOf;
        }
        int i6 = i4 + 1;
        iArr[i4] = i + i3;
        iArr[i6] = i3 + i2;
        iArr[i6 + 1] = i3;
        size = i5;
    }

    public void pushQuad(int i, int i2, int i3, int i4) {
        int i5 = size;
        int[] iArr = stack;
        int i6 = i5 + 4;
        if (i6 >= iArr.length) {
            int[] copyOf = Arrays.copyOf(iArr, iArr.length * 2);
            stack = copyOf;
            iArr = copyOf;
        }
        iArr[i5] = i;
        iArr[i5 + 1] = i2;
        iArr[i5 + 2] = i3;
        iArr[i5 + 3] = i4;
        size = i6;
    }

    // Quicksort over triples in [i, i2], ordered by first then second element; the triple at i2 is the pivot
    public void sortTriples(int i, int i2) {
        // i and i2 are start indices of triples; the range stops recursing once it holds one
        // triple or none. The third element never affects the order.
        if (i < i2) {
            // i3 is the start of the last triple known to sort at or before the pivot, beginning
            // one triple before i.
            int i3 = i - 3;
            for (int i4 = i; i4 < i2; i4 += 3) {
                int[] iArr = stack;
                int i5 = iArr[i4];
                int i6 = iArr[i2];
                if (i5 < i6 || (i5 == i6 && iArr[i4 + 1] <= iArr[i2 + 1])) {
                    i3 += 3;
                    swapTriples(i3, i4);
                }
            }
            // i7 is the pivot's final slot; the two sides are then sorted without it.
            int i7 = i3 + 3;
            swapTriples(i7, i2);
            sortTriples(i, i3);
            sortTriples(i7 + 3, i2);
        }
    }

    /**
     * Swaps all three elements; equal indices leave the triple unchanged.
     */
    public void swapTriples(int i, int i2) {
        int[] iArr = stack;
        int i3 = iArr[i];
        iArr[i] = iArr[i2];
        iArr[i2] = i3;
        int i4 = i + 1;
        int i5 = i2 + 1;
        int i6 = iArr[i4];
        iArr[i4] = iArr[i5];
        iArr[i5] = i6;
        int i7 = i + 2;
        int i8 = i2 + 2;
        int i9 = iArr[i7];
        iArr[i7] = iArr[i8];
        iArr[i8] = i9;
    }

}
