/*
 * A billing operation that acknowledges a purchase. execute hands the launcher an AcknowledgeStep
 * bound to this operation, and deliver passes the resulting string to onSuccess. The error
 * callback is kept in onError and also given to the superclass along with the request and receiver
 * function.
 */
package unnamed;

public final class AcknowledgePurchaseOperation
        extends BillingOperation {

       public final AcknowledgeRequest request;
       public final OperationLauncher launcher;

       public final DispatchFunction onError;
       public final SuccessCallback onSuccess;

       public AcknowledgePurchaseOperation(AcknowledgeRequest acknowledgeRequest, SuccessCallback onSuccess, DispatchFunction streamObserver, OperationLauncher operationLauncher, ReceiverDispatchFunction receiverDispatchFunction) {
              super(acknowledgeRequest, streamObserver, receiverDispatchFunction);
              this.request = acknowledgeRequest;
              this.onSuccess = onSuccess;
              this.onError = streamObserver;
              this.launcher = operationLauncher;
       }

       @Override
       public final void execute() {
              AcknowledgeStep step = new AcknowledgeStep(this, 0);
              this.launcher.invoke(step);
       }

       @Override
       public final boolean handlesUnsyncedPurchases() {
              PurchaseSource source = this.request.source;
              // RESTORE and PURCHASE sources give false and UNSYNCED_ACTIVE_PURCHASES gives true.
              // Any other source reaches ArgumentChecks.unreachable, followed by a false return.
              if (source == PurchaseSource.RESTORE || source == PurchaseSource.PURCHASE) {
                     return false;
              }
              if (source == PurchaseSource.UNSYNCED_ACTIVE_PURCHASES) {
                     return true;
              }
              ArgumentChecks.unreachable();
              return false;
       }

       @Override
       public final String errorMessage() {
              return "Error acknowledging purchase";
       }

       @Override
       public final void deliver(Object obj) {
              String str = (String) obj;
              // A null result throws NullPointerException here, before onSuccess is called.
              str.getClass();
              this.onSuccess.invoke(str);
       }
}
