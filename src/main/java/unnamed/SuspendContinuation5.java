/*
 * Holds the state of a suspended call into ChannelOperations.receive; each resume stores the
 * result, sets the top bit of resumeState and re-enters receive with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation5 extends Continuation2 {
    public int resumeState;
    public Object L$0;
    public ResultSink sink;
    public long J$0;
    public long J$1;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        resumeState |= 0x80000000;
        return ChannelOperations.receive(null, null, 0L, this);
    }

    public SuspendContinuation5(Continuation continuation) {
        super(continuation);
    }
}
