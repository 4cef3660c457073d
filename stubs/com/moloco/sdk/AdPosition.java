// Stand-in for the OpenRTB 2.5 "Ad Position" list (5.4) as Moloco's generated proto enum AdPosition; AdPositionVerifier calls it.
// The Moloco SDK is not served by the registry; only getNumber and forNumber are here.
package com.moloco.sdk;

import com.google.protobuf.Internal;

public enum AdPosition implements Internal.EnumLite {
    UNKNOWN(0),
    ABOVE_THE_FOLD(1),
    DEPRECATED_LIKELY_BELOW_THE_FOLD(2),
    BELOW_THE_FOLD(3),
    HEADER(4),
    FOOTER(5),
    SIDEBAR(6),
    AD_POSITION_FULLSCREEN(7);

    private final int value;

    AdPosition(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }

    /** The constant with this number, or null for a number the list does not have. */
    public static AdPosition forNumber(int number) {
        for (AdPosition candidate : values()) {
            if (candidate.value == number) {
                return candidate;
            }
        }
        return null;
    }
}
