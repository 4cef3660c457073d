/*
 * Audio modes carrying wire numbers 0 to 2, plus UNRECOGNIZED, which holds -1 and stands for a
 * number outside that set.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public enum AudioMode implements Internal.EnumLite {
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
        // Only UNRECOGNIZED lacks a real number; asking for it throws.
        if (this != UNRECOGNIZED) {
            return value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
