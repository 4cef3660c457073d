// Stand-in for the OpenRTB 2.5 "Protocol" list (5.8) as Moloco's generated proto enum VastVersion; VastVersionConverter calls it.
// The Moloco SDK is not served by the registry; only getNumber and forNumber are here.
package com.moloco.sdk;

import com.google.protobuf.Internal;

public enum VastVersion implements Internal.EnumLite {
    VAST_1_0(1),
    VAST_2_0(2),
    VAST_3_0(3),
    VAST_1_0_WRAPPER(4),
    VAST_2_0_WRAPPER(5),
    VAST_3_0_WRAPPER(6),
    VAST_4_0(7),
    VAST_4_0_WRAPPER(8),
    DAAST_1_0(9),
    DAAST_1_0_WRAPPER(10);

    private final int value;

    VastVersion(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }

    /** The constant with this number, or null for a number the list does not have. */
    public static VastVersion forNumber(int number) {
        for (VastVersion candidate : values()) {
            if (candidate.value == number) {
                return candidate;
            }
        }
        return null;
    }
}
