/*
 * Reports whether an int is a known AudioAutoPlay number by checking that AudioAutoPlay.forNumber
 * does not give null, through one shared INSTANCE.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class AudioAutoPlayVerifier implements Internal.EnumVerifier {
    public static final AudioAutoPlayVerifier INSTANCE = new AudioAutoPlayVerifier();

    @Override
    public final boolean isInRange(int n) {
        return AudioAutoPlay.forNumber(n) != null;
    }
}
