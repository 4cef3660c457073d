package com.moloco.sdk;

import unnamed.EnumRangeVerifier;

public final class AudioAutoPlayVerifier implements EnumRangeVerifier {
    public static final AudioAutoPlayVerifier INSTANCE = new AudioAutoPlayVerifier();

    @Override
    public final boolean isInRange(int n) {
        // Accepts n only when AudioAutoPlay.forNumber returns a non-null constant.
        return AudioAutoPlay.forNumber(n) != null;
    }
}
