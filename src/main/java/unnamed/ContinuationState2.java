/*
 * Holds the suspended state of pollPaidStatus on SettingsRepository; on resume it stores the
 * result, sets the sign bit of label and calls pollPaidStatus again with itself.
 */
package unnamed;

public final class ContinuationState2 extends Continuation2 {
   long J$0;
   Object L$0;
   Object L$1;
   int label;
   Object result;
   final SettingsRepository this$0;

   public ContinuationState2(SettingsRepository repository, hn0 continuation) {
      super(continuation);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.pollPaidStatus(null, null, this);
   }
}
