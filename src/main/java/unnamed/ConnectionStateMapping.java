/*
 * Lookup table from TunnelState ordinals to switch labels: UP maps to 1, CONNECTING to 2, DOWN to
 * 3, and any other constant to 0.
 */
package unnamed;

import me.fentara.vpn.model.TunnelState;

public abstract class ConnectionStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Each entry has its own try, so a constant that is missing at runtime (NoSuchFieldError)
        // only leaves its own slot at 0.
        int[] mapping = new int[TunnelState.values().length];
        try {
            mapping[TunnelState.UP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TunnelState.CONNECTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[TunnelState.DOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
