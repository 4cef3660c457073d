/*
 * Immutable snapshot of a call: when it was last requested, the handle of a call that is still
 * running, and its result. Any of the three may be null. Changes go through copy, which builds a
 * new state instead of altering this one. equals and hashCode both cover all three fields.
 */
package unnamed;

public final class CallState {
    public final CallHandle inFlightCall;
    public final Timestamp2 lastRequestedAt;
    public final CallResult result;

    public CallState(Timestamp2 lastRequestedAt, CallHandle inFlightCall, CallResult result) {
        this.lastRequestedAt = lastRequestedAt;
        this.inFlightCall = inFlightCall;
        this.result = result;
    }

    // Bit 1 keeps the state's lastRequestedAt, bit 4 its result; inFlightCall is always the given one.
    public static CallState copy(CallState state, Timestamp2 lastRequestedAt, CallHandle inFlightCall, CallResult result, int mask) {
        // Example: mask 5 (1 | 4) keeps both old fields and swaps only inFlightCall, while mask 0
        // takes every argument as given.
        if ((mask & 1) != 0) {
            lastRequestedAt = state.lastRequestedAt;
        }

        if ((mask & 4) != 0) {
            result = state.result;
        }

        return new CallState(lastRequestedAt, inFlightCall, result);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CallState)) {
            return false;
        } else {
            CallState state = (CallState)other;
            if (!Objects2.areEqual(this.lastRequestedAt, state.lastRequestedAt)) {
                return false;
            } else if (!Objects2.areEqual(this.inFlightCall, state.inFlightCall)) {
                return false;
            } else {
                return Objects2.areEqual(this.result, state.result);
            }
        }
    }

    @Override
    public int hashCode() {
        Timestamp2 lastRequestedAt = this.lastRequestedAt;
        // The timestamp is hashed by its millis, and any null field counts as 0. The three hashes
        // fold as ((t * 31) + call) * 31 + result, so a state whose fields are all null hashes to
        // 0.
        int hash = (lastRequestedAt == null ? 0 : Long.hashCode(lastRequestedAt.millis)) * 31;
        CallHandle inFlightCall = this.inFlightCall;
        hash = (hash + (inFlightCall == null ? 0 : inFlightCall.hashCode())) * 31;
        CallResult result = this.result;
        return hash + (result != null ? result.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "State(lastRequestedAt=" + this.lastRequestedAt + ", inFlightCall=" + this.inFlightCall + ", result=" + this.result + ")";
    }
}
