/*
 * Turns billing setup callbacks into a Boolean result for a suspended caller. A response code of 0
 * resumes the held continuation with true. A disconnect or any other code resumes it with false.
 * Each resume is guarded by isActive, so a continuation that was already resumed or cancelled is
 * left alone.
 */
package unnamed;

import android.util.Log;

public final class BillingSetupListener
        implements BillingSetupCallback
{

    final PendingContinuation cont;

    @Override
    public final void onBillingServiceDisconnected()
    {
        if(cont.isActive())
        {
            Boolean flag = (false);
            cont.resume(flag);
        }
    }

    @Override
    public final void onBillingSetupFinished(BillingSetupResult billingresult)
    {
        billingresult.getClass();

        int i = billingresult.responseCode;
        boolean flag;
        if(i == 0)
        {
            flag = true;
        } else
        {
            // For example, code 3 logs "Billing setup: 3" to analytics and to logcat before
            // resolving false.
            String s = (new StringBuilder("Billing setup: ")).append(i).toString();
            AnalyticsLogger.log(false, "PlayBilling", s, null);
            Log.w("PlayBilling", s, null);
            flag = false;
        }
        if(cont.isActive())
        {
            Boolean flag1 = (flag);
            cont.resume(flag1);
        }
    }

    public BillingSetupListener(PendingContinuation pendingContinuation)
    {
        cont = pendingContinuation;
    }
}
