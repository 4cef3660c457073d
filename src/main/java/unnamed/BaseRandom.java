/*
 * Abstract random source: subclasses supply nextRawInt (32 bits) and nextBits(n) (n bits), and the
 * ranged int and long methods build on those two by masking bits for power-of-two widths and
 * rejecting draws otherwise. IMPL is chosen once, at class load.
 */
package unnamed;

public abstract class BaseRandom {
    public static final ComparatorFactory Default = new ComparatorFactory();
    public static final PlatformSupport IMPL;

    static {
        Integer num = PlatformVersion.apiLevel;
        // A null API level counts as modern, as do levels 34 and above.
        if (num == null || num.intValue() >= 34) {
            IMPL = new ModernPlatformSupport();
        } else {
            IMPL = new LegacyPlatformSupport();
        }
    }

    public BaseRandom() {
    }

    public int nextIntBound(int bound) {
        return nextIntRange(0, bound);
    }

    public int nextIntRange(int currentStart, int end) {
        int rawInt;
        int nextBits;
        // An empty or inverted range is reported by failArgument; 0 is returned only if that call
        // comes back.
        if (!(end > currentStart)) {
            ErrorReporter2.failArgument(LogResult.emptyIntRangeMessage(currentStart, end));
            return 0;
        }
        int range = end - currentStart;
        // end - start overflowed, so raw draws repeat until one lies in [start, end);
        // Integer.MIN_VALUE means a width of 2^31 and takes the power-of-two path with 31 bits.
        if (range <= 0 && range != Integer.MIN_VALUE) {
            do {
                rawInt = nextRawInt();
            } while (currentStart > rawInt || rawInt >= end);
            return rawInt;
        }
        // Range 8 has 28 leading zeros, so 31 - 28 = 3 bits give 0..7 directly.
        if (((-range) & range) == range) {
            nextBits = nextBits(31 - Integer.numberOfLeadingZeros(range));
        } else {
            int bits;
            // Retries when the 31-bit draw falls in the last partial block of range values (range
            // - 1 + bits - result overflows), so each result is equally likely.
            do {
                bits = nextRawInt() >>> 1;
                nextBits = bits % range;
            } while (range - 1 + (bits - nextBits) < 0);
        }
        return currentStart + nextBits;
    }

    public long nextLong() {
        return ((long) nextRawInt() << 32) + nextRawInt();
    }

    public long nextLongRange(long currentStart, long end) {
        long rawLong;
        if (!(end > currentStart)) {
            ErrorReporter2.failArgument(LogResult.emptyLongRangeMessage(currentStart, end));
            return 0L;
        }
        long range = end - currentStart;
        if (range > 0) {
            // Width 2^k: below 2^32 uses low-half bits, 2^32 one unsigned raw int, larger widths
            // such as 2^40 (high 256) 8 high bits plus 32 unsigned low bits.
            if (((-range) & range) == range) {
                int low = (int) range;
                int high = (int) (range >>> 32);
                if (low != 0) {
                    rawLong = nextBits(31 - Integer.numberOfLeadingZeros(low)) & 4294967295L;
                } else if (high == 1) {
                    rawLong = nextRawInt() & 4294967295L;
                } else {
                    rawLong = ((long) nextBits(31 - Integer.numberOfLeadingZeros(high)) << 32) + (4294967295L & nextRawInt());
                }
            } else {
                long nextLong;
                do {
                    nextLong = nextLong() >>> 1;
                    rawLong = nextLong % range;
                } while ((((range - 1) + nextLong) - rawLong) < 0);
            }
            return currentStart + rawLong;
        }
        // Overflowed width: full 64-bit draws until one lies in [start, end).
        do {
            rawLong = nextLong();
        } while (currentStart > rawLong || rawLong >= end);
        return rawLong;
    }

    public long nextMillis() {
        return nextLongRange(0L, 1000L);
    }

    public abstract int nextBits(int bitCount);

    public abstract int nextRawInt();

    public BaseRandom(int ignored) {
    }
}
