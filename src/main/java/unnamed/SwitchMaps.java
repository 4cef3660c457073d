/*
 * Lookup tables that map TunnelState and EmailSendResult ordinals to small case numbers. Both are
 * filled once in the static initializer.
 */
package unnamed;

import me.fentara.vpn.model.TunnelState;

public abstract class SwitchMaps {
    /**
     * Indexed by TunnelState ordinal; each entry holds the switch case number, and entries
     * left unset stay 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[TunnelState.values().length];
    /**
     * Indexed by EmailSendResult ordinal: SENT maps to 1, ALREADY_CLAIMED to 2, and any other
     * constant to 0.
     */
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Each store catches NoSuchFieldError, so a constant absent at runtime leaves its slot 0
        // instead of failing class initialization.
        try {
            $EnumSwitchMapping$0[TunnelState.DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $EnumSwitchMapping$0[TunnelState.CONNECTING.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $EnumSwitchMapping$0[TunnelState.UP.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$1 = new int[EmailSendResult.values().length];
        try {
            $EnumSwitchMapping$1[EmailSendResult.SENT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $EnumSwitchMapping$1[EmailSendResult.ALREADY_CLAIMED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
    }
}
