/*
 * Maps three video delivery kinds to wire numbers 1 to 3; forNumber turns a number back into a
 * constant and gives null for anything else.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public enum VideoDeliveryType implements Internal.EnumLite {
    STREAMING(1),
    PROGRESSIVE(2),
    DOWNLOAD(3);

    public final int value;

    VideoDeliveryType(int value) {
        this.value = value;
    }

    /**
     * For example, 3 gives DOWNLOAD, while 0 gives null, since no constant uses 0.
     */
    public static VideoDeliveryType forNumber(int number) {
        switch (number) {
            case 1:
                return STREAMING;
            case 2:
                return PROGRESSIVE;
            case 3:
                return DOWNLOAD;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
