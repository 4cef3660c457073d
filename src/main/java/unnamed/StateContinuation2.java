/*
 * Continuation frame for RequestPipeline that holds the pipeline, message, descriptor, result and
 * label. On resume it stores the result, sets label's sign bit and calls send with nulls and
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateContinuation2 extends Continuation2 {

    public RequestPipeline stateMachine;
    public com.google.protobuf.h message;
    public CampaignRequest descriptor;
    public Object result;
    public int label;

    public StateContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object paramObject) {
        this.result = paramObject;
        this.label |= Integer.MIN_VALUE;
        return RequestPipeline.send(null, null, null, null, this);
    }
}
