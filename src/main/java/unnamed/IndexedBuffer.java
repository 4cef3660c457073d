/*
 * Keeps a list of BufferEntry objects plus a separate count of slots in use, so the list can be
 * longer than the part that is live. add writes at slot count, appending when count equals the
 * list size and otherwise overwriting an existing slot. take reads and clears a slot offset from
 * count, then moves count by the same step. get sends a long position through resolveIndex before
 * reading. Offsets and the capacity limit come from constant tables mixed at run time, and every
 * method passes failures on through rethrow.
 */
package unnamed;

import java.util.ArrayList;

public final class IndexedBuffer {
    /**
     * Backing storage; with the list constructor this is the caller's own list object.
     */
    public final ArrayList entries;
    /**
     * Number of slots in use; resolveIndex checks results against it and add and take move it.
     */
    public int count;

    public IndexedBuffer() {
        entries = new ArrayList<>();
        count = 0;
    }

    /**
     * Turns a signed position into a list index: a non-negative position is measured back from
     * count plus a constant offset, and a negative one uses its magnitude plus a second constant
     * offset. Any result outside 0 to count - 1 raises IndexException, so an empty buffer rejects
     * every position.
     */
    public int resolveIndex(long position) {
        try {
            // the offsets below are computed from constant tables at run time
            int[] constants = {2001100545, 2130723407, 140753313, -149863858, -2003236720, 202391198, 23353437, 1141616124,
                    84353895};
            int c0 = constants[0];
            int c1 = constants[1];
            int c2 = constants[2];
            int c3 = constants[3];
            int c4 = constants[4];
            int c5 = constants[5];
            int c6 = constants[6];
            int c7 = constants[7];
            int mixed = GeneralUtils.offsetSum(c1 & ~c0 | c2, c0 & c3 | c4, c5, c6);
            int remainder = c7 % 84353895;
            long[] longConstants = {269441500L, 1994078854L, 158128940L, -158130045L, -1992289935L, 556430036L, 8936987L,
                    2147469841L, 438792350L};
            long d0 = longConstants[0];
            long d1 = longConstants[1];
            long d2 = longConstants[2];
            long d3 = longConstants[3];
            long d4 = longConstants[4];
            long d5 = longConstants[5];
            long d6 = longConstants[6];
            long d7 = longConstants[7];
            long mixedLong = (~d0 & d1 | d2) + (d0 & d3 | d4) - d5 + d6;
            long longRemainder = d7 % 438792350L;
            long index;
            if (position >= 0L) {
                index = count + (mixed ^ remainder) - position;
            } else {
                index = (mixedLong ^ longRemainder) + -position;
            }
            // The check runs on the long value before the int cast, so an out-of-range long can
            // never wrap into a valid-looking int.
            if (index < 0L || index >= count) {
                throw new IndexException();
            }
            return (int) index;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void add(BufferEntry response) {
        try {
            int[] constants = {524133589, 740889625, 408955079, 621796408, 24562149, 1207357565, 297783268, 1066077375,
                    937558955};
            int c0 = constants[0];
            int c1 = constants[1];
            int c2 = constants[2];
            int c3 = constants[3];
            int c4 = constants[4];
            int c5 = constants[5];
            int c6 = constants[6];
            int c7 = constants[7];
            int mixed = GeneralUtils.offsetSum(c1 & ~c0 | c2, c0 & c3 | c4, c5, c6);
            int remainder = c7 % 937558955;
            int current = this.count;
            // A count at or past the limit derived above raises OverflowException before anything
            // is written.
            if (current >= (remainder ^ mixed)) {
                throw new OverflowException();
            }
            ArrayList list = this.entries;
            // Appending only when count equals the list size keeps the next slot at index count;
            // otherwise that slot already exists and is reused.
            if (current == list.size()) {
                list.add(response);
            } else {
                list.set(this.count, response);
            }
            this.count++;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public BufferEntry take() {
        try {
            int[] constants = {91119157, 1459677288, 586253619, -183145911, -1567288443, 919325394, 146725508, 787086305,
                    459541652};
            int c0 = constants[0];
            int c1 = constants[1];
            int c2 = constants[2];
            int c3 = constants[3];
            int c4 = constants[4];
            int c5 = constants[5];
            int c6 = constants[6];
            int c7 = constants[7];
            int mixed = GeneralUtils.offsetSum(c1 & ~c0 | c2, c0 & c3 | c4, c5, c6);
            int remainder = c7 % 459541652;
            int current = this.count;
            // An empty buffer raises IndexException before the list is touched.
            if (current <= 0) {
                throw new IndexException();
            }
            int step = remainder ^ mixed;
            ArrayList list = this.entries;
            BufferEntry entry = (BufferEntry) list.get(current + step);
            // Clearing the slot removes the buffer's reference to the entry being returned.
            list.set(this.count + step, null);
            this.count += step;
            return entry;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public BufferEntry get(long idx) {
        return (BufferEntry) entries.get(resolveIndex(idx));
    }

    /**
     * Uses the given list without copying; count keeps Java's default of 0, so with a non-empty
     * list the first add overwrites index 0 instead of appending.
     */
    public IndexedBuffer(ArrayList entries) {
        this.entries = entries;
    }

    // rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
