/*
 * Maps three content kinds to wire numbers 1 to 3 and back; forNumber returns null for any other
 * number.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public enum AdContentType2 implements Internal.EnumLite {
    CONTENT(1),
    SOCIAL(2),
    PRODUCT(3);

    public final int value;

    AdContentType2(int value) {
        this.value = value;
    }

    /**
     * For example, 2 gives SOCIAL, while 0 or 4 gives null.
     */
    public static AdContentType2 forNumber(int number) {
        switch (number) {
            case 1:
                return CONTENT;
            case 2:
                return SOCIAL;
            case 3:
                return PRODUCT;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
