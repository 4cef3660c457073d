/*
 * Holds the resume state of a suspended Transformer.transform call and re-enters that call when
 * resumed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CoroutineContinuation extends Continuation2 {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resume rather than a first call.
        this.label |= Integer.MIN_VALUE;
        // Reports whatever transform returned.
        return Transformer.transform(null, null, null, this);
    }

    public CoroutineContinuation(Continuation continuation2) {
        super(continuation2);
    }
}
