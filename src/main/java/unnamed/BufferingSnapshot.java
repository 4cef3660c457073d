/*
 * Immutable value of three flags (active, buffering, awaitingRemoteConfig) with value-based
 * equality, hashing and a readable toString.
 */
package unnamed;

public final class BufferingSnapshot {
    public final boolean buffering;
    public final boolean active;
    public final boolean awaitingRemoteConfig;

    /**
     * Arguments come in the order active, buffering, awaitingRemoteConfig, which differs from the
     * field declaration order, so swapping the first two booleans at a call site would still
     * compile.
     */
    public BufferingSnapshot(boolean active, boolean buffering, boolean awaitingRemoteConfig) {
        this.active = active;
        this.buffering = buffering;
        this.awaitingRemoteConfig = awaitingRemoteConfig;
    }

    /**
     * An object equals itself, or another BufferingSnapshot whose three flags all match; anything
     * else, including null, is unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BufferingSnapshot) {
                BufferingSnapshot snapshot = (BufferingSnapshot) other;
                if (this.active == snapshot.active
                        && this.buffering == snapshot.buffering
                        && this.awaitingRemoteConfig == snapshot.awaitingRemoteConfig) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode of active (1231 for true, 1237 for false), folds in
        // buffering through HashCombiner, then adds the Boolean hash of awaitingRemoteConfig.
        int result = Boolean.hashCode(this.active);
        result = HashCombiner.combine(result * 31, 31, this.buffering);
        return Boolean.hashCode(this.awaitingRemoteConfig) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BufferingSnapshot(active=");
        sb.append(this.active);
        sb.append(", buffering=");
        sb.append(this.buffering);
        sb.append(", awaitingRemoteConfig=");
        // The last flag and the closing parenthesis go to appendClosing, which returns the
        // finished string.
        return StringBuilderUtils.appendClosing(sb, this.awaitingRemoteConfig, ')');
    }
}
