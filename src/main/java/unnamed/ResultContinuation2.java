/*
 * Resumption state for FlowMerger.merge. invokeSuspend stores the resumed value in result, sets
 * the top bit of label, and calls merge again with this object. The other fields are left for
 * merge to fill.
 */
package unnamed;

import java.util.Map;

public final class ResultContinuation2 extends Continuation2 {
    public Object result;
    public int label;
    public FlowMerger owner;
    public Object pending;
    public Map values;
    public FlowSource firstFlow;
    public FlowSource secondFlow;
    public final FlowMerger outer;

    public ResultContinuation2(FlowMerger merger, Continuation2 continuation2) {
        super(continuation2);
        this.outer = merger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.merge(null, this);
    }
}
