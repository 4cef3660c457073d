/*
 * Boolean callable that delegates to the target: variant 0 returns the result of e, and any other
 * variant returns the result of f.
 */
package unnamed;

public final class PendingCallable implements com.startapp.sdk.internal.x2 {
   public final int variant;
   public final com.startapp.sdk.internal.gb target;

   public PendingCallable(com.startapp.sdk.internal.gb target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final boolean call() {
      switch (this.variant) {
         case 0:
            return this.target.e();
         default:
            return this.target.f();
      }
   }
}
