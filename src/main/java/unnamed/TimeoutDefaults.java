package unnamed;

/**
 * Holds three duration constants built by ComposeLayouts.toDuration in the static initializer: 878
 * milliseconds, 4 seconds and 15 minutes. They are set once, when the class is first used.
 */
public abstract class TimeoutDefaults {
    public static final long LONG_DELAY;
    public static final long MEDIUM_DELAY;
    public static final long SHORT_DELAY;

    static {
        // Touches TimeSpan so that it is initialized first.
        TimeSpanCompanion companion = TimeSpan.COMPANION;
        SHORT_DELAY = ComposeLayouts.toDuration(878, TimeUnitType.MILLISECONDS);
        LONG_DELAY = ComposeLayouts.toDuration(15, TimeUnitType.MINUTES);
        MEDIUM_DELAY = ComposeLayouts.toDuration(4, TimeUnitType.SECONDS);
    }
}
