// Stand-in for the OpenRTB 2.5 "API Frameworks" list (5.6) as Moloco's generated proto enum VpaidVersion; VpaidVersionConverter calls it.
// The Moloco SDK is not served by the registry; only getNumber and forNumber are here.
package com.moloco.sdk;

import com.google.protobuf.Internal;

public enum VpaidVersion implements Internal.EnumLite {
    VPAID_1(1),
    VPAID_2(2),
    MRAID_1(3),
    ORMMA(4),
    MRAID_2(5),
    MRAID_3(6),
    OMID_1(7);

    private final int value;

    VpaidVersion(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }

    /** The constant with this number, or null for a number the list does not have. */
    public static VpaidVersion forNumber(int number) {
        for (VpaidVersion candidate : values()) {
            if (candidate.value == number) {
                return candidate;
            }
        }
        return null;
    }
}
