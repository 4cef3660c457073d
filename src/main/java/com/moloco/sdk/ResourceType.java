/*
 * Maps two resource kinds to wire numbers 1 and 2; forNumber turns a number back into a constant,
 * or null.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public enum ResourceType implements Internal.EnumLite {
    IMG(1),
    JS(2);

    public final int value;

    ResourceType(int value) {
        this.value = value;
    }

    /**
     * For example, 2 gives JS, while 0 or 3 gives null.
     */
    public static ResourceType forNumber(int number) {
        switch (number) {
            case 1:
                return IMG;
            case 2:
                return JS;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
