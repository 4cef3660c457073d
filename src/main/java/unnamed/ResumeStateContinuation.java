/*
 * Holds suspended state for ResumeHelper.resume; invokeSuspend stores the resumed result and calls
 * resume again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeStateContinuation extends Continuation2 {
    public ResumeOwner L$0;
    public long J$0;
    public long J$1;
    public Object result;
    public int label;

    public ResumeStateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of label; the other bits keep their value.
        this.label |= Integer.MIN_VALUE;
        return ResumeHelper.resume(null, 0L, this);
    }
}
