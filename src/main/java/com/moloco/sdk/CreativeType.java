/*
 * Maps three creative kinds to wire numbers 1 to 3; forNumber turns a number back into a constant
 * and gives null for anything else.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public enum CreativeType implements Internal.EnumLite {
    STATIC(1),
    HTML(2),
    COMPANION_IFRAME(3);

    public final int value;

    CreativeType(int value) {
        this.value = value;
    }

    /**
     * For example, 3 gives COMPANION_IFRAME, while 0 gives null because no case matches.
     */
    public static CreativeType forNumber(int number) {
        switch (number) {
            case 1:
                return STATIC;
            case 2:
                return HTML;
            case 3:
                return COMPANION_IFRAME;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
