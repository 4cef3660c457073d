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

    public IntStack(int initialCapacity) {
        stack = new int[initialCapacity];
    }

    /**
     * Returns defaultValue on an empty stack instead of throwing.
     */
    public int peekOr(int defaultValue) {
        int lastIndex = size - 1;
        if (lastIndex >= 0) {
            return stack[lastIndex];
        }
        return defaultValue;
    }

    /**
     * There is no empty check; popping with size 0 throws ArrayIndexOutOfBoundsException.
     */
    public int pop() {
        return stack[--size];
    }

    public void push(int value) {
        int[] array = stack;
        if (size >= array.length) {
            int[] copyOf = Arrays.copyOf(array, array.length * 2);
            stack = copyOf;
            array = copyOf;
        }
        array[size] = value;
        size++;
    }

    /**
     * Stores (x + length, y + length, length), e.g. (5, 7, 2) pushes 7, 9, 2.
     */
    public void pushTriple(int x, int y, int length) {
        int start = size;
        int[] array = stack;
        int newSize = start + 3;
        if (newSize >= array.length) {
            int[] copyOf = Arrays.copyOf(array, array.length * 2);
            stack = copyOf;
            array = copyOf;
        }
        int next = start + 1;
        array[start] = x + length;
        array[next] = length + y;
        array[next + 1] = length;
        size = newSize;
    }

    public void pushQuad(int oldStart, int oldEnd, int newStart, int newEnd) {
        int start = size;
        int[] array = stack;
        int newSize = start + 4;
        if (newSize >= array.length) {
            int[] copyOf = Arrays.copyOf(array, array.length * 2);
            stack = copyOf;
            array = copyOf;
        }
        array[start] = oldStart;
        array[start + 1] = oldEnd;
        array[start + 2] = newStart;
        array[start + 3] = newEnd;
        size = newSize;
    }

    // Quicksort over triples in [start, end], ordered by first then second element; the triple at end is the pivot
    public void sortTriples(int start, int end) {
        // start and end are start indices of triples; the range stops recursing once it holds one
        // triple or none. The third element never affects the order.
        if (start < end) {
            // last is the start of the last triple known to sort at or before the pivot, beginning
            // one triple before start.
            int last = start - 3;
            for (int index = start; index < end; index += 3) {
                int[] array = stack;
                int value = array[index];
                int pivot = array[end];
                if (value < pivot || (value == pivot && array[index + 1] <= array[end + 1])) {
                    last += 3;
                    swapTriples(last, index);
                }
            }
            // pivotSlot is the pivot's final slot; the two sides are then sorted without it.
            int pivotSlot = last + 3;
            swapTriples(pivotSlot, end);
            sortTriples(start, last);
            sortTriples(pivotSlot + 3, end);
        }
    }

    /**
     * Swaps all three elements; equal indices leave the triple unchanged.
     */
    public void swapTriples(int i, int j) {
        int[] array = stack;
        int held0 = array[i];
        array[i] = array[j];
        array[j] = held0;
        int i1 = i + 1;
        int j1 = j + 1;
        int held1 = array[i1];
        array[i1] = array[j1];
        array[j1] = held1;
        int i2 = i + 2;
        int j2 = j + 2;
        int held2 = array[i2];
        array[i2] = array[j2];
        array[j2] = held2;
    }

}
