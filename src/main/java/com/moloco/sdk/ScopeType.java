/*
 * Scopes carrying wire numbers 0 to 2, with UNKNOWN_SCOPE at 0, plus UNRECOGNIZED holding -1 for a
 * number outside that set.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public enum ScopeType implements Internal.EnumLite {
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
        // UNRECOGNIZED's -1 is never returned; asking for it throws.
        if (this != UNRECOGNIZED) {
            return value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
