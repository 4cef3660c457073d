package com.moloco.sdk;

import unnamed.ErrorReporter2;
import unnamed.NumberedEnum;

public enum BatteryStatus implements NumberedEnum {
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
        // UNRECOGNIZED reports an error and returns 0, the same number as UNKNOWN, so the two look
        // alike by number.
        if (this != UNRECOGNIZED) {
            return value;
        }
        ErrorReporter2.report("Can't get the number of an unknown enum value.");
        return 0;
    }
}
