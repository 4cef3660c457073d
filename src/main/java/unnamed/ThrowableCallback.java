/*
 * Completion handler node that passes each Throwable it handles straight to a Kotlin Function1;
 * isRecoverable always returns false, so it reports itself as not recoverable.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ThrowableCallback extends CompletionHandlerNode {

   public final Function1 callback;

   public ThrowableCallback(Function1 callback) {
      this.callback = callback;
   }

   @Override
   public final boolean isRecoverable() {
      return false;
   }

   @Override
   public final void handleException(Throwable error) {
      Function1 function = this.callback;
      function.invoke(error);
   }
}
