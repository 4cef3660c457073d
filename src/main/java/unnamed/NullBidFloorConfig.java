/*
 * Bid floor configuration with no floor: getBidFloor always returns null.
 */
package unnamed;

public final class NullBidFloorConfig implements com.ironsource.ob.b {
    @Override
    public final boolean equals(Object other) {
        // Every instance equals every other, and hashCode matches this by always returning 0.
        return this == other || other instanceof NullBidFloorConfig;
    }

    @Override
    public final Double getBidFloor() {
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "Config(bidFloor=null)";
    }
}
