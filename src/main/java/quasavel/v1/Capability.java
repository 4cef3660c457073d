/*
 * A protobuf-lite enum of capability codes 0 to 13, plus UNRECOGNIZED for values that match no
 * constant. fromNumber maps a number to its constant and getNumber maps a constant back to its
 * number; the two agree for every constant except UNRECOGNIZED.
 */
package quasavel.v1;

import com.google.protobuf.Internal;

public enum Capability implements Internal.EnumLite {
    CAPABILITY_UNSPECIFIED(0),
    CAPABILITY_WORK_MANAGER(1),
    CAPABILITY_WORK_MANAGER_DATABASE_IMPL(2),
    CAPABILITY_ANDROIDX_STARTUP_PROVIDER(3),
    CAPABILITY_CRONET(4),
    CAPABILITY_CRONET_FALLBACK_PROVIDER(5),
    CAPABILITY_OKHTTP3(6),
    CAPABILITY_PLAY_SERVICES_BASE(7),
    CAPABILITY_OMID(8),
    CAPABILITY_INSTALL_REFERRER(9),
    CAPABILITY_APP_SET_ID(10),
    CAPABILITY_FIREBASE_INSTALLATIONS(11),
    CAPABILITY_BILLING_CLIENT(12),
    CAPABILITY_AD_QUALITY(13),
    UNRECOGNIZED(-1);
    /**
     * Holds -1 for UNRECOGNIZED; reading this public field directly skips the exception that
     * getNumber throws for that value.
     */
    public final int number;

    private Capability(int value) {
        number = value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return the matching value, or null if the number is unknown
     */
    public static Capability fromNumber(int value) {
        // Unknown numbers give null, not UNRECOGNIZED: 14 returns null, and so does -1 even though
        // UNRECOGNIZED stores it. Callers that need a non-null value must substitute UNRECOGNIZED
        // themselves.
        switch (value) {
            case 0:
                return CAPABILITY_UNSPECIFIED;
            case 1:
                return CAPABILITY_WORK_MANAGER;
            case 2:
                return CAPABILITY_WORK_MANAGER_DATABASE_IMPL;
            case 3:
                return CAPABILITY_ANDROIDX_STARTUP_PROVIDER;
            case 4:
                return CAPABILITY_CRONET;
            case 5:
                return CAPABILITY_CRONET_FALLBACK_PROVIDER;
            case 6:
                return CAPABILITY_OKHTTP3;
            case 7:
                return CAPABILITY_PLAY_SERVICES_BASE;
            case 8:
                return CAPABILITY_OMID;
            case 9:
                return CAPABILITY_INSTALL_REFERRER;
            case 10:
                return CAPABILITY_APP_SET_ID;
            case 11:
                return CAPABILITY_FIREBASE_INSTALLATIONS;
            case 12:
                return CAPABILITY_BILLING_CLIENT;
            case 13:
                return CAPABILITY_AD_QUALITY;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no number to give; asking for it throws instead of returning its stored -1.
        if (this != UNRECOGNIZED) {
            // For a known constant, such as CAPABILITY_UNSPECIFIED, this returns its stored
            // number, here 0, and fromNumber(0) maps back to the same constant.
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
