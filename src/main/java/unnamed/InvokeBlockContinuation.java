/*
 * Continuation with an empty context that runs a one-argument suspend block, passing itself as the
 * block's continuation. The first resume sets state to 1 and starts the block. A later resume sets
 * state to 2 and returns the delivered result after a failure check. Any further resume fails with
 * an already-completed error.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InvokeBlockContinuation extends RestrictedContinuationBase {
   public int state;
   public final SuspendBlock block;

   public InvokeBlockContinuation(SuspendBlock block) {
      super(EmptyContext.INSTANCE);
      this.block = block;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.state) {
         case 0:
            this.state = 1;
            ResultChecks.throwOnFailure(result);
            Function1 block = this.block;
            // Verifies the block takes exactly one argument before it is invoked.
            TypeChecks.checkFunctionArity(1, block);
            return block.invoke(this);
         case 1:
            this.state = 2;
            ResultChecks.throwOnFailure(result);
            return result;
         default:
            CoroutineErrors.fail("This coroutine had already completed");
            return null;
      }
   }
}
