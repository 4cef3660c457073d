package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base of the hand-written suspend state machines: Kotlin's ContinuationImpl, which holds the
 * completion and the context; each subclass keeps its label and saved values and re-enters its
 * function from invokeSuspend.
 */
public abstract class Continuation2 extends ContinuationImpl {

    public Continuation2(Continuation completion) {
        super(completion);
    }
}
