package com.moloco.sdk;

import unnamed.ErrorReporter2;
import unnamed.NumberedEnum;

public enum ScopeType implements NumberedEnum {
    UNKNOWN_SCOPE(0),
    APP(1),
    DEVELOPER(2),
    UNRECOGNIZED(-1);

    public final int value;

    ScopeType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED's -1 is never returned; it reports an error and yields 0, the same as
        // UNKNOWN_SCOPE.
        if (this != UNRECOGNIZED) {
            return value;
        }
        ErrorReporter2.report("Can't get the number of an unknown enum value.");
        return 0;
    }
}
