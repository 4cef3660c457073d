/*
 * Continuation frame for StatsTracker.runTracked. L$0, L$1 and L$2 keep the String, StatsEntry and
 * StatsSink across suspensions, and label records the resume point.
 */
package unnamed;

public final class SuspendStateMachine extends Continuation2 {
    public String L$0;
    public StatsEntry L$1;
    public StatsSink L$2;
    public int label;
    public final StatsTracker owner;
    public Object result;

    public SuspendStateMachine(StatsTracker statsTracker, Continuation2 continuation2) {
        super(continuation2);
        this.owner = statsTracker;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells runTracked that this is a resumed call, so it continues from these
        // fields rather than from its null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runTracked(null, null, null, this);
    }
}
