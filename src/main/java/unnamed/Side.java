/*
 * Enum of four sides, each with a lowercase label returned as its key. opposite() uses the ordinal
 * to swap left with right and top with bottom.
 */
package unnamed;

public enum Side implements KeyProvider {

    Left("left"),
    Top("top"),
    Right("right"),
    Bottom("bottom");

    public final String label;

    Side(String label) {
        this.label = label;
    }

    public final Side opposite() {
        int ordinal = ordinal();
        if (ordinal == 0) {
            return Right;
        }
        if (ordinal == 1) {
            return Bottom;
        }
        if (ordinal == 2) {
            return Left;
        }
        if (ordinal == 3) {
            return Top;
        }
        // The four ordinals cover every constant, so this fallback is reached only if a constant
        // is added without a matching branch.
        ArgumentChecks.unreachable();
        return null;
    }

    @Override
    public final String getKey() {
        return this.label;
    }
}
