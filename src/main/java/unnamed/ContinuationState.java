/*
 * Holds resumable state for AwaitSupport.awaitFirstMatch. invokeSuspend stores the resumed value,
 * sets the sign bit of labelBits, and calls awaitFirstMatch again with itself.
 */
package unnamed;

public final class ContinuationState
        extends Continuation2
{

    public MutableBounds jobState;

    public CoroutineTask dispatcher;

    public Object result;

    public int labelBits;

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        labelBits |= 0x80000000;
        return AwaitSupport.awaitFirstMatch(null, null, this);
    }

    public ContinuationState(SuspendContinuation continuation)
    {
        super(continuation);
    }
}
