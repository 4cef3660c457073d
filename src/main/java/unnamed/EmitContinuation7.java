/*
 * A continuation object for EmittingCollector.emit. It stores the result it is resumed with and
 * calls emit again, passing itself, so the suspended emit can carry on from its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation7 extends Continuation2 {
   public Object result;
   public int label;
   public final EmittingCollector flow;

   public EmitContinuation7(EmittingCollector flow, Continuation continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this as a resume, which lets emit tell it apart from a
      // fresh call; the null value argument is not what carries the resumed state.
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit((Object)null, this);
   }
}
