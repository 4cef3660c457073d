/*
 * Coroutine lambda over a CoroutineScope that calls activate or deactivate on the owning
 * controller, chosen by variant. create builds a new instance with the same owner and variant,
 * bound to the given completion. invoke does that and runs invokeSuspend at once, returning Unit.
 * Variants 0, 3 and 6 activate; 1, 2, 4, 5 and every other value deactivate. No body suspends, so
 * each call completes in a single step.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedSuspendFunction extends SuspendLambdaBase implements Function2 {
   /**
    * Values 0 to 6 select their own case; any other value follows the default branch in each
    * method.
    */
   public final int variant;
   public final StateController owner;

   public ScopedSuspendFunction(StateController owner, Continuation continuation, int variant) {
      // Arity 2 counts the scope argument plus the continuation.
      super(2, continuation);
      this.variant = variant;
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The scope value is not stored; a new instance needs only the owner, the variant and the
      // completion.
      switch (this.variant) {
         case 0:
            return new ScopedSuspendFunction(this.owner, completion, 0);
         case 1:
            return new ScopedSuspendFunction(this.owner, completion, 1);
         case 2:
            return new ScopedSuspendFunction(this.owner, completion, 2);
         case 3:
            return new ScopedSuspendFunction(this.owner, completion, 3);
         case 4:
            return new ScopedSuspendFunction(this.owner, completion, 4);
         case 5:
            return new ScopedSuspendFunction(this.owner, completion, 5);
         case 6:
            return new ScopedSuspendFunction(this.owner, completion, 6);
         default:
            // A variant outside 0 to 6 becomes 7 here, and invokeSuspend sends both to its default
            // branch, which deactivates, so behaviour is the same.
            return new ScopedSuspendFunction(this.owner, completion, 7);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      switch (this.variant) {
         case 0:
            ((ScopedSuspendFunction)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 1:
            ((ScopedSuspendFunction)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 2:
            ((ScopedSuspendFunction)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 3:
            ((ScopedSuspendFunction)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 4:
            ((ScopedSuspendFunction)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 5:
            ((ScopedSuspendFunction)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 6:
            ((ScopedSuspendFunction)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         default:
            ((ScopedSuspendFunction)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.variant) {
         case 0:
            // throwOnFailure rethrows a failed result before the owner is touched, so a failure
            // never reaches activate or deactivate.
            ResultChecks.throwOnFailure(result);
            this.owner.activate();
            return Unit.INSTANCE;
         case 1:
            ResultChecks.throwOnFailure(result);
            this.owner.deactivate();
            return Unit.INSTANCE;
         case 2:
            ResultChecks.throwOnFailure(result);
            this.owner.deactivate();
            return Unit.INSTANCE;
         case 3:
            ResultChecks.throwOnFailure(result);
            this.owner.activate();
            return Unit.INSTANCE;
         case 4:
            ResultChecks.throwOnFailure(result);
            this.owner.deactivate();
            return Unit.INSTANCE;
         case 5:
            ResultChecks.throwOnFailure(result);
            this.owner.deactivate();
            return Unit.INSTANCE;
         case 6:
            ResultChecks.throwOnFailure(result);
            this.owner.activate();
            return Unit.INSTANCE;
         default:
            ResultChecks.throwOnFailure(result);
            // Reached by variant 7 and any value above 6, for example 9, which calls deactivate.
            this.owner.deactivate();
            return Unit.INSTANCE;
      }
   }
}
