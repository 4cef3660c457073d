/*
 * An immutable value made of a plan, an optional next plan and an optional throwable. It has
 * field-wise equals, a matching hash and a readable toString.
 */
package unnamed;

public final class ConnectResult {
    public final CallState nextPlan;
    public final CallState plan;
    public final Throwable throwable;

    public ConnectResult(CallState callState, CallState callState2, Throwable th) {
        this.plan = callState;
        this.nextPlan = callState2;
        this.throwable = th;
    }

    @Override // java.lang.Object
    public final boolean equals(Object otherCallState) {
        if (this == otherCallState) {
            return true;
        }
        if (!(otherCallState instanceof ConnectResult)) {
            return false;
        }
        ConnectResult otherConnectResult = (ConnectResult) otherCallState;
        if (!ObjectChecks.areEqual(this.plan, otherConnectResult.plan)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.nextPlan, otherConnectResult.nextPlan)) {
            return false;
        }
        return ObjectChecks.areEqual(this.throwable, otherConnectResult.throwable);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the fields with a multiplier of 31 in the order plan, nextPlan, throwable. plan
        // is dereferenced directly, while a null nextPlan or throwable counts as 0.
        int iHashCode = this.plan.hashCode() * 31;
        CallState callState = this.nextPlan;
        int iHashCode2 = (iHashCode + (callState == null ? 0 : callState.hashCode())) * 31;
        Throwable th = this.throwable;
        return iHashCode2 + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ConnectResult(plan=" + this.plan + ", nextPlan=" + this.nextPlan + ", throwable=" + this.throwable + ')';
    }

    /**
     * Always leaves nextPlan null. Bit 2 of i2 (value 4) also drops the throwable. For example, i2
     * = 4 gives (plan, null, null), while i2 = 0 keeps th.
     */
    public ConnectResult(CallState callState, Throwable th, int i2) {
        this(callState, null, (i2 & 4) != 0 ? null : th);
    }
}
