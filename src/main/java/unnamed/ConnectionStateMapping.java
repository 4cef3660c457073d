package unnamed;

public abstract class ConnectionStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Maps ordinals to switch cases 1 to 3, and unlisted constants stay 0. A missing constant
        // is tolerated and leaves its slot unset.
        int[] mapping = new int[ConnectionState.values().length];
        try {
            mapping[ConnectionState.UP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ConnectionState.CONNECTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ConnectionState.DOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
