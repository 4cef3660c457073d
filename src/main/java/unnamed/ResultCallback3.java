/*
 * Single-argument callback covering both outcomes of a request, chosen by kind: kind 0 takes a
 * PurchasesError and any other kind takes a BillingConfig. When updateFlag is set, each path first
 * records failure or success on the wrapper. It then forwards the error or the country code to the
 * wrapped callback and returns Unit.
 */
package unnamed;

import com.android.billingclient.api.BillingConfig;
import com.revenuecat.purchases.PurchasesError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultCallback3 implements Function1 {
    public final int kind;
    public final boolean updateFlag;
    public final BillingClientWrapper host;
    public final Function1 callback;

    public ResultCallback3(boolean bool, BillingClientWrapper dataSource, Function1 onPurchasesSuccess, int type) {
        this.kind = type;
        this.updateFlag = bool;
        this.host = dataSource;
        this.callback = onPurchasesSuccess;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PurchasesError error = (PurchasesError) obj;
                // Dereferencing a null argument throws NullPointerException here, before the
                // wrapper's state is touched.
                error.getClass();
                if (updateFlag) {
                    host.setRequestSucceeded(false);
                }
                callback.invoke(error);
                return Unit.INSTANCE;
            default:
                BillingConfig config = (BillingConfig) obj;
                config.getClass();
                if (updateFlag) {
                    host.setRequestSucceeded(true);
                }
                String countryCode = config.getCountryCode();
                countryCode.getClass();
                callback.invoke(countryCode);
                return Unit.INSTANCE;
        }
    }
}
