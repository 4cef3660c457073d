package unnamed;

/**
 * A component whose position can be set, in microseconds.
 */
public interface PositionSettable extends MediaComponent {

    /**
     * Microseconds, not milliseconds, so 1.5 seconds is 1,500,000.
     */
    void setPositionUs(long positionUs);
}
