package com.moloco.sdk;

import unnamed.ErrorReporter2;
import unnamed.NumberedEnum;

public enum AudioMode implements NumberedEnum {
    SILENT(0),
    VIBRATE(1),
    NORMAL(2),
    UNRECOGNIZED(-1);

    public final int value;

    AudioMode(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // Only UNRECOGNIZED lacks a real number; it reports an error and returns 0, the same as
        // SILENT.
        if (this != UNRECOGNIZED) {
            return value;
        }
        ErrorReporter2.report("Can't get the number of an unknown enum value.");
        return 0;
    }
}
