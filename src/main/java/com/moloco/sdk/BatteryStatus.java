/*
 * Battery states carrying wire numbers 0 to 4, with UNKNOWN at 0, plus UNRECOGNIZED holding -1 for
 * a number outside that set.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public enum BatteryStatus implements Internal.EnumLite {
    UNKNOWN(0),
    CHARGING(1),
    DISCHARGING(2),
    NOT_CHARGING(3),
    FULL(4),
    UNRECOGNIZED(-1);

    public final int value;

    BatteryStatus(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no number; asking for it throws.
        if (this != UNRECOGNIZED) {
            return value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
