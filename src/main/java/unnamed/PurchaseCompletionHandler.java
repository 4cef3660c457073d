/*
 * Two-argument purchase callback whose role is chosen by variant. Variant 0 handles success: it
 * tells the backup manager data changed, then builds an action from the owner, customer info,
 * transaction and pending products. Any other variant handles failure and reports an error for the
 * first product id when that product is not pending.
 */
package unnamed;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.models.StoreTransaction;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PurchaseCompletionHandler implements Function2 {
   public final int variant;
   public final PurchaseController owner;
   public final Map pendingProducts;

   public PurchaseCompletionHandler(PurchaseController owner, Map pendingProducts, int variant) {
      this.variant = variant;
      this.owner = owner;
      this.pendingProducts = pendingProducts;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Unit result = null;
      switch (this.variant) {
         case 0:
            StoreTransaction transaction = (StoreTransaction)first;
            CustomerInfo customerInfo = (CustomerInfo)second;
            // getClass throws NullPointerException on a null argument, acting as a null check.
            transaction.getClass();
            customerInfo.getClass();
            PurchaseController owner = this.owner;
            owner.backupManager.dataChanged();
            DeferredActionRunner runner = owner.actionRunner;
            ActionRunner action = new ActionRunner(owner, customerInfo, transaction, this.pendingProducts, 10);
            runner.getClass();
            String userId = runner.idSource.currentId();
            // Both a remote and a user id that matches the default validator are needed to launch
            // the deferred coroutine task; otherwise runNow executes the action immediately.
            if (runner.remote != null && IdValidator.DEFAULT.matches(userId)) {
               CoroutineLauncher.launch(runner.scope, null, null, new DeferredActionTask(runner, userId, action, null), 3);
            } else {
               DeferredActionRunner.runNow(runner, action);
            }
            return Unit.INSTANCE;
         default:
            StoreTransaction failedTransaction = (StoreTransaction)first;
            PurchasesError error = (PurchasesError)second;
            failedTransaction.getClass();
            error.getClass();
            // Only the first product id is considered; an empty list makes get(0) throw.
            String productId = (String)failedTransaction.getProductIds().get(0);
            if (this.pendingProducts.get(productId) == null) {
               this.owner.onPurchaseError(productId);
               result = Unit.INSTANCE;
            } else {
               // When the product is still pending, failUnexpected is called and null is returned
               // if it returns.
               CoroutineErrors.failUnexpected();
            }
            return result;
      }
   }
}
