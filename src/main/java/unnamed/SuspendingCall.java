/*
 * Continuation used by CallSource.call. When resumed it stores the delivered value in result, sets
 * the sign bit of labelBits and calls source.call again with null, false and itself, returning
 * whatever that call returns.
 */
package unnamed;

public final class SuspendingCall extends Continuation2 {

    public final CallSource source;
    public Object result;
    public PendingCall pending;
    public int labelBits;

    public SuspendingCall(CallSource source, Continuation2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws VpnException {
        this.result = obj;
        // Sign bit marks the call as being resumed
        labelBits |= Integer.MIN_VALUE;
        return this.source.call(null, false, this);
    }

}
