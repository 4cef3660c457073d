/*
 * Runs a request as a Runnable: fetchResult produces an HttpResult, and onResult consumes it. If
 * either step throws JSONException, IOException, SecurityException or RequestException, the
 * exception is converted to a PurchasesError, logged, and handed to onError. Subclasses supply all
 * three steps.
 */
package unnamed;

import com.revenuecat.purchases.PurchasesError;

import java.io.IOException;

import org.json.JSONException;

public abstract class RequestTask implements Runnable {
    public abstract void onError(PurchasesError error);

    public abstract void onResult(HttpResult result) throws JSONException;

    public abstract HttpResult fetchResult() throws IOException;

    @Override
    public final void run() {
        try {
            // Never taken; lets the RequestException handler below compile, since fetchResult may still raise it
            if (false) {
                throw (RequestException) null;
            }
            final HttpResult result = this.fetchResult();
            // onResult runs inside the same try, so a JSONException it throws also reaches
            // onError, even after part of the result has been handled.
            this.onResult(result);
        } catch (final JSONException error) {
            // Each handler does the same three steps in the same order: convert, log, then call
            // onError. Other runtime exceptions, and any exception thrown by onError itself,
            // propagate out of run.
            final PurchasesError purchasesError = MutableStateFactory.toPurchasesError((Throwable) error);
            ErrorLogger.log(purchasesError);
            this.onError(purchasesError);
        } catch (final IOException error2) {
            final PurchasesError purchasesError2 = MutableStateFactory.toPurchasesError((Throwable) error2);
            ErrorLogger.log(purchasesError2);
            this.onError(purchasesError2);
        } catch (final SecurityException error3) {
            final PurchasesError purchasesError3 = MutableStateFactory.toPurchasesError((Throwable) error3);
            ErrorLogger.log(purchasesError3);
            this.onError(purchasesError3);
        } catch (final RequestException error4) {
            final PurchasesError purchasesError4 = MutableStateFactory.toPurchasesError((Throwable) error4);
            ErrorLogger.log(purchasesError4);
            this.onError(purchasesError4);
        }
    }
}
