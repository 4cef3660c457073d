/*
 * Runs a two-argument suspending block as one coroutine step. At label 0 it invokes block with
 * outerContinuation as the first argument and this object as the continuation. At label 1 it
 * returns the result the block later resumes with, and any other label fails.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class BlockContinuation extends Continuation2 {
    public int label;
    public final Function2 block;
    public final Continuation outerContinuation;

    public BlockContinuation(final Continuation completion, final CoroutineContext context, final Function2 block, final Continuation outerContinuation) {
        super(completion, context);
        this.block = block;
        this.outerContinuation = outerContinuation;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        switch (this.label) {
            case 0: {
                // label moves on before the block runs, so a resume after the block suspends
                // reaches case 1 instead of running the block again.
                this.label = 1;
                td2.z(result);
                final Function2 block = this.block;
                FunctionArity.checkArity(2, block);
                return block.invoke(this.outerContinuation, this);
            }
            case 1: {
                this.label = 2;
                td2.z(result);
                return result;
            }
            default: {
                CoroutineErrors.fail("This coroutine had already completed");
                return null;
            }
        }
    }
}
