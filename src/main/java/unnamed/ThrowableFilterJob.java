/*
 * A scoped coroutine that ignores stackless cancellations from its children. Such a child failure
 * returns true without cancelling this job, while any other exception goes to cancelImpl.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ThrowableFilterJob extends ScopedCoroutine {
   @Override
   public final boolean childCancelled(Throwable exception) {
      if (exception instanceof StacklessCancellationException) return true;
      return this.cancelImpl(exception);
   }

   public ThrowableFilterJob(Continuation continuation, CoroutineContext context) {
      super(continuation, context);
   }
}
