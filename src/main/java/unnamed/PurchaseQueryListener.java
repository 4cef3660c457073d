/*
 * Callback for one purchase query: results go to onSuccess as a Map and failures are handed to
 * onFailure, while params, onError and resultHandler are also passed up to BillingQueryCallback.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PurchaseQueryListener extends BillingQueryCallback {

   public final PurchaseQueryParams params;
   public final Function1 onSuccess;
   public final Function1 onError;
   public final Function1 onFailure;


   public PurchaseQueryListener(PurchaseQueryParams params, Function1 onSuccess, Function1 onError, Function1 onFailure, Function2 resultHandler) {
      super(params, onError, resultHandler);
      this.params = params;
      this.onSuccess = onSuccess;
      this.onError = onError;
      this.onFailure = onFailure;
   }

   @Override
   public final void notifyFailure() {
      // Wraps this listener in a DispatchingFunction1 of kind 21 and passes it to onFailure.
      DispatchingFunction1 task = new DispatchingFunction1(this, 21);
      Function1 launcher = this.onFailure;
      launcher.invoke(task);
   }

   @Override
   public final String describeError() {
      String type = this.params.productType;
      // String.concat throws if productType is null.
      return "Error when querying purchases of type ".concat(type);
   }

   @Override
   public final void deliverPurchases(Object result) {
      Map purchases = (Map)result;
      // Rejects a null result before onSuccess sees it.
      purchases.getClass();
      Function1 handler = this.onSuccess;
      handler.invoke(purchases);
   }
}
