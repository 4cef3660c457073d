/*
 * Handles calls made on a reflective listener proxy. Kind 0 answers the billing client's setup
 * listener, and any other kind answers its purchases-updated listener. Recognised callbacks become
 * calls on the BillingBridge in listener, which must be set before the proxy fires. Every other
 * method is invoked reflectively on this handler.
 */
package unnamed;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class BillingProxyHandler extends ListenerProxy {

  public final int kind;
  public BillingBridge listener;

  public BillingProxyHandler(int i) {
    super();
    kind = i;
  }

  @Override
  public final Class listenerClass() {
    return switch (kind) {
      case 0 -> BillingClientStateListener.class;
      default -> PurchasesUpdatedListener.class;
    };
  }

  @Override
  public final Object invoke(
      Object proxy, Method method, Object[] args) throws IllegalAccessException,
      InvocationTargetException {

    switch (kind) {
      case 0 -> {

        var listener = this.listener;
        Object obj2 = null;
        if (method.getName().equals("onBillingSetupFinished")) {
          var i = new BillingResultProxy(args[0], 1).status();
          // Only a status of 5 from the wrapped result completes setup. Any other status fails the
          // bridge, as a service disconnect does.
          if (i != 5) {
            listener.fail(new InvalidDataException("Billing setup failed"));
          } else {
            listener.complete();
          }
        } else if (method.getName().equals("onBillingServiceDisconnected")) {
          listener.fail(new InvalidDataException("Billing service disconnected"));
        } else {
          // Unmatched calls, such as toString or equals on the proxy, run against this object and
          // return their result. Matched callbacks return null.
          obj2 = method.invoke(this, args);
        }
        return obj2;
      }

      default -> {

        Object obj2 = null;
        ArrayList arrayList;
        if (method.getName().equals("onPurchasesUpdated")) {
          var cls = args[0];
          List list = (List) args[1];
          // A null purchase list stays null rather than becoming empty, and each element is
          // wrapped in order.
          if (list != null) {
            arrayList = new ArrayList();
            var it = list.iterator();
            while (it.hasNext()) {
              arrayList.add(new PurchaseProxy(it.next()));
            }
          } else {
            arrayList = null;
          }
          var listener = this.listener;
          var billingResult = new BillingResultProxy(cls, 1);
          ((PurchaseUpdateHandler) listener.purchaseListener).handle(billingResult, arrayList,
              TransactionOrigin.TRANSACTION_ORIGIN_LIVE_UPDATE);
        } else {
          obj2 = method.invoke(this, args);
        }
        return obj2;
      }
    }
  }
}
