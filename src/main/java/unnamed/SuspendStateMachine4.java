/*
 * A continuation that, when resumed, records the result, marks stateBits and calls
 * ValueSubmitter.submit again with itself as the continuation argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine4 extends Continuation2 {
    public final ValueSubmitter receiver;
    public Object result;
    public int index;
    public double value;
    public ValueSubmitter cachedReceiver;
    public int stateBits;

    public SuspendStateMachine4(ValueSubmitter instance, Continuation completion) {
        super(completion);
        this.receiver = instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so the lower 31 bits keep whatever submit stored there.
        this.stateBits |= 0x80000000;
        // The literal arguments are null, 0 and 0.0. Whatever submit returns is passed straight
        // back to the resumer.
        return this.receiver.submit(null, 0, 0.0, this);
    }
}
