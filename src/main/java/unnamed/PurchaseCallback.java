/*
 * Turns one purchase outcome into an entry in a result list and then asks PurchaseBatch whether
 * the whole batch is finished. Kind 0 handles a success, a transaction and its CustomerInfo, and
 * stores a CustomerInfoWrapper; any other kind handles a PurchasesError and stores a
 * PurchasesErrorWrapper. Each outcome appends to results before finishIfComplete sees the pending
 * and results lists along with both callbacks. Callbacks built with the same lists add to the same
 * results.
 */
package unnamed;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.models.StoreTransaction;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PurchaseCallback implements Function2 {
    public final int kind;
    public final ResultCallback onFailure;
    public final ResultCallback onSuccess;
    public final ArrayList pending;
    public final ArrayList results;

    /**
     * batch is not kept in any field; only the lists and callbacks are stored.
     */
    public PurchaseCallback(ArrayList results, PurchaseBatch batch, ArrayList pending, ResultCallback onSuccess, ResultCallback onFailure, int i) {
        this.kind = i;
        this.results = results;
        this.pending = pending;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ResultCallback onFailure = this.onFailure;
        ResultCallback onSuccess = this.onSuccess;
        ArrayList pending = this.pending;
        ArrayList results = this.results;
        switch (i) {
            case 0:
                StoreTransaction storeTransaction = (StoreTransaction) obj;
                CustomerInfo customerInfo = (CustomerInfo) obj2;
                // Both arguments must be non-null: getClass throws NullPointerException before
                // anything is added to results.
                storeTransaction.getClass();
                customerInfo.getClass();
                results.add(new CustomerInfoWrapper(customerInfo));
                // Runs after the add, so this outcome is already counted when the batch checks
                // whether it is complete.
                PurchaseBatch.finishIfComplete(pending, results, onSuccess, onFailure);
                return unit;
            default:
                StoreTransaction storeTransaction2 = (StoreTransaction) obj;
                PurchasesError purchasesError = (PurchasesError) obj2;
                storeTransaction2.getClass();
                purchasesError.getClass();
                results.add(new PurchasesErrorWrapper(purchasesError));
                PurchaseBatch.finishIfComplete(pending, results, onSuccess, onFailure);
                return unit;
        }
    }
}
