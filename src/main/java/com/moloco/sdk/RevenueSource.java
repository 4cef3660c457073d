/*
 * Revenue sources carrying wire numbers 0 to 2, with UNKNOWN at 0, plus UNRECOGNIZED holding -1;
 * forNumber maps numbers back to constants and getNumber refuses UNRECOGNIZED.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public enum RevenueSource implements Internal.EnumLite {
    UNKNOWN(0),
    MAX(1),
    LEVEL_PLAY(2),
    UNRECOGNIZED(-1);

    public final int value;

    RevenueSource(int value) {
        this.value = value;
    }

    /**
     * There is no case for -1, so UNRECOGNIZED never comes back from here; -1, 3 or any other
     * unlisted number gives null.
     */
    public static RevenueSource forNumber(int number) {
        switch (number) {
            case 0:
                return UNKNOWN;
            case 1:
                return MAX;
            case 2:
                return LEVEL_PLAY;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED's -1 is never returned; asking for it throws.
        if (this != UNRECOGNIZED) {
            return value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
